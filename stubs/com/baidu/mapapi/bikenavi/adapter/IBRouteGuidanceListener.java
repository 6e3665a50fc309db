// Stand-in for the Baidu bike navigation SDK's IBRouteGuidanceListener (the callbacks BikeNavigationActivity overrides).
package com.baidu.mapapi.bikenavi.adapter;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public interface IBRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);
    void onRouteGuideKind(RouteGuideKind kind);
    void onRoadGuideTextUpdate(CharSequence first, CharSequence second);
    void onRemainDistanceUpdate(CharSequence distance);
    void onRemainTimeUpdate(CharSequence time);
    void onGpsStatusChange(CharSequence text, Drawable icon);
    void onRoutePlanYawing(CharSequence text, Drawable icon);
    void onGetRouteDetailInfo(BikeRouteDetailInfo info);
    void onRouteFarAway(CharSequence text, Drawable icon);
    void onReRouteComplete();
    void onArriveDest();
    void onVibrate();
    void onRouteGuideIconInfoUpdate(IBRouteIconInfo info);
    void onNaviLocationUpdate();
}
