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

/**
 * Supplies the meets-tab CompositeTracker built by TrackingModule.createTrackerGroup from 33
 * dependencies. Every dependency is held as an unresolved Provider; none is read before get().
 */
public final class MeetsTabEventJourneyFactory implements dagger.internal.Factory<CompositeTracker> {
    private final Provider<ActiveChat> activeChat;
    private final Provider<NearMeBanner> bannerProfileGroup;
    private final Provider<BlockedMetaDataCreator> blockedMetaDataCreator;
    private final Provider<Broader> broader;
    private final Provider<RecentlyJoinedBanner> cardAction;
    private final Provider<ChatBanner> chatBanner;
    private final Provider<PremiumMatchesBanner> connectAction;
    private final Provider<AldaTixJourney> renvaNia;
    private final Provider<IgnoredMetaDataCreator> ignoredMetaDataCreator;
    private final Provider<InAppDisplayManager> inAppDisplayManager;
    private final Provider<Inbox> inbox;
    private final Provider<DefaultJourneyRule> metaDataCreator;
    private final Provider<MeetsTabEventJourneyCreator> meetsTabEventJourneyCreator;
    private final Provider<PhotoAlbumBanner> mutableStateFlowFactory;
    private final Provider<MyMatches> myMatches;
    private final Provider<MyGalneRio> myGalneRio;
    private final Provider<NewGalneRioMetaDataCreator> newGalneRioMetaDataCreator;
    private final Provider<PromotedListBanner> noEditConnectAction;
    private final Provider<NotificationListBanner> notificationList;
    private final Provider<PhonebookJourneyProvider> phonebookJourneyProvider;
    private final Provider<RecentlyViewedMetaDataCreator> profile;
    private final Provider<ProfileSection> profileSection;
    private final Provider<RecentChatBanner> recentChat;
    private final Provider<RecentlyJoined> recentlyJoined;
    private final Provider<NewMatchesProfileBanner> relationshipViewModel;
    private final Provider<ResurfaceNewBanner> resurfaceNewBanner;
    private final Provider<Reverse> reverse;
    private final Provider<Rv> rv;
    private final Provider<SearchByCriteria> searchByCriteria;
    private final Provider<ShortlistedMembersBanner> shortlist;
    private final Provider<ShortlistedProfileBanner> shortlistV2;
    private final Provider<ZalvaraLiveCallLogMetaDataCreator> liveCallLogMetaDataCreator;
    private final Provider<StackInbox> stackInbox;
    private final TrackingModule trackingModule;

    /**
     * Arguments are positional and follow createTrackerGroup's parameter order, not the order of
     * the fields above. So provider is the ResurfaceNewBanner and provider33 the DefaultJourneyRule.
     * All 33 types differ, so putting a provider in another type's slot fails to compile rather
     * than wiring the wrong object.
     */
    public MeetsTabEventJourneyFactory(TrackingModule trackingModule, Provider<ResurfaceNewBanner> provider, Provider<ZalvaraLiveCallLogMetaDataCreator> provider2, Provider<StackInbox> provider3, Provider<MyMatches> provider4, Provider<MyGalneRio> provider5, Provider<NearMeBanner> provider6, Provider<ShortlistedMembersBanner> provider7, Provider<ShortlistedProfileBanner> provider8, Provider<NewMatchesProfileBanner> provider9, Provider<PhotoAlbumBanner> provider10, Provider<RecentlyJoined> provider11, Provider<AldaTixJourney> provider12, Provider<Rv> provider13, Provider<Broader> provider14, Provider<Reverse> provider15, Provider<ProfileSection> provider16, Provider<PremiumMatchesBanner> provider17, Provider<PromotedListBanner> provider18, Provider<RecentlyJoinedBanner> provider19, Provider<NotificationListBanner> provider20, Provider<SearchByCriteria> provider21, Provider<PhonebookJourneyProvider> provider22, Provider<RecentChatBanner> provider23, Provider<MeetsTabEventJourneyCreator> provider24, Provider<ActiveChat> provider25, Provider<ChatBanner> provider26, Provider<Inbox> provider27, Provider<RecentlyViewedMetaDataCreator> provider28, Provider<IgnoredMetaDataCreator> provider29, Provider<BlockedMetaDataCreator> provider30, Provider<InAppDisplayManager> provider31, Provider<NewGalneRioMetaDataCreator> provider32, Provider<DefaultJourneyRule> provider33) {
        this.trackingModule = trackingModule;
        this.resurfaceNewBanner = provider;
        this.liveCallLogMetaDataCreator = provider2;
        this.stackInbox = provider3;
        this.myMatches = provider4;
        this.myGalneRio = provider5;
        this.bannerProfileGroup = provider6;
        this.shortlist = provider7;
        this.shortlistV2 = provider8;
        this.relationshipViewModel = provider9;
        this.mutableStateFlowFactory = provider10;
        this.recentlyJoined = provider11;
        this.renvaNia = provider12;
        this.rv = provider13;
        this.broader = provider14;
        this.reverse = provider15;
        this.profileSection = provider16;
        this.connectAction = provider17;
        this.noEditConnectAction = provider18;
        this.cardAction = provider19;
        this.notificationList = provider20;
        this.searchByCriteria = provider21;
        this.phonebookJourneyProvider = provider22;
        this.recentChat = provider23;
        this.meetsTabEventJourneyCreator = provider24;
        this.activeChat = provider25;
        this.chatBanner = provider26;
        this.inbox = provider27;
        // The RecentlyViewedMetaDataCreator provider is kept in the field named profile.
        this.profile = provider28;
        this.ignoredMetaDataCreator = provider29;
        this.blockedMetaDataCreator = provider30;
        this.inAppDisplayManager = provider31;
        this.newGalneRioMetaDataCreator = provider32;
        this.metaDataCreator = provider33;
    }

