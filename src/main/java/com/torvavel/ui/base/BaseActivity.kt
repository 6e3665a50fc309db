package com.torvavel.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Base of the measuring map: MainActivity's base (layout, initView, then initData), whose view step is named initViews here. */
abstract class BaseActivity : com.travel.main.base.BaseActivity() {
    abstract fun initViews(savedInstanceState: Bundle?)

    override fun initView(savedInstanceState: Bundle?) = initViews(savedInstanceState)

    fun obtainFragmentManager(): FragmentManager = supportFragmentManager
}
