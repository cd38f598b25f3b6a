/*
 * Marks the redirect row; one shared instance is matched by RedirectDelegate.
 */
package app.adapter.delegates

import app.ui.model.ListItem

object RedirectItem : ListItem
