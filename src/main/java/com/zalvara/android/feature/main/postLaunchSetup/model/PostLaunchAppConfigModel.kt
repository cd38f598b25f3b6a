/*
 * Gson fills this top-level post-launch configuration from one JSON object, one property per
 * annotated key.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Only the onboarding campaign is declared non-null; the other three are nullable, so readers must
 * handle a missing section.
 */
data class PostLaunchAppConfigModel(@SerializedName("on_boarding_connect_campaign") val onBoardingConnectCampaign : OnBoardingConnectCampaignData,
                                    @SerializedName("notification_contextual_layer") val notificationContextualLayer : NotificationContextualLayer?,
                                    @SerializedName("cometchat_media") val cometChatMedia : CometChatMedia?,
                                    @SerializedName("photo_album_settings") val photoAlbumSettings : PhotoAlbumPremiumization?)
