package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** One SMS the member sent this profile. */
data class SmsDetails(val message: String? = null, @SerializedName("sent_on") val sentOn: String? = null)

/** A profile's phone number, when the member may see it. */
data class PhoneDetails(val phone: String? = null)

/** What the member has seen of this profile's contact details. */
data class ContactSummary(val text: String? = null)
