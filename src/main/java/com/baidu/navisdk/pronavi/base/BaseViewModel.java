package com.baidu.navisdk.pronavi.base;

import androidx.lifecycle.ViewModel;

/** View model of a route-guide module, created through a ViewModelProvider. */
public class BaseViewModel extends ViewModel {
}
