/*
 * Gson model of the invitations part of a count batch reply. The outer data is null when the reply
 * has none. Gson fills the inner Ints without running the constructor, so a key missing from the
 * JSON leaves its count at 0.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

/** The "invitations" part of the count batch response: the member's connect and photo request counts. */
data class Invitations(
    @SerializedName("data") val data: Data?,
) {
    /**
     * The pending and accepted connects and the pending photo requests each have a new count and a
     * total; filtered connects have only a total.
     */
    data class Data(
        @SerializedName("connect_pending_new") val connectPendingNew: Int,
        @SerializedName("connect_pending_total") val connectPendingTotal: Int,
        @SerializedName("connect_accepted_new") val connectAcceptedNew: Int,
        @SerializedName("connect_accepted_total") val connectAcceptedTotal: Int,
        @SerializedName("connect_filtered_total") val connectFilteredTotal: Int,
        @SerializedName("photo_pending_new") val photoPendingNew: Int,
        @SerializedName("photo_pending_total") val photoPendingTotal: Int,
    )
}
