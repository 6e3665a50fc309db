package com.bridavex.cgxvdf.ppldfd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the city guide and diary calendar: sets layoutId, then setupViews, initView(Bundle?), initView(), initData. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val layoutId: Int
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initView() {}
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupViews(savedInstanceState)
        initView(savedInstanceState)
        initView()
        initData()
    }
}
