/*
 * Groups eight post-launch results into one immutable value, each wrapped in its own GenericData
 * so that each result is held separately.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

/**
 * No property has a default value or a SerializedName annotation, so a caller must pass all eight,
 * either in this order or by name.
 */
data class PostLaunchAppData(
    val configData : GenericData<PostLaunchAppConfigModel>,
    val nearMeCoachMarkData : GenericData<NearMeCoachMarkModel>,
    val defaultInboxSort : GenericData<DefaultInboxSort>,
    val matchesOnBoardingPropLayer : GenericData<MatchesOnBoardingPropLayer>,
    val matchesOnBoardingNudgeLayer : GenericData<MatchesOnBoardingNudgeLayer>,
    val advertisementBannerData : GenericData<AdvertisementContent>,
    val dorvaNiaPromoBannerData: GenericData<DorvaNiaPromoBannerModel>,
    val countryBasedOnIpAddress: GenericData<CountryBasedOnIpAddressModel>
)
