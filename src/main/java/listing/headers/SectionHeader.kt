/*
 * Marks a list item as a section header, which the adapters detect by type and label with text.
 */
package listing.headers

import app.ui.model.ListItem

interface SectionHeader : ListItem {
  val text: String
}
