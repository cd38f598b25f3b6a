package com.zalvara.android.feature.profile.detail.data

/**
 * The parts of a Profile that tell one state of a profile from another: a list redraws a profile
 * only when these change.
 */
data class EssentialData(
    val id: String,
    val basic: Basic,
    val account: Account,
    val photoDetails: PhotoDetails,
    val relationshipActions: RelationshipActions,
    val chatDetails: ChatDetails,
    val sections: List<Section>,
) {
    constructor(profile: Profile) : this(
        profile.id, profile.basic, profile.account, profile.photoDetails,
        profile.relationshipActions, profile.chatDetails, profile.sections
    )
}
