/*
 * Fills the chat and meet screens' injectable fields by hand by implementing ChatComponent. Each
 * screen, view or view holder passes itself to its inject method and gets its fields assigned in
 * place. Most values are read from the shared AppScope, so screens hold the same meet manager,
 * preference helper, meet tracker and repositories. Some helpers (AdMetrics, ChatEvents,
 * ChatAnalytics, ChatSettings, MeetPermissionState, the stoppage tracking) are built new on each
 * call. Methods that return Unit leave their target untouched, and each inject has to run before
 * the target reads the fields it sets.
 */
package app.di3

import app.meet.ui.OnlineMeetViewHolder
import app.profile.state.ChatDependencies
import chat.di.ChatComponent
import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.ZalvaraLiveRibbonView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import tracking.ChatStoppageViewedTracking
import adclick.AdTracker
import ads.AdMetrics
import analytics.ChatAnalytics
import app.chat.injection.ActiveChatFragment_MembersInjector
import events.ChatEvents
import notifications.NotificationList
import profiletype.ProfileTypeTitleMapper
import settings.ChatSettings
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.chat.delegates.FileDownloader
import filenaming.FileNaming
import javax.inject.Provider
import storage.ChatMediaFileLocalStorageDao

/**
 * The app graph's part for ChatComponent.
 */
