/*
 * Gives the release channel, or null when the manifest has no meta-data bundle or no such entry.
 */
package common.util.tools

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The release channel: the manifest's meta-data UMENG_CHANNEL. */
    @JvmStatic
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")
}
