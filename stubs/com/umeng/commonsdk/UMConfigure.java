// Stand-in for Umeng's UMConfigure: there is no analytics service to set up.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context) {
        // nothing to initialise: MobclickAgent records nothing
    }
}
