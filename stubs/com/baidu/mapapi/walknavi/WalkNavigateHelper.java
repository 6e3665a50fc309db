// Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper: holds the session state and listeners;
// its navigation view is a plain MapView.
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

    private WalkNaviDisplayOption displayOption = new WalkNaviDisplayOption();
    private IWNaviStatusListener statusListener;
    private IWRouteGuidanceListener guidanceListener;
    private IWTTSPlayer ttsPlayer;
    private MapView view;
    private boolean navigating, paused;

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
        displayOption = option;
    }

    public View onCreate(Activity activity) {
        view = new MapView(activity);
        return view;
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setTTsPlayer(IWTTSPlayer player) {
        ttsPlayer = player;
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    public void startWalkNavi(Activity activity) {
        navigating = true;
        paused = false;
    }

    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
        if (listener != null) listener.onSuccess();
    }

    public boolean isNavigating() {
        return navigating && !paused;
    }

    public void pause() {
        paused = true;
        if (view != null) view.onPause();
    }

    public void resume() {
        paused = false;
        if (view != null) view.onResume();
    }

    /** Ends the session and drops the listeners and view. */
    public void quit() {
        navigating = false;
        if (view != null) view.onDestroy();
        view = null;
        statusListener = null;
        guidanceListener = null;
        ttsPlayer = null;
    }
}
