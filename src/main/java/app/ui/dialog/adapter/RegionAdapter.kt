/*
 * Lists RegionItems by reusing ArrayAdapter's row view and replacing its text with each item's
 * name.
 */
package app.ui.dialog.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.gartevex.calc.activity.RegionItem

/** Rows of the location list: one TextView per region name. */
class RegionAdapter(context: Context, resource: Int, items: List<RegionItem>) :
    ArrayAdapter<RegionItem>(context, resource, items) {

    /**
     * The row resource must be a bare TextView or the cast throws; the name then overwrites
     * ArrayAdapter's toString text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }
}
