package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType

/** Which promo banner the dashboard shows; null for none. */
data class DorvaNiaPromoBannerModel(@SerializedName("promo_banner_type") val dorvaNiaPromoBannerType: DorvaNiaPromoBannerType?)
