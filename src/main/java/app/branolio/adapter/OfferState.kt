/*
 * An offer list item whose only data is the image URL.
 */
package app.branolio.adapter

import app.ui.model.ListItem

data class OfferState(val url: String) : ListItem
