// Stand-in for the SDK's UI module context: the app context and the page's view models.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class ModuleContext {
    private final Context context;
    private final ViewModelProvider provider =
            new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());

    public ModuleContext(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public <T extends ViewModel> T getViewModel(Class<T> type) {
        return provider.get(type);
    }
}
