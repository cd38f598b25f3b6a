package com.zalvara.kmm.engagement.profile.profileCard.domain.usecase

/**
 * The texts the profile card's actions show. The photo-request messages hold "||name||" where
 * the profile's display name goes.
 */
interface IProfileLabelProvider {
    enum class Label {
        BlockHerTitle,
        BlockHimTitle,
        VarChatAfterScreening,
        VarPhotoRequestSentTitle,
        VarPhotoRequestSentToMsgMale,
        VarPhotoRequestSentToMsgFemale,
    }

    fun getLabel(label: Label): String
}
