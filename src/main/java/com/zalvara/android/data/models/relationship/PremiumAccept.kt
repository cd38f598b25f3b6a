/*
 * RelationshipEvents subtype pairing an IAcceptCallback with a message that defaults to empty.
 */
package com.zalvara.android.data.models.relationship

data class PremiumAccept(
    val message: String = "",
    val callback: IAcceptCallback
) : RelationshipEvents()
