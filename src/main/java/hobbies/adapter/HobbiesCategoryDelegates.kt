/*
 * Builds an adapter delegate that inflates the hobbies category layout for CategoryItem entries
 * only. It binds the row's layout once per holder and passes the item and both callbacks to that
 * binding.
 */
package hobbies.adapter

import app.binding2.CategoryItemBinding
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import hobbies.CategoryItem

fun createCategoryDelegate(
    onViewMore: (String) -> Unit,
    onSelectionChanged: (String, String, Boolean) -> Boolean
): AdapterDelegate<List<ListItem>> =
    adapterDelegate<CategoryItem, ListItem>(
        R.layout.view_hobbies_category,
        {item, items, position -> item is CategoryItem},
        CategoryViewCreator
    ){
        val binding =CategoryItemBinding.bind(itemView)
        // Runs on every bind, so a recycled holder gets the current item and callbacks rather than
        // those it was first bound with.
        bind  {
            binding.setItem(item)
            binding.setOnViewMore(onViewMore)
            binding.setOnSelectionChanged(onSelectionChanged)
        }
    }
