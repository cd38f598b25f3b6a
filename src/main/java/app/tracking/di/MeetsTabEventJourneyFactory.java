/*
 * Builds a CompositeTracker by collecting thirty-three banner, journey and metadata objects and
 * passing them to TrackingModule.createTrackerGroup. The constructor, or the static create, stores
 * one provider per object together with the module. get() resolves every provider and forwards the
 * results through provideMeetsTabEventJourney, which calls the module and rejects a null result.
 * Wiring depends only on the parameter order, which the constructor, create,
 * provideMeetsTabEventJourney and createTrackerGroup share.
 */
package app.tracking.di;

import com.zalvara.android.feature.chat.meet_tab.MeetsTabEventJourneyCreator;

import banner.ActiveChat;
import banner.NearMeBanner;
import banner.BlockedMetaDataCreator;
import banner.Broader;
import banner.RecentlyJoinedBanner;
import banner.ChatBanner;
import banner.CompositeTracker;
import banner.PremiumMatchesBanner;
import banner.AldaTixJourney;
import banner.InAppDisplayManager;
import banner.IgnoredMetaDataCreator;
import banner.Inbox;
import banner.ZalvaraLiveCallLogMetaDataCreator;
import banner.DefaultJourneyRule;
import banner.PhotoAlbumBanner;
import banner.MyMatches;
import banner.MyGalneRio;
import banner.NewGalneRioMetaDataCreator;
import banner.PromotedListBanner;
import banner.NotificationListBanner;
import banner.RecentlyViewedMetaDataCreator;
import banner.ProfileSection;
import banner.RecentChatBanner;
import banner.RecentlyJoined;
import banner.NewMatchesProfileBanner;
import banner.ResurfaceNewBanner;
import banner.Reverse;
import banner.Rv;
import banner.SearchByCriteria;
import banner.ShortlistedMembersBanner;
import banner.ShortlistedProfileBanner;
import banner.StackInbox;

import javax.inject.Provider;

import inbox.phonebook.PhonebookJourneyProvider;

public final class MeetsTabEventJourneyFactory implements dagger.internal.Factory<CompositeTracker> {
    /**
     * Every field holds a provider rather than an instance, so nothing is resolved until get()
     * runs. The order in which the fields are declared differs from the parameter order and has no
     * effect on wiring.
     */
    private final Provider<ActiveChat> activeChat;
    private final Provider<NearMeBanner> nearMeBanner;
    private final Provider<BlockedMetaDataCreator> blockedMetaDataCreator;
    private final Provider<Broader> broader;
    private final Provider<RecentlyJoinedBanner> recentlyJoinedBanner;
    private final Provider<ChatBanner> chatBanner;
    private final Provider<PremiumMatchesBanner> premiumMatchesBanner;
    private final Provider<AldaTixJourney> aldaTixJourney;
    private final Provider<IgnoredMetaDataCreator> ignoredMetaDataCreator;
    private final Provider<InAppDisplayManager> inAppDisplayManager;
    /**
     * Inbox and StackInbox are separate types held in separate fields. Inbox is passed 27th and
     * StackInbox 3rd.
     */
    private final Provider<Inbox> inbox;
    private final Provider<DefaultJourneyRule> defaultJourneyRule;
    private final Provider<MeetsTabEventJourneyCreator> meetsTabEventJourneyCreator;
    private final Provider<PhotoAlbumBanner> photoAlbumBanner;
    private final Provider<MyMatches> myMatches;
    private final Provider<MyGalneRio> myGalneRio;
    private final Provider<NewGalneRioMetaDataCreator> newGalneRioMetaDataCreator;
    private final Provider<PromotedListBanner> promotedListBanner;
    /**
     * Holds the NotificationListBanner provider under a name without the Banner suffix; it is
     * filled from notificationListBannerProvider and passed 20th.
     */
    private final Provider<NotificationListBanner> notificationList;
    /**
     * The provided object is itself of type PhonebookJourneyProvider, so get() on this field
     * yields that object and not a further javax.inject.Provider.
     */
    private final Provider<PhonebookJourneyProvider> phonebookJourneyProvider;
    /**
     * RecentlyViewedMetaDataCreator, IgnoredMetaDataCreator and BlockedMetaDataCreator are passed
     * 28th, 29th and 30th in that order, although their fields are declared far apart.
     */
    private final Provider<RecentlyViewedMetaDataCreator> recentlyViewedMetaDataCreator;
    private final Provider<ProfileSection> profileSection;
    /**
     * Holds the RecentChatBanner provider under a shorter name; it is filled from
     * recentChatBannerProvider and passed 23rd.
     */
    private final Provider<RecentChatBanner> recentChat;
    /**
     * Distinct from recentlyJoinedBanner, which holds a RecentlyJoinedBanner. The two types take
     * the 11th and 19th positions respectively.
     */
    private final Provider<RecentlyJoined> recentlyJoined;
    private final Provider<NewMatchesProfileBanner> newMatchesProfileBanner;
    private final Provider<ResurfaceNewBanner> resurfaceNewBanner;
    private final Provider<Reverse> reverse;
    private final Provider<Rv> rv;
    private final Provider<SearchByCriteria> searchByCriteria;
    /**
     * Holds the ShortlistedMembersBanner provider, which is passed 7th. shortlistedProfileBanner
     * on the next line is a different type, passed 8th.
     */
    private final Provider<ShortlistedMembersBanner> shortlist;
    private final Provider<ShortlistedProfileBanner> shortlistedProfileBanner;
    /**
     * Holds the ZalvaraLiveCallLogMetaDataCreator provider, the second argument after the
     * ResurfaceNewBanner.
     */
    private final Provider<ZalvaraLiveCallLogMetaDataCreator> liveCallLogMetaDataCreator;
    private final Provider<StackInbox> stackInbox;
    /**
     * Held directly rather than through a provider, because get() calls createTrackerGroup on this
     * same instance every time.
     */
    private final TrackingModule trackingModule;

