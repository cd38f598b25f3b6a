/*
 * A data-less marker item that PlaceholderDelegate draws as a placeholder row.
 */
package app.branolio.adapter

import app.ui.model.ListItem

object PlaceholderItem : ListItem
