package multiselect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MultiSelectModel

/**
 * A pick list's rows: each option's name, checked while it is picked; options named in [selected] start
 * picked. The row's root is not Checkable, so the picked state is the option's, not the list's choice mode.
 */
class MultiSelectAdapter(context: Context, items: List<MultiSelectModel>, selected: List<String>?) :
    ArrayAdapter<MultiSelectModel>(context, R.layout.list_item_multi_select, android.R.id.text1, items) {

    init {
        items.forEach { if (selected?.contains(it.name) == true) it.isSelected = true }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        val item = getItem(position)!!
        row.findViewById<CheckedTextView>(android.R.id.text1).apply {
            text = item.name
            isChecked = item.isSelected
        }
        return row
    }
}