    /**
     * Arguments are positional and follow createTrackerGroup's parameter order, not the order of
     * the fields above. So the ResurfaceNewBanner comes first and the DefaultJourneyRule 33rd.
     * All 33 types differ, so putting a provider in another type's slot fails to compile rather
     * than wiring the wrong object.
     */
    public MeetsTabEventJourneyFactory(TrackingModule trackingModule, Provider<ResurfaceNewBanner> resurfaceNewBannerProvider, Provider<ZalvaraLiveCallLogMetaDataCreator> zalvaraLiveCallLogMetaDataCreatorProvider, Provider<StackInbox> stackInboxProvider, Provider<MyMatches> myMatchesProvider, Provider<MyGalneRio> myGalneRioProvider, Provider<NearMeBanner> nearMeBannerProvider, Provider<ShortlistedMembersBanner> shortlistedMembersBannerProvider, Provider<ShortlistedProfileBanner> shortlistedProfileBannerProvider, Provider<NewMatchesProfileBanner> newMatchesProfileBannerProvider, Provider<PhotoAlbumBanner> photoAlbumBannerProvider, Provider<RecentlyJoined> recentlyJoinedProvider, Provider<AldaTixJourney> aldaTixJourneyProvider, Provider<Rv> rvProvider, Provider<Broader> broaderProvider, Provider<Reverse> reverseProvider, Provider<ProfileSection> profileSectionProvider, Provider<PremiumMatchesBanner> premiumMatchesBannerProvider, Provider<PromotedListBanner> promotedListBannerProvider, Provider<RecentlyJoinedBanner> recentlyJoinedBannerProvider, Provider<NotificationListBanner> notificationListBannerProvider, Provider<SearchByCriteria> searchByCriteriaProvider, Provider<PhonebookJourneyProvider> phonebookJourneyProvider, Provider<RecentChatBanner> recentChatBannerProvider, Provider<MeetsTabEventJourneyCreator> meetsTabEventJourneyCreatorProvider, Provider<ActiveChat> activeChatProvider, Provider<ChatBanner> chatBannerProvider, Provider<Inbox> inboxProvider, Provider<RecentlyViewedMetaDataCreator> recentlyViewedMetaDataCreatorProvider, Provider<IgnoredMetaDataCreator> ignoredMetaDataCreatorProvider, Provider<BlockedMetaDataCreator> blockedMetaDataCreatorProvider, Provider<InAppDisplayManager> inAppDisplayManagerProvider, Provider<NewGalneRioMetaDataCreator> newGalneRioMetaDataCreatorProvider, Provider<DefaultJourneyRule> defaultJourneyRuleProvider) {
        // The trackingModule parameter shadows the field of the same name, so the this qualifier
        // is required. Without it the final field would stay unassigned and compilation would
        // fail. The constructor only stores references and invokes no provider.
        this.trackingModule = trackingModule;
        this.resurfaceNewBanner = resurfaceNewBannerProvider;
        this.liveCallLogMetaDataCreator = zalvaraLiveCallLogMetaDataCreatorProvider;
        this.stackInbox = stackInboxProvider;
        this.myMatches = myMatchesProvider;
        this.myGalneRio = myGalneRioProvider;
        this.nearMeBanner = nearMeBannerProvider;
        this.shortlist = shortlistedMembersBannerProvider;
        this.shortlistedProfileBanner = shortlistedProfileBannerProvider;
        this.newMatchesProfileBanner = newMatchesProfileBannerProvider;
        this.photoAlbumBanner = photoAlbumBannerProvider;
        this.recentlyJoined = recentlyJoinedProvider;
        this.aldaTixJourney = aldaTixJourneyProvider;
        this.rv = rvProvider;
        this.broader = broaderProvider;
        this.reverse = reverseProvider;
        this.profileSection = profileSectionProvider;
        this.premiumMatchesBanner = premiumMatchesBannerProvider;
        this.promotedListBanner = promotedListBannerProvider;
        this.recentlyJoinedBanner = recentlyJoinedBannerProvider;
        this.notificationList = notificationListBannerProvider;
        this.searchByCriteria = searchByCriteriaProvider;
        // Field and parameter share one name here as well. The this qualifier picks the field, and
        // a self-assignment would again leave the final field unassigned and fail to compile.
        this.phonebookJourneyProvider = phonebookJourneyProvider;
        this.recentChat = recentChatBannerProvider;
        this.meetsTabEventJourneyCreator = meetsTabEventJourneyCreatorProvider;
        this.activeChat = activeChatProvider;
        this.chatBanner = chatBannerProvider;
        this.inbox = inboxProvider;
        this.recentlyViewedMetaDataCreator = recentlyViewedMetaDataCreatorProvider;
        this.ignoredMetaDataCreator = ignoredMetaDataCreatorProvider;
        this.blockedMetaDataCreator = blockedMetaDataCreatorProvider;
        this.inAppDisplayManager = inAppDisplayManagerProvider;
        this.newGalneRioMetaDataCreator = newGalneRioMetaDataCreatorProvider;
        this.defaultJourneyRule = defaultJourneyRuleProvider;
    }

