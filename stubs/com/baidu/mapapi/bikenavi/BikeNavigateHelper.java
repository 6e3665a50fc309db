// Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper: holds the session state and listeners;
// its navigation view is a plain MapView.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption;
import com.baidu.mapapi.map.MapView;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private BikeNaviDisplayOption displayOption = new BikeNaviDisplayOption();
    private IBNaviStatusListener statusListener;
    private IBRouteGuidanceListener guidanceListener;
    private IBTTSPlayer ttsPlayer;
    private MapView view;
    private boolean navigating, paused;

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setBikeNaviDisplayOption(BikeNaviDisplayOption option) {
        displayOption = option;
    }

    public View onCreate(Activity activity) {
        view = new MapView(activity);
        return view;
    }

    public void setBikeNaviStatusListener(IBNaviStatusListener listener) {
        statusListener = listener;
    }

    public void setTTsPlayer(IBTTSPlayer player) {
        ttsPlayer = player;
    }

    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
        guidanceListener = listener;
    }

    public void startBikeNavi(Activity activity) {
        navigating = true;
        paused = false;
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
