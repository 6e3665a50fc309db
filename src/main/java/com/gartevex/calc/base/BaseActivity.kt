package com.gartevex.calc.base

/** Base of the tax tool's screens: the same hooks as MainActivity's base. */
typealias BaseActivity = com.travel.main.base.BaseActivity
