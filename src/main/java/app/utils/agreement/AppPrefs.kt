package app.utils.agreement

/** The agreement URLs by key, in the app's one preference store. */
object AppPrefs {
    @JvmStatic
    fun getUrl(key: String): String? = app.util.prefs.AppPrefs.getString(key)

    @JvmStatic
    fun saveUrl(key: String, url: String?) = app.util.prefs.AppPrefs.put(key, url)
}
