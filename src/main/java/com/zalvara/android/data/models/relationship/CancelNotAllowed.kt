package com.zalvara.android.data.models.relationship

/**
 * The request can't be cancelled now.
 */
object CancelNotAllowed : RelationshipEvents()
