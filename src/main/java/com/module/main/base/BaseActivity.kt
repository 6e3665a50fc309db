/*
 * Gives splash activities one fixed onCreate order, built from the layout id and two setup steps
 * that subclasses supply.
 */
package com.module.main.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the splash: sets getLayoutId(), then initViews() and initData(savedInstanceState). */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, so view lookups there find this layout's views.
        setContentView(getLayoutId())
        initViews()
        initData(savedInstanceState)
    }
}
