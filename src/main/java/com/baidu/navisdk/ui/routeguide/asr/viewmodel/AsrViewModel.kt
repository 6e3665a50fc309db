package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import com.baidu.navisdk.pronavi.base.BaseViewModel

/** State of the voice assistant's dialogue. */
class AsrViewModel : BaseViewModel() {
    var state: AsrState = AsrState.INVALID
}
