/*
 * RelationshipEvents subtype holding an IRemindCallback and a message that defaults to empty.
 */
package com.zalvara.android.data.models.relationship

data class PremiumRemind(
    val message: String = "",
    val callback: IRemindCallback
) : RelationshipEvents()
