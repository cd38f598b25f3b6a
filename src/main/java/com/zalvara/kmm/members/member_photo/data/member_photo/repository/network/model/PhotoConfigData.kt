package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** The server's rules for compressing a member photo before upload; handed to the compressor whole. */
@Serializable
class PhotoConfigData
