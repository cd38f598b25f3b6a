package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The "ellatra" part of the app config (LastUpdateQuery): whether the astrologer sub-app (EllaTra) is offered in the member's country. */
class EllatraBucket(
    @SerializedName("eligible_for_country")
    val isEligibleForCountry: Boolean = false,
)
