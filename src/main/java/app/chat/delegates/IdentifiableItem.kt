/*
 * Adds a string id to ListItem so implementers can be distinguished.
 */
package app.chat.delegates

import app.ui.model.ListItem

interface IdentifiableItem: ListItem {
    val id: String
}
