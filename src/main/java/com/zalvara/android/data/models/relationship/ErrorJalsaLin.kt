package com.zalvara.android.data.models.relationship

/**
 * Shows the jalsa-lin layer.
 */
object ErrorJalsaLin : RelationshipEvents()
