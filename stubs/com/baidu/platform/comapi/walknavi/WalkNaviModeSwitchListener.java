// Stand-in for the Baidu walk navigation SDK's WalkNaviModeSwitchListener: told that a mode switch is done.
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
    void onSuccess();
}
