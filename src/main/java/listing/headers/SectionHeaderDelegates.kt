/*
 * Builds the adapter delegate for section header rows: any SectionHeader item matches,
 * SectionHeaderViewCreator inflates its view, and SectionHeaderDelegateConfig binds its text.
 */
package listing.headers

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutAdapterDelegate
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R

fun create(): AdapterDelegate<List<ListItem>> {
  return LayoutAdapterDelegate<SectionHeader, ListItem>(
    R.layout.recycler_section_header,
    { item, _, _ -> item is SectionHeader },
    block = SectionHeaderDelegateConfig::configure,
    layoutInflater = SectionHeaderViewCreator::inflate
  )
}
