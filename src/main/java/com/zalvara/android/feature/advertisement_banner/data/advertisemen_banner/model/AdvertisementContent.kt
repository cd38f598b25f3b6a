package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/** The advertisement banners' part of the post-launch batch (PostLaunchAppData); nothing in this build reads its content yet. */
class AdvertisementContent
