package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.Gson

/**
 * The media settings of the chat SDK from the post-launch config; toString is the stored JSON.
 */
class CometChatMedia {

    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromString(json: String): CometChatMedia? = Gson().fromJson(json, CometChatMedia::class.java)
    }
}
