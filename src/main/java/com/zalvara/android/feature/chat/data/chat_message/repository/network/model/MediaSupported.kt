/*
 * Holds the media_supported flags inside chat_info; image is nullable.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

data class MediaSupported(
    @SerializedName("image")
    val image: Boolean?
)
