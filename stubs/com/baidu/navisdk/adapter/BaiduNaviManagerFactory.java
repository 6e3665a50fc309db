// Stand-in for the Baidu navigation SDK's entry point BaiduNaviManagerFactory and the three managers the app
// uses: the navi manager (init), the map manager (the navigation map view) and the route guide manager.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;

public final class BaiduNaviManagerFactory {
    private static final NaviManager NAVI = new NaviManager();
    private static final MapManager MAP = new MapManager();
    private static final RouteGuideManager GUIDE = new RouteGuideManager();

    public static NaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static MapManager getMapManager() {
        return MAP;
    }

    public static RouteGuideManager getRouteGuideManager() {
        return GUIDE;
    }

    /** Initialised once per process: the state belongs to the Application that was running at init. */
    public static final class NaviManager {
        private Object initedIn;

        public void init(Context context) {
            initedIn = currentApplication();
        }

        public boolean isInited() {
            return initedIn != null && initedIn == currentApplication();
        }

        private static Object currentApplication() {
            try {
                return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }

    public static final class MapManager {
        private MapView mapView;

        /** Puts the navigation map view into the container (moving it out of a previous one). */
        public void attach(ViewGroup container) {
            if (mapView == null || mapView.getContext() != container.getContext()) mapView = new MapView(container.getContext());
            if (mapView.getParent() instanceof ViewGroup) ((ViewGroup) mapView.getParent()).removeView(mapView);
            container.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void onResume() {
            if (mapView != null) mapView.onResume();
        }

        public void onPause() {
            if (mapView != null) mapView.onPause();
        }
    }

    public static final class RouteGuideManager {
        /** Whether Back was handled: no route guidance runs in the stand-in, so there is none to end. */
        public boolean onBackPressed(boolean fromTouch) {
            return false;
        }
    }
}
