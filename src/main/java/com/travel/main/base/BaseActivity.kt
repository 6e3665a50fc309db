/*
 * Gives main-screen activities one fixed onCreate order, built from the layout id and two setup
 * steps that subclasses supply.
 */
package com.travel.main.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of MainActivity: sets getLayoutId(), then initView(savedInstanceState) and initData(). */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Only this step receives the saved state; initData takes none and runs after the views
        // exist.
        initView(savedInstanceState)
        initData()
    }
}