class ChatGraph(private val scope: AppScope) :
    ChatComponent {
    /**
     * Returns a new anonymous ChatDependencies on every call with no members of its own, so
     * callers get only what the interface itself implements and never the same object twice.
     */
    override fun getChatDependencies(): ChatDependencies = object : ChatDependencies {}
    /**
     * Only the view-model factory is set, and it is the scope's single factory, the same one the
     * meet settings confirmation sheet gets.
     */
    override fun injectRecentChatUpdatedFragment(frag: RecentChatUpdatedFragment) {
        frag.viewModelFactory = scope.viewModelFactory
    }
    /** No ad service here: the ad banner tracking and use case stay unset (the list doesn't read them). */
    override fun injectActiveChatFragment(view: ActiveChatFragment) {
        // Each line calls ActiveChatFragment_MembersInjector's setter for one field.
        // AdTracker.instance is the shared tracker, while AdMetrics, ChatEvents, ChatAnalytics,
        // ProfileTypeTitleMapper and ChatSettings are new for each fragment injected.
        ActiveChatFragment_MembersInjector.injectAdTracker(view, AdTracker.instance)
        ActiveChatFragment_MembersInjector.injectAdMetrics(view, AdMetrics())
        ActiveChatFragment_MembersInjector.injectChatEvents(view, ChatEvents())
        ActiveChatFragment_MembersInjector.injectDispatchers(view, scope.appCoroutineDispatchers)
        ActiveChatFragment_MembersInjector.injectPreferenceHelper(view, scope.preferenceHelper)
        ActiveChatFragment_MembersInjector.injectChatAnalytics(view, ChatAnalytics())
        ActiveChatFragment_MembersInjector.injectProfileTypeTitleMapper(view, ProfileTypeTitleMapper())
        // NotificationList is built over the scope's context, not a context taken from the
        // fragment.
        ActiveChatFragment_MembersInjector.injectNotificationList(view, NotificationList(scope.context))
        ActiveChatFragment_MembersInjector.injectProfileCounts(view, scope.profileCounts)
        ActiveChatFragment_MembersInjector.injectChatSettings(view, ChatSettings())
        ActiveChatFragment_MembersInjector.injectViewModelFactory(view, scope.viewModelFactory)
    }
    /**
     * ConnectionManager and AccountManager get nothing here; the calls return at once, so any
     * field they declare keeps whatever it already holds.
     */
    override fun injectConnectionManager(view: ConnectionManager) = Unit
    override fun injectAccountManager(view: AccountManager) = Unit
    /**
     * The list row gets the scope's profile source, meet manager, call-profile lookup and meet
     * tracker; the last three are the same objects the chat window and meets tab get, so a call
     * started from a row goes through the same manager.
     */
    override fun injectProfileChatListItemView(view: ProfileChatListItemView) {
        view.profileSource = scope.chatProfileSource
        view.zalvaraMeetManager = scope.zalvaraMeetManager
        view.getProfilesForCall = scope.getProfilesForCall
        view.meetTracker = scope.voipMeetTracker
    }
    override fun injectProfileChatListVoipItemView(view: ProfileChatListVOIPItemView) {
        view.preferenceHelper = scope.preferenceHelper
    }
    /**
     * The chat window reads the message, profile, request and read-receipt handling from the
     * scope, so its reads and writes reach the same repositories and DAO as every other screen
     * wired from AppScope.
     */
    override fun injectChatWindowFragment(view: ChatWindowFragmentV3) {
        view.chatMessageRepository = scope.chatMessageRepository
        view.chatDataDao = scope.chatDataDao
        view.chatProfileRepository = scope.chatProfileRepository
        view.chatRequestHandler = scope.chatRequestHandler
        view.preferenceHelper = scope.preferenceHelper
        view.readReceiptHandler = scope.chatReadReceiptHandler
        view.profileOptionsUseCase = scope.profileOptionsUseCase
        view.zalvaraMeetManager = scope.zalvaraMeetManager
        view.getProfilesForCall = scope.getProfilesForCall
        view.meetTracker = scope.voipMeetTracker
    }
    /** A chat's message list: attachments download into app storage, saved files are kept by message id. */
    override fun injectChatListView(view: ChatListView) {
        // The Provider builds a new ChatMediaFileLocalStorageDao on each get(). The same provider
        // is handed to FileDownloader and to the view, so both resolve the DAO the same way, not
        // necessarily to one instance.
        val mediaFiles = Provider { ChatMediaFileLocalStorageDao(scope.context) }
        // One cache-storage object is made per view and passed both to the downloader and to
        // iFileInformationProvider, so the two read the same file information.
        val fileInformation = ProvidersModule().provideCacheStorage(scope.context)
        view.meetTrackerVOIP = scope.voipMeetTracker
        // The cast needs the scope's preference helper to be an AppPreferenceHelper; any other
        // implementation makes this line throw ClassCastException.
        view.preferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        // The FileNaming object overrides nothing, so the downloader gets only what that interface
        // itself implements for naming files.
        view.iFileDownloadAPI = FileDownloader(scope.context, scope.mainRetrofit, object : FileNaming {}, fileInformation, mediaFiles)
        // The repository is wrapped in a Provider, so the view reads scope.chatMessageRepository
        // only when it calls get().
        view.iProviderChatMessageRepo = Provider { scope.chatMessageRepository }
        view.chatMediaFileLocalStorageDao = mediaFiles
        view.iFileInformationProvider = fileInformation
    }
    /**
     * The carousel gets nothing here, and any field it declares keeps its current value.
     */
    override fun injectRecentMyMatchesCarouselView(view: RecentMyMatchesCarouselView) = Unit
    /** Each row its own relationship model (the graph makes one per request), retargeted at each bind. */
    override fun inject(viewHolder: OnlineMeetViewHolder) {
        viewHolder.relationshipModel = scope.relationshipModel
    }
    /**
     * The meets tab takes the meet repository plus the same manager, call lookup and tracker the
     * chat rows use, and the preference helper.
     */
    override fun injectMeetsFragment(fragment: com.zalvara.android.feature.chat.meet_tab.MeetsFragment) {
        fragment.meetsRepo = scope.zalvaraMeetRepo
        fragment.zalvaraMeetManager = scope.zalvaraMeetManager
        fragment.getProfilesForCall = scope.getProfilesForCall
        fragment.meetTracker = scope.voipMeetTracker
        fragment.preferenceHelper = scope.preferenceHelper
    }
    // The meet screens below have no injected fields of their own.
    override fun injectAudioVideoPreferencesDialog(frag: AudioVideoPreferencesDialogFragment) = Unit
    /**
     * The voice and video call activities each get only the scope's meet manager, so both kinds of
     * call go through one manager.
     */
    override fun injectVoiceCallActivity(activity: VoiceCallActivity) {
        activity.zalvaraMeetManager = scope.zalvaraMeetManager
    }
    override fun injectVideoCallActivity(activity: VideoCallActivity) {
        activity.zalvaraMeetManager = scope.zalvaraMeetManager
    }
    override fun injectMeetRibbon(view: ZalvaraMeetRibbonView) {
        view.zalvaraMeetManager = scope.zalvaraMeetManager
    }
    /**
     * The live ribbon is wired like the meet ribbon above but gets the scope's live manager.
     */
    override fun injectLiveRibbon(view: ZalvaraLiveRibbonView) {
        view.zalvaraLiveManager = scope.zalvaraLiveManager
    }
    override fun injectMeetSettingsConfirmation(fragment: MeetSettingsConfirmationBottomSheet) {
        fragment.viewModelFactory = scope.viewModelFactory
    }
    override fun injectAudioVideoAvailabilityDialog(frag: AudioVideoAvailabilityDialogFragment) = Unit
    override fun injectMeetSettingsBottomSheet(fragment: ZalvaraMeetSettingsBottomSheetFragment) {
        fragment.preferenceHelper = scope.preferenceHelper
    }
    override fun injectOptInBanner(view: ZalvaraMeetOptInBannerView) {
        // The rebranding experiment is fixed to bucket A here and is not read from the saved
        // experiments. A new MeetPermissionState is made for each banner.
        view.zalvaraMeetRebrandingExperiment = ExperimentBucket.A
        view.zalvaraMeetManager = scope.zalvaraMeetManager
        view.meetPermissionState = MeetPermissionState()
        // Like the chat list, this cast throws ClassCastException unless the scope's helper is an
        // AppPreferenceHelper.
        view.appPreferenceHelper = scope.preferenceHelper as AppPreferenceHelper
        view.meetTrackerVOIP = scope.voipMeetTracker
    }
    override fun injectVoipSettingsActivity(activity: ZalvaraVOIPSettingsActivity) = Unit
    /**
     * Named attach rather than inject. The stoppage tracking is built over the scope's event
     * tracker, one instance per fragment.
     */
    override fun attach(frag: ChatUpgradeStoppageFragment) {
        frag.chatStoppageViewedTracking = ChatStoppageViewedTracking(scope.eventTracker)
    }
}
