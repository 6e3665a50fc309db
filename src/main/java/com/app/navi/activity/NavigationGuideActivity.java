/*
 * Shows the Baidu navigation SDK's map and a NavigationMapFragment together. initView attaches the
 * SDK map view to map_view_container, then places the fragment in the overview container with the
 * location, city and address taken from the launching intent. The SDK map manager is paused and
 * resumed with the activity. While isRouteGuiding is true, Back goes to the route guide manager
 * instead of closing the screen.
 */
package com.app.navi.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.navi.R;
import com.app.navi.base.BaseActivity;
import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import common.ui.core.fragment.NavigationMapFragment;
import common.utils.core.AppPrefs;
import common.utils.core.StatusBarHelper;

public class NavigationGuideActivity extends BaseActivity {

    /**
     * Defaults to false and is never assigned in this class; whoever sets it decides whether Back
     * is routed to guidance or finishes the activity.
     */
    public boolean isRouteGuiding=false;
    @Override
    public void onBackPressed() {
        if(isRouteGuiding)
        {
            BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false);
        }
        else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        BaiduNaviManagerFactory.getMapManager().onPause();
        // Every pause resets isFirst and isFirstMap to true and is_map_native to false, so these
        // flags hold those values even after briefly leaving this screen.
        AppPrefs.put("isFirst",true);
        AppPrefs.put("isFirstMap",true);
        AppPrefs.put("is_map_native",false);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaiduNaviManagerFactory.getMapManager().onResume();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.instance.setLightStatusBar(this, false);
        ViewGroup mapViewContainer=findViewById(R.id.map_view_container);
        BaiduNaviManagerFactory.getMapManager().attach(mapViewContainer);
        // Yields null when the intent carries no currentLocation; that null is then put into the
        // fragment's arguments unchanged.
        BDLocation currentLocation=getIntent().getParcelableExtra("currentLocation");
        startMapFragment(currentLocation);
    }
    public final void startMapFragment(BDLocation currentLocation) {

        // replace swaps out any fragment already in the container, so a repeated call leaves one
        // NavigationMap fragment rather than stacking them; commit runs the change asynchronously.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mapFragment = new NavigationMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("currentLocation", currentLocation);
        bundle.putString("city", getIntent().getStringExtra("city"));
        bundle.putString("addrStr", getIntent().getStringExtra("addrStr"));
        mapFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.simple_calculate_route_overview_container, mapFragment, "NavigationMap");
        fragmentTransaction.commit();
    }
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation_guide_page_adapter;
    }
}
