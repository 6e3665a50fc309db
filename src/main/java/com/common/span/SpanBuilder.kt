package com.common.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Builds a TextView's text piece by piece; colour and click spans apply to the piece appended last. */
class SpanBuilder private constructor(private val view: TextView) {
    private val text = SpannableStringBuilder()
    private var start = 0
    private var clickable = false

    fun append(piece: CharSequence): SpanBuilder {
        start = text.length
        text.append(piece)
        return this
    }

    fun setForegroundColor(color: Int): SpanBuilder = span(ForegroundColorSpan(color))

    fun setClickSpan(span: ClickableSpan): SpanBuilder {
        clickable = true
        return span(span)
    }

    private fun span(what: Any): SpanBuilder {
        text.setSpan(what, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Puts the text on the view; links become tappable. */
    fun create(): SpannableStringBuilder {
        if (clickable) view.movementMethod = LinkMovementMethod.getInstance()
        view.text = text
        return text
    }

    companion object {
        @JvmStatic
        fun of(view: TextView) = SpanBuilder(view)
    }
}
