package app.storage.suggest

/** The app's preference store under the search history's name. */
object AppPrefs {
    fun getString(key: String): String? = app.util.prefs.AppPrefs.getString(key)

    fun putString(key: String, value: String?) = app.util.prefs.AppPrefs.put(key, value)
}
