// Stand-in for the SDK's route-guide registry: the page's shared view models.
package com.baidu.navisdk.ui.routeguide;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class RouteGuideRegistry {
    private static final RouteGuideRegistry INSTANCE = new RouteGuideRegistry();

    private final ViewModelProvider provider =
            new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());

    public static RouteGuideRegistry getInstance() {
        return INSTANCE;
    }

    public ViewModelProvider getViewModelProvider() {
        return provider;
    }
}
