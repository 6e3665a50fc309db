package com.dyfhdd.vnbhgf

import android.content.Context
import com.base.app.App

/** The application context for code that has no Context of its own. */
object AppContext {
    @JvmStatic
    fun getContext(): Context = App.getInstance()
}
