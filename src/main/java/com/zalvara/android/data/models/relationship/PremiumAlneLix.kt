/*
 * RelationshipEvents subtype holding an IConnectCallback and a message that defaults to empty.
 */
package com.zalvara.android.data.models.relationship

data class PremiumAlneLix(
    val message: String = "",
    val callback: IConnectCallback
) : RelationshipEvents()
