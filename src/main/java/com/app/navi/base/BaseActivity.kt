package com.app.navi.base

/** Base of the navigation screens: the same hooks as MainActivity's base (Java extends it, so a class, not an alias). */
abstract class BaseActivity : com.travel.main.base.BaseActivity()
