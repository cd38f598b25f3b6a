package com.zalvara.android.data.models.relationship

/**
 * An error to show the user in a dialog; the header may be null.
 */
data class Error(val header: String?, val message: String) : RelationshipEvents()
