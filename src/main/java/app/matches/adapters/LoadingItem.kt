/*
 * Shared marker row that LoadingItemDelegate matches to show a loading view.
 */
package app.matches.adapters

import app.ui.model.ListItem

object LoadingItem : ListItem
