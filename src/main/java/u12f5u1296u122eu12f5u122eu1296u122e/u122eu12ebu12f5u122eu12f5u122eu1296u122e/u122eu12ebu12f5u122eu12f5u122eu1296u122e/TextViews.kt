package u12f5u1296u122eu12f5u122eu1296u122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e

import android.widget.TextView

/** Sets the text colour of [view]. */
fun ሮያድሮድሮኖሮ(view: TextView, color: Int) = view.setTextColor(color)