    public static MeetsTabEventJourneyFactory create(TrackingModule trackingModule2, Provider<ResurfaceNewBanner> resurfaceNewBannerProvider, Provider<ZalvaraLiveCallLogMetaDataCreator> zalvaraLiveCallLogMetaDataCreatorProvider, Provider<StackInbox> stackInboxProvider, Provider<MyMatches> myMatchesProvider, Provider<MyGalneRio> myGalneRioProvider, Provider<NearMeBanner> nearMeBannerProvider, Provider<ShortlistedMembersBanner> shortlistedMembersBannerProvider, Provider<ShortlistedProfileBanner> shortlistedProfileBannerProvider, Provider<NewMatchesProfileBanner> newMatchesProfileBannerProvider, Provider<PhotoAlbumBanner> photoAlbumBannerProvider, Provider<RecentlyJoined> recentlyJoinedProvider, Provider<AldaTixJourney> aldaTixJourneyProvider, Provider<Rv> rvProvider, Provider<Broader> broaderProvider, Provider<Reverse> reverseProvider, Provider<ProfileSection> profileSectionProvider, Provider<PremiumMatchesBanner> premiumMatchesBannerProvider, Provider<PromotedListBanner> promotedListBannerProvider, Provider<RecentlyJoinedBanner> recentlyJoinedBannerProvider, Provider<NotificationListBanner> notificationListBannerProvider, Provider<SearchByCriteria> searchByCriteriaProvider, Provider<PhonebookJourneyProvider> phonebookJourneyProvider, Provider<RecentChatBanner> recentChatBannerProvider, Provider<MeetsTabEventJourneyCreator> meetsTabEventJourneyCreatorProvider, Provider<ActiveChat> activeChatProvider, Provider<ChatBanner> chatBannerProvider, Provider<Inbox> inboxProvider, Provider<RecentlyViewedMetaDataCreator> recentlyViewedMetaDataCreatorProvider, Provider<IgnoredMetaDataCreator> ignoredMetaDataCreatorProvider, Provider<BlockedMetaDataCreator> blockedMetaDataCreatorProvider, Provider<InAppDisplayManager> inAppDisplayManagerProvider, Provider<NewGalneRioMetaDataCreator> newGalneRioMetaDataCreatorProvider, Provider<DefaultJourneyRule> defaultJourneyRuleProvider) {
        // Passes everything to the constructor unchanged, with the same thirty-three providers in
        // the same order.
        return new MeetsTabEventJourneyFactory(trackingModule2, resurfaceNewBannerProvider, zalvaraLiveCallLogMetaDataCreatorProvider, stackInboxProvider, myMatchesProvider, myGalneRioProvider, nearMeBannerProvider, shortlistedMembersBannerProvider, shortlistedProfileBannerProvider, newMatchesProfileBannerProvider, photoAlbumBannerProvider, recentlyJoinedProvider, aldaTixJourneyProvider, rvProvider, broaderProvider, reverseProvider, profileSectionProvider, premiumMatchesBannerProvider, promotedListBannerProvider, recentlyJoinedBannerProvider, notificationListBannerProvider, searchByCriteriaProvider, phonebookJourneyProvider, recentChatBannerProvider, meetsTabEventJourneyCreatorProvider, activeChatProvider, chatBannerProvider, inboxProvider, recentlyViewedMetaDataCreatorProvider, ignoredMetaDataCreatorProvider, blockedMetaDataCreatorProvider, inAppDisplayManagerProvider, newGalneRioMetaDataCreatorProvider, defaultJourneyRuleProvider);
    }

