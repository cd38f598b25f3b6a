package com.zalvara.android.data.models.relationship

import app.relationship.RelationshipRepository

/**
 * Called with the message the user confirmed in the premium accept sheet.
 */
interface IAcceptCallback {
    fun acceptConfirmed(message: RelationshipRepository.Message2)
}
