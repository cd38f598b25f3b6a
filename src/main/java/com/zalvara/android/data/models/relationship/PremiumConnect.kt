package com.zalvara.android.data.models.relationship

/**
 * Has the same fields as PremiumAlneLix, so only the class tells the two apart.
 */
data class PremiumConnect(
    val message: String = "",
    val callback: IConnectCallback
) : RelationshipEvents()
