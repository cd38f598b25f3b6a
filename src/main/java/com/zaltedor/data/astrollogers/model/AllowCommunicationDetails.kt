package com.zaltedor.data.astrollogers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Why a session with an astrologer may or may not start: the server's event tag and message. */
@Serializable
@Parcelize
data class AllowCommunicationDetails(val eventTag: String = "", val message: String = "") : Parcelable

/** The server's answer to a session request: [status] "fail" refuses it, with its [communicationDetails]. */
@Serializable
data class AllowCommunicationResult(
    val status: String = "",
    val communicationDetails: AllowCommunicationDetails = AllowCommunicationDetails(),
)

/** The request's answer as the server wraps it. */
@Serializable
data class AllowCommunicationResponse(val result: AllowCommunicationResult)

/** One astrologer of a listing page. */
data class TeldetraListingData(val teldetra: Teldetra)
