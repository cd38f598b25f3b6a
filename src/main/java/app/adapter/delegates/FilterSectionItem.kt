/*
 * Stateless singleton row marker; its type alone selects the filter section delegate.
 */
package app.adapter.delegates

import app.ui.model.ListItem

object FilterSectionItem:ListItem
