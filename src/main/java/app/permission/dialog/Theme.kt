/*
 * Reads the saved theme style from MMKV, defaulting to AppTheme.
 */
package app.permission.dialog

import com.baidu.navisdk.embed.R
import com.tencent.mmkv.MMKV

val theme: Int
    get() = MMKV.defaultMMKV().getInt("theme", R.style.AppTheme)
