package common.privacy.helper

import app.util.prefs.AppPrefs

/** Whether the user has accepted the first-run consent (withdrawing it clears the flag). */
object PrivacyHelper {
    private const val KEY = "privacy_agreed"

    @JvmStatic
    fun isAgreed(): Boolean = AppPrefs.getBoolean(KEY)

    @JvmStatic
    fun setAgreed(agreed: Boolean) = AppPrefs.put(KEY, agreed)
}
