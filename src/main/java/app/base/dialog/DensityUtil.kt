package app.base.dialog

import com.dyfhdd.vnbhgf.DIALYIG

object DensityUtil {
    /** [dp] in pixels of this screen. */
    @JvmStatic
    fun dp(dp: Float): Int = (dp * DIALYIG.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
