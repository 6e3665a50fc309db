/*
 * Wraps the app_prefs SharedPreferences file. put chooses the typed setter from the value's
 * runtime type, and the typed getters return a default for absent keys.
 */
package app.util.prefs

import android.content.Context
import android.content.SharedPreferences
import com.dyfhdd.vnbhgf.AppContext

/** The one preference store of the app: every other preference name delegates here. */
object AppPrefs {
    private val prefs: SharedPreferences
        get() = AppContext.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // A null value removes the key; any other type, such as a Double 1.5, is stored as the
        // string "1.5" and must be read back with getString.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk asynchronously, but reads in this process see the change at once.
        editor.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, def: String? = null): String? = prefs.getString(key, def)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)

    @JvmStatic
    fun remove(key: String) = prefs.edit().remove(key).apply()
}
