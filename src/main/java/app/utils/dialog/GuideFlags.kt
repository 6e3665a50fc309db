package app.utils.dialog

/** Flags of the city guide (is_lygl, isFirst), kept in the app's one preference store. */
object GuideFlags {
    @JvmStatic
    operator fun set(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)
}
