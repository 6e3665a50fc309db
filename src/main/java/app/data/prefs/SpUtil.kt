package app.data.prefs

import app.util.prefs.AppPrefs

/** The app's preference store under the settings tab's name. */
class SpUtil private constructor() {
    fun put(key: String, value: Any?) = AppPrefs.put(key, value)

    companion object {
        private val instance = SpUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
