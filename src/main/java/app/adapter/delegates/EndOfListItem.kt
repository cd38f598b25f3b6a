/*
 * Marks the end-of-list row; as an object, one instance serves every list.
 */
package app.adapter.delegates

import app.ui.model.ListItem

object EndOfListItem : ListItem
