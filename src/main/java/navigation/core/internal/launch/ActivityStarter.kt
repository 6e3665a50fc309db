package navigation.core.internal.launch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Starts an activity with the given extras. */
object ActivityStarter {
    fun startActivity(context: Context, cls: Class<*>, params: Array<Pair<String, Any?>>) {
        val intent = Intent(context, cls)
        for ((key, value) in params) when (value) {
            null -> intent.putExtra(key, null as String?)
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key has an unsupported type")
        }
        context.startActivity(intent)
    }
}
