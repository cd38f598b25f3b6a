package com.zalvara.android.data.models.relationship

import app.relationship.RelationshipRepository

/** Told when the member confirms an accept, with the message to send along with it. */
interface IAcceptCallback {
    fun acceptConfirmed(message: RelationshipRepository.Message2)
}
