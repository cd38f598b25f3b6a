package com.zalvara.android.data.models.relationship

import app.relationship.RelationshipRepository

/**
 * Called with the message the user confirmed in the premium remind dialog.
 */
interface IRemindCallback {
    fun remindConfirmed(message: RelationshipRepository.Message2)
}
