package com.zalvara.android.data.models.relationship

/**
 * Base of the one-off events the relationship model sends to its view (premium sheets, errors,
 * messages). Sealed, so every event lives in this package.
 */
sealed class RelationshipEvents
