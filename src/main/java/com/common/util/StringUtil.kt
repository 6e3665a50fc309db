/*
 * Java-callable emptiness check that returns true for null and for zero-length text.
 */
package com.common.util

object StringUtil {
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()
}
