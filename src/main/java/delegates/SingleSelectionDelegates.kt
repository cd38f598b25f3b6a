package delegates

import android.widget.RadioButton
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import ixbenor.ItemType
import ixbenor.SingleSelectionItem

/** The rows of a single-selection screen: its heading, labels between options, and the options. */
object SingleSelectionDelegates {

    private fun label(layout: Int, type: ItemType): AdapterDelegate<List<SingleSelectionItem>> =
        adapterDelegate<SingleSelectionItem, SingleSelectionItem>(layout, { item, _, _ -> item.type == type }) {
            val text = findViewById<TextView>(R.id.single_selection_label)
            bind { text.text = item.label }
        }

    fun headerDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
        label(R.layout.list_item_delegate_single_selection_place_holder, ItemType.Header)

    fun titleDelegate(): AdapterDelegate<List<SingleSelectionItem>> =
        label(R.layout.list_item_delegate_single_selection_option, ItemType.Title)

    /** An option; a tap is undone at once and handed to [onItemClicked], the list shows what the view model chose. */
    fun itemDelegate(onItemClicked: (SingleSelectionItem) -> Unit): AdapterDelegate<List<SingleSelectionItem>> =
        adapterDelegate<SingleSelectionItem, SingleSelectionItem>(
            R.layout.list_item_delegate_single_selection,
            { item, _, _ -> item.type == ItemType.Item },
        ) {
            val option = findViewById<RadioButton>(R.id.single_selection_option)
            option.setOnClickListener {
                option.isChecked = item.checked
                onItemClicked(item)
            }
            bind {
                option.text = item.label
                option.isChecked = item.checked
            }
        }
}
