package com.torvavel.diary.base

/** Base of the diary editor: MainActivity's base (layout, initView, then initData), whose last step is loadDiary here. */
abstract class BaseActivity : com.travel.main.base.BaseActivity() {
    abstract fun loadDiary()

    override fun initData() = loadDiary()
}
