package app.util.home

/** The app's preference store under the home tab's name. */
object AppPrefs {
    fun getBoolean(key: String): Boolean = app.util.prefs.AppPrefs.getBoolean(key)

    fun putBoolean(key: String, value: Boolean) = app.util.prefs.AppPrefs.put(key, value)
}
