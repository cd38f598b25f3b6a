/*
 * Supplies sticky-header callbacks for a list of ListItem, and treats any SectionHeader in that
 * list as a header. setSections must receive the same list the RecyclerView shows, because every
 * position the sticky-header code passes in is looked up in it. With no list set, no position is a
 * header. A header position is found by scanning back through the list, and binding writes the
 * header's text into the section text view of the shared header layout.
 */
package listing.headers

import android.view.View
import android.widget.TextView
import app.ui.model.ListItem
import com.nairshaadi.android.R
import stickyheader.StickyHeaderAdapter2

class SectionHeaderAdapter : StickyHeaderAdapter2.StickyHeaderCallbacks2 {
  /**
   * Only the reference is stored, so replacing the shown list without calling setSections again
   * leaves header positions out of step.
   */
  private var sections: List<ListItem>? = null
  fun setSections(sections: List<ListItem>?) {
    this.sections = sections
  }

  // Walks back from the item to the nearest section header, or 0 if there is none.
  override fun getHeaderPositionForItem(itemPosition: Int): Int {
    return if (isStickyHeader(itemPosition)) {
      itemPosition
    } else {
      var position: Int
      position = itemPosition
      // Example: with [header, a, b, header, c], item 4 steps back to 3 and returns 3, and item 2
      // stops at 0. Positions past the list end also walk back. Cost grows with the distance to
      // the header.
      while (!isStickyHeader(position)) {
        position -= 1
        if (position < 0) {
          return 0
        }
      }
      return position
    }
  }

  override fun isStickyHeader(itemPosition: Int): Boolean {
    // The negative case is reached by the backward walk; a null list or an out-of-range index
    // gives null from getOrNull, which is not a SectionHeader.
    return if (itemPosition < 0) {
      false
    } else sections?.getOrNull(itemPosition) is SectionHeader
  }

  override fun getHeaderLayout(headerPosition: Int): Int {
    return R.layout.recycler_section_header
  }

  override fun bindHeaderData(header: View?, headerPosition: Int) {
    // Nothing is bound when no list is set, when the position holds no SectionHeader, or when the
    // view lacks the text view.
    sections ?: return
    val listItem = sections?.getOrNull(headerPosition)
    if (listItem is SectionHeader) {
      val section_text = header?.findViewById<TextView?>(R.id.list_item_section_text)
      section_text?.text = listItem.text
    }
  }

  override fun reset() {
  }
}
