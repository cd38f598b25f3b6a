package com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model

import kotlinx.serialization.Serializable

/** The server's answer to one privacy preference set: the value it keeps. */
@Serializable
data class UpdatePreferenceResponseModel(val value: String)
