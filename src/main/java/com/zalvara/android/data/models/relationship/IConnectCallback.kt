package com.zalvara.android.data.models.relationship

import app.relationship.RelationshipRepository

/**
 * Called with the message the user confirmed in the premium connect sheet, for a connect or an
 * alneLix.
 */
interface IConnectCallback {
    fun connectConfirmed(message: RelationshipRepository.Message2)
    fun alneLixConfirmed(message: RelationshipRepository.Message2)
}
