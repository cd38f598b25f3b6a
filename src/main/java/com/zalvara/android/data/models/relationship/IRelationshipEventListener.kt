package com.zalvara.android.data.models.relationship

/**
 * Receives each RelationshipEvents the relationship model sends.
 */
interface IRelationshipEventListener {
    fun onEvent(relationshipEvent: RelationshipEvents)
}
