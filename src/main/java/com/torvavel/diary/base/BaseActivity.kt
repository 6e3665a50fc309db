package com.torvavel.diary.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the diary editor: sets the layout, then initView, then loadDiary. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun loadDiary()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView(savedInstanceState)
        loadDiary()
    }
}
