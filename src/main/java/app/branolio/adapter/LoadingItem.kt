/*
 * A data-less marker item that LoadingDelegate renders as a loading row.
 */
package app.branolio.adapter

import app.ui.model.ListItem

object LoadingItem : ListItem
