/*
 * One shared marker instance, matched by LoadingAdapterDelegate to show the loading row.
 */
package app.payment.ui

import app.ui.model.ListItem

object LoadingItem : ListItem
