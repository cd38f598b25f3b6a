package com.zalvara.android.data.models.relationship

/** The app's relationship status is the shared (KMM) one. */
typealias RelationshipStatus = com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
