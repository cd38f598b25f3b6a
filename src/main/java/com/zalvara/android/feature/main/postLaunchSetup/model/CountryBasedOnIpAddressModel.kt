package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The country of the member's IP address (ISO code). */
data class CountryBasedOnIpAddressModel(@SerializedName("country_code") val countryCode: String)
