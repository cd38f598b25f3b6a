/*
 * Bind step for section header rows: each bind copies the item's text into the same text view the
 * sticky header fills.
 */
package listing.headers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as AdapterDelegateBuilder
import android.widget.TextView
import com.nairshaadi.android.R

object SectionHeaderDelegateConfig {

  fun configure(it: AdapterDelegateBuilder<SectionHeader>) {
    with(it) {
      bind {
        val section_text = itemView.findViewById<TextView?>(R.id.list_item_section_text)
        section_text?.text = item.text;
      }
    }

  }
}
