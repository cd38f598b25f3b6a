package com.zaltedor.data.astrollogers.model

import android.os.Parcelable
import app.ui.model.ListItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An astrologer (teldetra) of the listing: who they are ([profile]), what a session costs
 * ([details]), which channels are open now ([availability]), and the member's conversation with them.
 */
@Serializable
@Parcelize
data class Teldetra(
    val details: Details,
    /** A snapshot (app.data.TeldetraData) keeps no profile: it knows the astrologer by the details' id alone. */
    val profile: Profile = Profile(id = details.id, name = ""),
    val availability: Availability = Availability(),
    val conversation: Conversation = Conversation(),
    val presence: String = "",
    val rating: Float = 0f,
    val unreadCount: Int = 0,
    val shouldShowButton: Boolean = true,
) : ListItem, Parcelable {

    @Serializable
    @Parcelize
    data class Profile(val id: String, val name: String, val displayPic: String = "") : Parcelable

    /** [price] and [discountPrice]: a session's price per minute, as shown. */
    @Serializable
    @Parcelize
    data class Details(val id: String, val expertise: String = "", val price: String = "", val discountPrice: String = "") : Parcelable

    @Serializable
    @Parcelize
    data class Availability(val callStatus: CallStatus = CallStatus(), val presence: Presence = Presence()) : Parcelable

    /** Whether the astrologer is online at all ("online", "offline"). */
    @Serializable
    @Parcelize
    data class Presence(val status: String = "") : Parcelable

    /** Each channel's presence status ("online", "busy", "offline"). */
    @Serializable
    @Parcelize
    data class CallStatus(val audio: String = "", val video: String = "") : Parcelable
}

@Serializable
@Parcelize
data class Conversation(val id: Int = 0) : Parcelable