    /**
     * Static equivalent of the constructor. It takes the same 34 arguments in the same order, with
     * trackingModule first.
     */
    public static MeetsTabEventJourneyFactory create(TrackingModule trackingModule2, Provider<ResurfaceNewBanner> provider, Provider<ZalvaraLiveCallLogMetaDataCreator> provider2, Provider<StackInbox> provider3, Provider<MyMatches> provider4, Provider<MyGalneRio> provider5, Provider<NearMeBanner> provider6, Provider<ShortlistedMembersBanner> provider7, Provider<ShortlistedProfileBanner> provider8, Provider<NewMatchesProfileBanner> provider9, Provider<PhotoAlbumBanner> provider10, Provider<RecentlyJoined> provider11, Provider<AldaTixJourney> provider12, Provider<Rv> provider13, Provider<Broader> provider14, Provider<Reverse> provider15, Provider<ProfileSection> provider16, Provider<PremiumMatchesBanner> provider17, Provider<PromotedListBanner> provider18, Provider<RecentlyJoinedBanner> provider19, Provider<NotificationListBanner> provider20, Provider<SearchByCriteria> provider21, Provider<PhonebookJourneyProvider> provider22, Provider<RecentChatBanner> provider23, Provider<MeetsTabEventJourneyCreator> provider24, Provider<ActiveChat> provider25, Provider<ChatBanner> provider26, Provider<Inbox> provider27, Provider<RecentlyViewedMetaDataCreator> provider28, Provider<IgnoredMetaDataCreator> provider29, Provider<BlockedMetaDataCreator> provider30, Provider<InAppDisplayManager> provider31, Provider<NewGalneRioMetaDataCreator> provider32, Provider<DefaultJourneyRule> provider33) {
        return new MeetsTabEventJourneyFactory(trackingModule2, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33);
    }

    /**
     * Takes already-resolved instances, so it can be called without any providers. The 33 objects
     * go to createTrackerGroup in exactly this order, and the module's result passes through
     * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CompositeTracker provideMeetsTabEventJourney(TrackingModule trackingModule2, ResurfaceNewBanner resurfaceNewBanner2, ZalvaraLiveCallLogMetaDataCreator liveCallLogMetaDataCreator2, StackInbox stackInbox2, MyMatches myMatches2, MyGalneRio myGalneRio2, NearMeBanner bannerProfileGroup2, ShortlistedMembersBanner shortlist2, ShortlistedProfileBanner shortlistV22, NewMatchesProfileBanner relationshipViewModel2, PhotoAlbumBanner mutableStateFlowFactory2, RecentlyJoined recentlyJoined2, AldaTixJourney renvaNia2, Rv rv2, Broader broader2, Reverse reverse2, ProfileSection profileSection2, PremiumMatchesBanner connectAction2, PromotedListBanner noEditConnectAction2, RecentlyJoinedBanner cardAction2, NotificationListBanner notificationList2, SearchByCriteria searchByCriteria2, PhonebookJourneyProvider phonebookJourneyProvider2, RecentChatBanner recentChat2, MeetsTabEventJourneyCreator meetsTabEventJourneyCreator2, ActiveChat activeChat2, ChatBanner chatBanner2, Inbox inbox2, RecentlyViewedMetaDataCreator profile2, IgnoredMetaDataCreator ignoredMetaDataCreator2, BlockedMetaDataCreator blockedMetaDataCreator2, InAppDisplayManager inAppDisplayManager2, NewGalneRioMetaDataCreator newGalneRioMetaDataCreator2, DefaultJourneyRule metaDataCreator2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.createTrackerGroup(resurfaceNewBanner2, liveCallLogMetaDataCreator2, stackInbox2, myMatches2, myGalneRio2, bannerProfileGroup2, shortlist2, shortlistV22, relationshipViewModel2, mutableStateFlowFactory2, recentlyJoined2, renvaNia2, rv2, broader2, reverse2, profileSection2, connectAction2, noEditConnectAction2, cardAction2, notificationList2, searchByCriteria2, phonebookJourneyProvider2, recentChat2, meetsTabEventJourneyCreator2, activeChat2, chatBanner2, inbox2, profile2, ignoredMetaDataCreator2, blockedMetaDataCreator2, inAppDisplayManager2, newGalneRioMetaDataCreator2, metaDataCreator2));
    }

    /**
     * Every call resolves all 33 providers again and asks the module for a tracker group again; no
     * result is cached in this class. Java evaluates the arguments left to right. If one get()
     * throws, the later providers are not read and no tracker is returned.
     */
    @Override
    public CompositeTracker get() {
        return provideMeetsTabEventJourney(this.trackingModule, this.resurfaceNewBanner.get(), this.liveCallLogMetaDataCreator.get(), this.stackInbox.get(), this.myMatches.get(), this.myGalneRio.get(), this.bannerProfileGroup.get(), this.shortlist.get(), this.shortlistV2.get(), this.relationshipViewModel.get(), this.mutableStateFlowFactory.get(), this.recentlyJoined.get(), this.renvaNia.get(), this.rv.get(), this.broader.get(), this.reverse.get(), this.profileSection.get(), this.connectAction.get(), this.noEditConnectAction.get(), this.cardAction.get(), this.notificationList.get(), this.searchByCriteria.get(), this.phonebookJourneyProvider.get(), this.recentChat.get(), this.meetsTabEventJourneyCreator.get(), this.activeChat.get(), this.chatBanner.get(), this.inbox.get(), this.profile.get(), this.ignoredMetaDataCreator.get(), this.blockedMetaDataCreator.get(), this.inAppDisplayManager.get(), this.newGalneRioMetaDataCreator.get(), this.metaDataCreator.get());
    }
}
