// Stand-in for the SDK's cloud (server-side) switches: answers the given default unless a value was set.
package com.baidu.navisdk.module.cloudconfig;

import java.util.HashMap;

public final class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();

    public final HashMap<String, Boolean> values = new HashMap<>();

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
