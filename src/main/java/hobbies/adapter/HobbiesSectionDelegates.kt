/*
 * Builds the adapter delegate for SectionHeaderItem rows: SectionHeaderViewCreator inflates the
 * header layout and SectionHeaderConfig binds each holder.
 */
package hobbies.adapter

import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import hobbies.SectionHeaderItem

fun createSectionHeaderDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegate<SectionHeaderItem, ListItem>(
        R.layout.hobbies_section_header,
        {item, items, position -> item is SectionHeaderItem},
        SectionHeaderViewCreator,
        SectionHeaderConfig
    )
