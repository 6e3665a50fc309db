/*
 * Lets calendar code start the diary editor under this package's name: launch passes the activity,
 * entry and listener through unchanged to com.torvavel.diary.ui.DiaryEditActivity.
 */
package com.bridavex.cgxvdf.tughfh

import android.app.Activity
import com.bridavex.cgxvdf.tughfh.pppwew.DiaryEntry
import core.feature.diary.page.listener.OnCalendarChangeListener

/** The calendar's name for com.torvavel.diary.ui.DiaryEditActivity's launch. */
object DiaryEditActivity {
    object Launcher {
        fun launch(activity: Activity, entry: DiaryEntry, listener: OnCalendarChangeListener) =
            com.torvavel.diary.ui.DiaryEditActivity.launch(activity, entry, listener)
    }
}
