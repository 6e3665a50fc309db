package app.base.dialog

import com.dyfhdd.vnbhgf.AppContext

object DensityUtil {
    /** [dp] in pixels of this screen. */
    @JvmStatic
    fun dp(dp: Float): Int = (dp * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
