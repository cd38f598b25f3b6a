package inbox.phonebook

import app.ui.model.ListItem

/** The phonebook list's spacer row. */
object PaddedItem : ListItem

/** The phonebook list's heading row: how many contacts the member has viewed, as "n of m". */
data class ContactsCountItem(val count: String) : ListItem
