package com.gartevex.calc.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The location list: a ListView with a header row. */
class HeaderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs)