    /**
     * Takes already-resolved instances, so it can be called without any providers. The 33 objects
     * go to createTrackerGroup in exactly this order, and the module's result passes through
     * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CompositeTracker provideMeetsTabEventJourney(TrackingModule trackingModule2, ResurfaceNewBanner resurfaceNewBanner2, ZalvaraLiveCallLogMetaDataCreator liveCallLogMetaDataCreator2, StackInbox stackInbox2, MyMatches myMatches2, MyGalneRio myGalneRio2, NearMeBanner nearMeBanner2, ShortlistedMembersBanner shortlist2, ShortlistedProfileBanner shortlistedProfileBanner2, NewMatchesProfileBanner newMatchesProfileBanner2, PhotoAlbumBanner photoAlbumBanner2, RecentlyJoined recentlyJoined2, AldaTixJourney aldaTixJourney2, Rv rv2, Broader broader2, Reverse reverse2, ProfileSection profileSection2, PremiumMatchesBanner premiumMatchesBanner2, PromotedListBanner promotedListBanner2, RecentlyJoinedBanner recentlyJoinedBanner2, NotificationListBanner notificationList2, SearchByCriteria searchByCriteria2, PhonebookJourneyProvider phonebookJourneyProvider2, RecentChatBanner recentChat2, MeetsTabEventJourneyCreator meetsTabEventJourneyCreator2, ActiveChat activeChat2, ChatBanner chatBanner2, Inbox inbox2, RecentlyViewedMetaDataCreator recentlyViewedMetaDataCreator2, IgnoredMetaDataCreator ignoredMetaDataCreator2, BlockedMetaDataCreator blockedMetaDataCreator2, InAppDisplayManager inAppDisplayManager2, NewGalneRioMetaDataCreator newGalneRioMetaDataCreator2, DefaultJourneyRule defaultJourneyRule2) {
        // If createTrackerGroup returns null, checkNotNullFromProvides throws instead of
        // returning, so this method returns either a non-null CompositeTracker or an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.createTrackerGroup(resurfaceNewBanner2, liveCallLogMetaDataCreator2, stackInbox2, myMatches2, myGalneRio2, nearMeBanner2, shortlist2, shortlistedProfileBanner2, newMatchesProfileBanner2, photoAlbumBanner2, recentlyJoined2, aldaTixJourney2, rv2, broader2, reverse2, profileSection2, premiumMatchesBanner2, promotedListBanner2, recentlyJoinedBanner2, notificationList2, searchByCriteria2, phonebookJourneyProvider2, recentChat2, meetsTabEventJourneyCreator2, activeChat2, chatBanner2, inbox2, recentlyViewedMetaDataCreator2, ignoredMetaDataCreator2, blockedMetaDataCreator2, inAppDisplayManager2, newGalneRioMetaDataCreator2, defaultJourneyRule2));
    }

    @Override
    public CompositeTracker get() {
        // Java evaluates arguments left to right, so the providers are resolved in parameter
        // order, resurfaceNewBanner first and defaultJourneyRule last. If one of them throws, the
        // later ones are not resolved and the module is not called. Each call repeats all
        // thirty-three lookups and invokes the module again, because this factory caches nothing.
        return provideMeetsTabEventJourney(this.trackingModule, this.resurfaceNewBanner.get(), this.liveCallLogMetaDataCreator.get(), this.stackInbox.get(), this.myMatches.get(), this.myGalneRio.get(), this.nearMeBanner.get(), this.shortlist.get(), this.shortlistedProfileBanner.get(), this.newMatchesProfileBanner.get(), this.photoAlbumBanner.get(), this.recentlyJoined.get(), this.aldaTixJourney.get(), this.rv.get(), this.broader.get(), this.reverse.get(), this.profileSection.get(), this.premiumMatchesBanner.get(), this.promotedListBanner.get(), this.recentlyJoinedBanner.get(), this.notificationList.get(), this.searchByCriteria.get(), this.phonebookJourneyProvider.get(), this.recentChat.get(), this.meetsTabEventJourneyCreator.get(), this.activeChat.get(), this.chatBanner.get(), this.inbox.get(), this.recentlyViewedMetaDataCreator.get(), this.ignoredMetaDataCreator.get(), this.blockedMetaDataCreator.get(), this.inAppDisplayManager.get(), this.newGalneRioMetaDataCreator.get(), this.defaultJourneyRule.get());
    }
}
