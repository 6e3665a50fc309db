// Stand-in for the SDK's page logic: the page's models by type.
package com.baidu.navisdk.pageframe.logic;

import java.util.HashMap;

public class PageLogic {
    public final HashMap<Class<?>, Object> models = new HashMap<>();

    public <T> T getModel(Class<T> type) {
        return type.cast(models.get(type));
    }
}
