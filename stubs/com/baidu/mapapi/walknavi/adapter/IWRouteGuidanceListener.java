// Stand-in for the Baidu walk navigation SDK's IWRouteGuidanceListener (the callbacks WalkNavigationActivity overrides).
package com.baidu.mapapi.walknavi.adapter;

import android.graphics.drawable.Drawable;
import android.os.Message;

import com.baidu.mapapi.walknavi.model.IWRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.mapapi.walknavi.model.WalkSimpleMapInfo;

public interface IWRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);
    void onRouteGuideKind(RouteGuideKind kind);
    void onRoadGuideTextUpdate(CharSequence first, CharSequence second);
    void onRemainDistanceUpdate(CharSequence distance);
    void onRemainTimeUpdate(CharSequence time);
    void onRemainDistanceUpdate(int metres);
    void onRemainTimeUpdate(int seconds);
    void onGpsStatusChange(CharSequence text, Drawable icon);
    void onRoutePlanYawing(CharSequence text, Drawable icon);
    void onRouteFarAway(CharSequence text, Drawable icon);
    void onReRouteComplete();
    void onArriveDest();
    void onVibrate();
    void onRouteGuideIconInfoUpdate(IWRouteIconInfo info);
    void onIndoorEnd(Message message);
    void onFinalEnd(Message message);
    void onNaviLocationUpdate();
    void onSimpleMapInfoUpdate(WalkSimpleMapInfo info);
}
