/*
 * Runs walking navigation through the Baidu WalkNavigateHelper singleton. onCreate sets the
 * display options, builds the helper's view inside a full-screen FrameLayout, keeps the screen on
 * and styles the status bar. It then registers a status listener that also forwards mode-switch
 * requests back to the helper, registers a speech player, starts navigation and attaches the
 * guidance listener. The pause, resume and destroy callbacks forward to the same helper, and each
 * resume stores a flag in AppPrefs. A static getter exposes an activity's helper to other code.
 */
package com.app.navi.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.IWRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.mapapi.walknavi.model.WalkSimpleMapInfo;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;
import com.gyf.immersionbar.ImmersionBar;

import common.utils.core.AppPrefs;
import common.utils.core.ScreenOnHelper;

public class WalkNavigationActivity extends AppCompatActivity {

 //步行导航接口类
    public  WalkNavigateHelper navigateHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigateHelper=WalkNavigateHelper.getInstance();
        // Hides the image entry into AR mode, and shows the calorie panel and the location image;
        // the option is handed over before the helper builds its view.
        WalkNaviDisplayOption option = new WalkNaviDisplayOption()
                .showImageToAr(false)
                .showCalorieLayoutEnable(true)
                .showLocationImage(true);
        navigateHelper.setWalkNaviDisplayOption(option);
        // View building, screen-on and status-bar setup sit inside try, so an exception there is
        // only printed, and onCreate still goes on to register the listeners and start navigation.
        try {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(this);
            frameLayout.setLayoutParams(lp);
            // If the helper returns null, no content view is set, yet navigation is still started
            // below.
            View view = navigateHelper.onCreate(WalkNavigationActivity.this);
            if (view!=null) {
                frameLayout.addView(view);
                setContentView(frameLayout);
            }
            ScreenOnHelper.getInstance().keepScreenOn(this);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();

        }catch (Exception e){
            e.printStackTrace();
        }

        navigateHelper.setWalkNaviStatusListener(new IWNaviStatusListener() {
            /***
             * 退出导航回调
             */
            @Override
            public void onNaviExit() {
            }

            @Override
            public void onWalkNaviModeChange(int mode, WalkNaviModeSwitchListener listener) {
                // When the SDK requests a mode change, the helper is asked to switch to that mode
                // for this activity, and the listener the SDK supplied is passed back unchanged.
                navigateHelper.switchWalkNaviMode(WalkNavigationActivity.this, mode, listener);

            }
        });
        navigateHelper.setTTsPlayer(new IWTTSPlayer() {
            @Override
            public int playTTSText(String content, boolean isPreempt) {
                return 0;
            }
        });
        // Navigation is started before the guidance listener is attached, so guidance callbacks
        // begin only after the following call.
        navigateHelper.startWalkNavi(this);
        navigateHelper.setRouteGuidanceListener(this, new IWRouteGuidanceListener() {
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

            // The interface has both int and CharSequence versions of the remaining distance and
            // time callbacks, so each pair must be overridden.
            @Override
            public void onRemainDistanceUpdate(int i) {

            }

            @Override
            public void onRemainTimeUpdate(int i) {

            }

            @Override
            public void onGpsStatusChange(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onRoutePlanYawing(CharSequence charSequence, Drawable drawable) {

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
            public void onRouteGuideIconInfoUpdate(IWRouteIconInfo iWRouteIconInfo) {

            }

            @Override
            public void onIndoorEnd(Message m) {

            }

            @Override
            public void onFinalEnd(Message m) {

            }

            @Override
            public void onNaviLocationUpdate() {

            }
            @Override
            public void onSimpleMapInfoUpdate(WalkSimpleMapInfo walkSimpleMapInfo) {

            }


        });


    }

    /**
     * Returns the helper stored on the given activity; the result is null if that activity's
     * onCreate has not yet run.
     */
    public static  WalkNavigateHelper getNavigateHelper(WalkNavigationActivity activity){
        return activity.navigateHelper;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends navigation in the shared helper once the activity is destroyed.
        navigateHelper.quit();
    }

    @Override
    public void onPause() {
        super.onPause();
        navigateHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigateHelper.resume();
        // Writes is_walk_nav as true on every resume; no code in this class ever clears it.
        AppPrefs.put("is_walk_nav",true);
    }
}
