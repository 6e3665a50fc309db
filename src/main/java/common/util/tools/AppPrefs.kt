/*
 * Forwards string writes to the app's preference store under the given key.
 */
package common.util.tools

object AppPrefs {
    @JvmStatic
    fun putString(key: String, value: String?) = app.util.prefs.AppPrefs.put(key, value)
}
