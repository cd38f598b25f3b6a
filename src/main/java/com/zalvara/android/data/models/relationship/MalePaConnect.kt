package com.zalvara.android.data.models.relationship

/**
 * Opens the phone verification game before a connect; initialConnect marks the first one.
 */
data class MalePaConnect(val initialConnect: Boolean) : RelationshipEvents()
