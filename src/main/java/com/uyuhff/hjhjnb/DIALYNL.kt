package com.uyuhff.hjhjnb

import android.widget.TextView
import com.common.span.SpanBuilder

/** SpanBuilder under the withdraw dialog's name. */
object DIALYNL {
    @JvmStatic
    fun from(view: TextView) = SpanBuilder.of(view)
}
