/*
 * Describes one JSON configuration document as a Kotlin data class that Gson deserializes, with
 * each top-level key mapped to one typed property. Simple sections arrive as plain collections: a
 * string-to-boolean map under content_settings, a string-to-string map under messages, a string
 * list under south_asian_countries and ExperimentItem entries keyed by string under experiment.
 * Every other section hands its JSON subtree to a nested model from the data or feature packages.
 * The class holds no logic or shared state, so no call order matters; its only contract is the
 * mapping from keys to types.
 */
package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.network.models.dashboard.response.AppseeStatus
import com.zalvara.android.data.network.models.dashboard.response.EllatraBucket
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.LandingView
import com.zalvara.android.data.network.models.dashboard.response.MaxPhotoCount
import com.zalvara.android.data.network.models.dashboard.response.MessageText
import com.zalvara.android.data.network.models.dashboard.response.MostPreference
import com.zalvara.android.data.network.models.dashboard.response.PushTokenData
import com.zalvara.android.data.network.models.response.nearme_geo_location.NearMeGeoLocationRemote
import com.zalvara.android.feature.chat.chat.data.ChatRefreshConfigNetworkModel
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.compliments.data.remote.ComplimentConfigData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanConfigData
import com.zalvara.android.feature.inbox.received.FamilyIncomeAction
import com.zalvara.android.feature.main.postLaunchSetup.model.ConsumptionPaymentFlowFlagResponse
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumSettings
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.ZalvaraLiveBucket
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.ZalvaraLiveCameraOptionBucket
import com.zalvara.android.feature.premium_bottom_nav.data.models.BannerData

data class LastUpdateQuery(
    @SerializedName("app_config")
    val appConfig : AppConfig,
    @SerializedName("content_settings")
    val contentSettings: Map<String, Boolean>?,
    @SerializedName("messages")
    val messages: Map<String, String>?,
    @SerializedName("experiment")
    val experiment: Map<String, ExperimentItem>?,
    @SerializedName("south_asian_countries")
    val southAsianCountries: List<String>?,
    @SerializedName("video_call")
    val zalvaraMeet: ZalvaraMeetProjectDetails,
    @SerializedName("appsee")
    val appsee: AppseeStatus?,
    @SerializedName("voice_call")
    val audioCalling: ZalvaraMeetProjectDetails,
    @SerializedName("zalvara_live_event")
    val zalvara_live : ZalvaraLiveBucket,
    @SerializedName("zalvara_live_camera_options")
    val zalvara_live_camera_options : ZalvaraLiveCameraOptionBucket,
    @SerializedName("most_preference")
    val mostPreference: MostPreference?,
    @SerializedName("upgrade_premium")
    val upgradePremium: BannerData?,
    @SerializedName("photo")
    val photoCount: MaxPhotoCount?,
    @SerializedName("push_token")
    val pushTokenData: PushTokenData?,
    @SerializedName("landing_view")
    val landingView: LandingView,
    @SerializedName("android_ratings_layer")
    val appRatingLayerConfig: AppRatingLayerConfig,
    @SerializedName("message_text")
    val messageText: MessageText?,
    @SerializedName("suggestions")
    val suggestions : SuggestionsData?,
    @SerializedName("nearme_geo_location")
    val nearme_geo_location: NearMeGeoLocationRemote?,
    @SerializedName("moengage_key_config")
    val moEngageConfig: MoEngageKey?,
    @SerializedName("super_connects")
    val alneLix: AlneLix?,
    @SerializedName("cometchat")
    val cometChatCreds: CallingConfigNetworkModel,
    @SerializedName("consumption_only_app")
    val consumptionPaymentFlowFlag: ConsumptionPaymentFlowFlagResponse,
    @SerializedName("chat_window_refresh")
    val chatWindowRefresh: ChatRefreshConfigNetworkModel,
    @SerializedName("new_gst_eligible")
    val isGstEligible: Boolean,
    @SerializedName("family_income_action")
    val familyIncomeAction: FamilyIncomeAction,
    @SerializedName("quick_accepts")
    val belveVan: BelveVanConfigData?,
    @SerializedName("photo_album_settings")
    val photoAlbumSettings: PhotoAlbumSettings,
    @SerializedName("ellatra")
    val ellatraBucket: EllatraBucket,
    @SerializedName("compliment")
    val compliment: ComplimentConfigData?
)
