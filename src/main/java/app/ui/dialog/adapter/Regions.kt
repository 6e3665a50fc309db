package app.ui.dialog.adapter

import com.dyfhdd.vnbhgf.AppContext
import com.gartevex.calc.activity.RegionItem
import com.seldevo.travel.daily.R

/** The tax tool's regions: the string-array tax_regions, in list order. */
object Regions {
    @JvmStatic
    fun getRegions(): List<RegionItem> =
        AppContext.getContext().resources.getStringArray(R.array.tax_regions).map { RegionItem(it) }

    @JvmStatic
    fun getLocations(): List<RegionItem> = getRegions()
}
