package app.util.dialog

import android.os.Handler
import android.os.Looper

/** Runs [block] on the main thread (posted, so it may be called from any thread). */
fun runOnUiThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
