/*
 * Stateless singleton row marker; its type alone selects the empty-state delegate.
 */
package app.adapter.delegates

import app.ui.model.ListItem

object ViewedYouEmptyStateItem : ListItem
