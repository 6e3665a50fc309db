/*
 * Runs turn-by-turn cycling navigation through the Baidu BikeNavigateHelper singleton. onCreate
 * sets the display options, has the helper build its navigation view, and wraps that view in a
 * full-screen FrameLayout that becomes the content. It then keeps the screen on, styles the status
 * bar, registers the status and speech hooks, starts navigation, and registers the guidance
 * listener, in that order. The pause, resume and destroy callbacks forward to the same helper, so
 * the navigation engine follows this activity's lifecycle. Each resume also stores a flag in
 * AppPrefs.
 */
package com.app.navi.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption;
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.gyf.immersionbar.ImmersionBar;

import common.utils.core.AppPrefs;
import common.utils.core.ScreenOnHelper;

public class BikeNavigationActivity extends AppCompatActivity {
    //骑行导航接口类
    public   BikeNavigateHelper navigateHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigateHelper=BikeNavigateHelper.getInstance();
        // Hides dialogs and the top guide panel, and shows the speed panel, bottom guide panel and
        // location image; the option is handed over before the helper's onCreate builds the view.
        BikeNaviDisplayOption option = new BikeNaviDisplayOption()
                .showDialogEnable(false)
                .showSpeedLayout(true)
                .showTopGuideLayout(false)
                .showBottomGuideLayout(true)
                .showLocationImage(true);
        navigateHelper.setBikeNaviDisplayOption(option);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(lp);
        // The helper creates its navigation view for this activity. If it returns null, no content
        // view is set, but the listener registration and startBikeNavi below still run.
        View view = navigateHelper.onCreate(BikeNavigationActivity.this);
        if (view!=null) {
            frameLayout.addView(view);
            setContentView(frameLayout);
        }
        // Keeps the display awake for the whole navigation session rather than letting it time
        // out.
        ScreenOnHelper.getInstance().keepScreenOn(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        //需要传入一个listener
        navigateHelper.setBikeNaviStatusListener(new IBNaviStatusListener() {
            /***
             * 退出导航
             */
            @Override
            public void onNaviExit() {

            }
        });
        navigateHelper.setTTsPlayer(new IBTTSPlayer() {
            @Override
            public int playTTSText(String content, boolean isPreempt) {
                return 0;
            }
        });

        // Navigation is started before the route guidance listener is attached, so guidance events
        // are only delivered once that later call has run.
        navigateHelper.startBikeNavi(this);
        navigateHelper.setRouteGuidanceListener(this, new IBRouteGuidanceListener() {
            @Override
            public void onRouteGuideIconUpdate(Drawable drawable) {

            }

            @Override
            public void onRouteGuideKind(RouteGuideKind routeGuideKind) {

            }

            @Override
            public void onRoadGuideTextUpdate(CharSequence charSequence, CharSequence charSequence2) {
            }

            @Override
            public void onRemainDistanceUpdate(CharSequence charSequence) {

            }

            @Override
            public void onRemainTimeUpdate(CharSequence charSequence) {

            }

            @Override
            public void onGpsStatusChange(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onRoutePlanYawing(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onGetRouteDetailInfo(BikeRouteDetailInfo bikeRouteDetailInfo) {

            }

            @Override
            public void onRouteFarAway(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onReRouteComplete() {

            }

            @Override
            public void onArriveDest() {

            }

            @Override
            public void onVibrate() {

            }

            @Override
            public void onRouteGuideIconInfoUpdate(IBRouteIconInfo iBRouteIconInfo) {

            }

            @Override
            public void onNaviLocationUpdate(){
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends navigation in the shared helper when the activity is destroyed, so the singleton
        // does not keep running for a closed screen.
        navigateHelper.quit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the navigation engine together with the activity.
        navigateHelper.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        navigateHelper.resume();
        // Writes is_bike_nav as true on every resume; no code in this class sets it back to false.
        AppPrefs.put("is_bike_nav",true);
    }
}
