// Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper. No navigation engine runs here: the session
// is its view, a plain MapView that follows the activity's pause, resume and quit; the display option,
// listeners and TTS player are taken and never called.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private MapView view;

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
    }

    public View onCreate(Activity activity) {
        view = new MapView(activity);
        return view;
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
    }

    public void setTTsPlayer(IWTTSPlayer player) {
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
    }

    public void startWalkNavi(Activity activity) {
    }

    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
        if (listener != null) listener.onSuccess();
    }

    public void pause() {
        if (view != null) view.onPause();
    }

    public void resume() {
        if (view != null) view.onResume();
    }

    /** Ends the session and drops its view. */
    public void quit() {
        if (view != null) view.onDestroy();
        view = null;
    }
}
