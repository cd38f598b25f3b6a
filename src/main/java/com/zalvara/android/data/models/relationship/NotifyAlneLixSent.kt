package com.zalvara.android.data.models.relationship

/**
 * A super connect (alneLix) was sent.
 */
object NotifyAlneLixSent : RelationshipEvents()
