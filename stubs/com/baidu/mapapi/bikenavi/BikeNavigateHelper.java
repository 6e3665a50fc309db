// Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper. No navigation engine runs here: the session
// (its view, a plain MapView, and that view's pause, resume and quit) is run by a WalkNavigateHelper of its
// own; the display option, listeners and TTS player are taken and never called.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private final WalkNavigateHelper session = new WalkNavigateHelper();

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setBikeNaviDisplayOption(BikeNaviDisplayOption option) {
    }

    public View onCreate(Activity activity) {
        return session.onCreate(activity);
    }

    public void setBikeNaviStatusListener(IBNaviStatusListener listener) {
    }

    public void setTTsPlayer(IBTTSPlayer player) {
    }

    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
    }

    public void startBikeNavi(Activity activity) {
        session.startWalkNavi(activity);
    }

    public void pause() {
        session.pause();
    }

    public void resume() {
        session.resume();
    }

    /** Ends the session and drops its view. */
    public void quit() {
        session.quit();
    }
}
