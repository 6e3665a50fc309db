// Stand-in for Umeng analytics' MobclickAgent: events are not recorded anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        // analytics are not collected
    }
}
