/*
 * Builds an explicit intent, copies each pair into its extras and starts the activity from the
 * given context.
 */
package navigation.core.internal.launch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Starts an activity with the given extras. */
object ActivityStarter {
    fun startActivity(context: Context, cls: Class<*>, params: Array<Pair<String, Any?>>) {
        val intent = Intent(context, cls)
        // A value that is not Parcelable must be Serializable or null, or the cast throws.
        for ((key, value) in params) if (value is Parcelable) intent.putExtra(key, value) else intent.putExtra(key, value as Serializable?)
        context.startActivity(intent)
    }
}
