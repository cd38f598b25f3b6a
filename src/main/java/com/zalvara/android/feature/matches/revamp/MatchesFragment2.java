/*
 * Shows one profile type's listing as a scrolling list of profile cards, fed by view models scoped
 * to this fragment. Each new profile or premium-profile emission is handed to a single background
 * thread. That thread merges the profiles with profile-completion cards, banners, ads, a refine
 * header and a premium carousel, then posts the result back to the main thread and into the
 * adapter. Scroll callbacks drive paging, card-view tracking with one- and five-second timers, the
 * refine button and the coach view. Activity results from the detail, report, search and refine
 * screens come back through onActivityResult. On return from a profile the list scrolls back to
 * that profile and the shared-element transition is held until the list is drawn.
 */
package com.zalvara.android.feature.matches.revamp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nairshaadi.android.R;
import com.zalvara.android.data.complete_your_profile.card_type_1.SyleNoCardData;
import com.zalvara.android.data.complete_your_profile.card_type_2.SyleNoCardDataAlternate;
import com.zalvara.android.data.models.monetization_of_accept.premium.CalroNoDataPremium;
import com.zalvara.android.data.models.relationship.ACTIONS;
import com.zalvara.android.data.models.relationship.ActionResponse;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.TextEllipsizeKt;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking;
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName;
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity;
import com.zalvara.android.feature.custom.CallSMSDialog;
import com.zalvara.android.feature.custom.PreCachingLayoutManager;
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity;
import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.matches.MiniProfileCache;
import com.zalvara.android.feature.matches.SimilarProfilesController;
import com.zalvara.android.feature.matches.SimilarProfilesListener;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.feature.matches.revamp.data.ErrorState;
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem;
import com.zalvara.android.feature.matches.revamp.data.LoadingState;
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent;
import com.zalvara.android.feature.matches.revamp.data.MatchesListState;
import com.zalvara.android.feature.matches.revamp.data.ProfileId;
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches;
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo;
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState;
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp;
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer;
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip;
import com.zalvara.android.feature.matches.revamp.data.SuccessState;
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData2;
import com.zalvara.android.feature.matches.revamp.nudge.NudgeBottomSheet;
import com.zalvara.android.feature.matches.revamp.nudge.NudgeTrackerName;
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType;
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment;
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity;
import paging.PagingData;
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.MyMatchesNavigation;
import com.zalvara.android.utils.RedirectionsKt;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.extensions.BundleExtensionsKt;
import com.zalvara.android.utils.extensions.DimensionExtensionsKt;
import com.zalvara.android.utils.sharedElement.MediaSharedElementCallback;
import com.zalvara.android.utils.sharedElement.TransitionCallback;
import com.zalvara.android.utils.tool_tip.BalloonUtils;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint;
import com.evvitix.helpers.arch.Status;
import com.evvitix.helpers.performance_tracking.NamedPerfTrace;
import com.evvitix.helpers.performance_tracking.PerfTrace;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;

import adtracking.AdBannerTrackingHelper;
import ads.AdTracker;
import astrocta.AstroCtaActionListener;
import app.banner.adapter.BannerActionListener;
import app.banner.adapter.BannerItem;
import app.banner.adapter.NudgeItem;
import app.binding2.MatchesFragmentBinding;
import bluetick.BlueTickLocalStorage;
import bluetick.BlueTickDisclaimerConfig;
import campaign.CampaignSelector;
import cardstate.IdleAwareViewHolder;
import app.jalsalin.JalsaLinLauncher;
import contextual.photo.ContextualPhotoLauncher;
import endofsearch.EndOfSearchItem;
import eventdispatch.EventDispatcher;
import eventdispatch.TrackingEvent;
import app.tracking.EventTracker;
import app.di6.AppExecutors;
import experiments.ExperimentChecker;
import profile.share.FeatureToggle;
import app.di3.InjectorHolder;
import calrono.FreeCalroNoNavigator;
import app.tracking2.EventJourney;
import app.matches.adapters.ItemsAdapter;
import listing.NoEditConnectAction;
import app.matches.adapters.ProfileCardDelegate2;
import app.matches.adapters.ProfileClickListener;
import listtracking.MatchesListTracking;
import app.zaltenix.chat.MainView;
import rensato.MalePaStatusUsecase;
import app.feature.nudge.NudgeLaunchData;
import app.feature.nudge.NudgeOnBoardingCoordinator;
import observable.ObservableValue;
import onboarding.MatchesOnBoardingTracking;
import profile.engagement.PageRepository;
import payment.launch.PaymentLauncher;
import profile.completeyourprofile.CompleteProfileItem;
import profiledetail.IntentFactory;
import profiledetailstate.ProfileDetailActions;
import profiledetailstate.ProfileDetailReady;
import profiledetailstate.ProfileDetailState;
import profiledetailstate.ProfileDetailViewModel;
import app.profile.state2.ActionStateListener;
import app.profile.state2.ChatScreenState;
import app.profile.state2.IdleState;
import app.profile.state2.ProfileOptionActionState;
import app.profile.state2.ProfileState;
import app.profile.state2.ProfileUpgradeState;
import app.profile.state2.ShowReportMisuseScreen;
import app.matches.stack2.RefreshListener;
import searchrefine.SearchRefineData;
import shaadilive.ZalvaraLiveBannerType;
import app.callbacks3.ActionListener;
import app.storage.KeyValueStore;
import profiletype.ProfileTypeTitleMapper;
import app.ui.model.ListItem;
import app.valueprop.PropVisibilityStore;
import app.valueprop.ValuePropBalloon;
import trackingprefs.TrackingPreference;
import visibility.VisibilityAwareFragment;
import visibility.VisibilityHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * onCreate runs the injector before readArguments, so eventTracker is already set when
 * trackListingView runs inside readArguments. One instance serves the single profile type named in
 * its arguments.
 */
public class MatchesFragment2 extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BannerActionListener,
        VisibilityHost, ActionStateListener<ProfileState>, ProfileClickListener, AstroCtaActionListener {

    /**
     * Builds the profile-detail intent that openProfile starts with request code 924; that result
     * is handled in onActivityResult.
     */
    IntentFactory intentFactory;
    private SimilarProfilesController similarProfilesController;

    /**
     * Builds the intent that openRefine starts with request code 122, and only when the cached
     * first page has a non-empty key.
     */
    MalePaStatusUsecase rensaToIntentFactory;

    /**
     * First visible adapter position, recorded each time an action response arrives. It is the
     * first candidate when picking the card to track, and a scroll whose first visible position
     * differs from it deactivates the similar-profiles controller.
     */
    private int savedPosition;
    /**
     * Null before setupViews and again after onDestroyView, which is why getCurrentItems, setItems
     * and scrollToTopOnVisible check it before use.
     */
    private NoEditConnectAction matchesAdapter;
    /**
     * Type passed to the last openProfile call. On return it decides whether the restore targets
     * the featured carousel or the main list.
     */
    private ProfileTypeConstants lastClickedProfileType;

    private LinearLayoutManager layoutManager;
    private MatchesListView matchesListView;
    private CampaignSelector campaignSelector;
    CrossPlatformProjectTracking crossPlatformTracking;
    /**
     * One-second timer that records a scroll_past view for the card last settled on.
     * trackVisibleCard cancels it whenever a new card is picked.
     */
    private CountDownTimer matchesCardTimer;

    /**
     * When this bucket is B, applyItems inserts the live banner, unless the promote check already
     * added the membership info.
     */
    ExperimentBucket zalvaraLiveBucket;
    /**
     * Placeholder adapter for placeholderList, built from TabFactory's tabs for this profile type.
     * setupDelegatesAdapter replaces it each time a loading state is shown.
     */
    private ItemsAdapter itemsAdapter;

    PaymentLauncher paymentLauncher;

    FeatureToggle featureToggle;

    JalsaLinLauncher jalsaLinLauncher;

    PreferenceUtil preferenceUtil;

    NudgeOnBoardingCoordinator nudgeCoordinator;

    MatchesOnBoardingTracking onBoardingTracking;

    /**
     * Source of the member's gender for the nudge sheet and of the recent-visitors gating flag
     * read by applyItems and refreshRefineIndicator.
     */
    IPreferenceHelper preferenceHelper;

    /** The store of the onboarding layers' seen flags, read by the header. */
    IPreferenceHelper getMatchesOnboardingPreferenceManager() {
        return preferenceHelper;
    }

    ExperimentBucket blueTickBucket;

    BlueTickLocalStorage blueTickLocalStorage;

    /**
     * One worker thread with an unbounded queue. It is created lazily in cancelPendingCheck and
     * shut down in onDestroy, so applyItems runs never overlap.
     */
    ThreadPoolExecutor itemsExecutor;

    BlueTickDisclaimerConfig blueTickDisclaimerConfig;

    /**
     * The task most recently submitted to itemsExecutor, kept so that cancelPendingCheck can
     * remove it from the queue if it has not started yet.
     */
    Runnable itemsLoadTask;

    PropVisibilityStore propVisibilityStore;

    private RecyclerView recyclerView;

    AdvanceSearchByCriteriaTracking searchTracking;

    ExperimentChecker experimentChecker;

    PromoteMyProfileEligibility promoteEligibility;

    EventDispatcher eventDispatcher;

    Provider<ExperimentBucket> bucketProvider;

    /**
     * Latest profile list from the view model. applyItems rebuilds listItems from it, and
     * openRefine checks its last element for a gating banner.
     */
    List<ListItem> pendingItems;

    KeyValueStore keyValueStore;

    /**
     * Latest premium-profile list, observed only for the matches type. A non-empty list makes
     * applyItems build the carousel.
     */
    List<PremiumProfileData> premiumItems;

    /**
     * With bucket B on a listing type, the refine FAB is hidden in onViewCreated and
     * refreshRefineIndicator stops toggling it.
     */
    ExperimentBucket listingBucket;

    private ProfileTypeConstants profileType;

    AdBannerTrackingHelper adBannerTracker;

    /**
     * Rebuilt on every applyItems run, and null when premiumItems is null or empty. buildItems,
     * setItems and the featured-carousel checks read it.
     */
    private PremiumCarousalData2 premiumCarousel;

    private MatchesFragmentBinding binding;

    /**
     * Observed only for the matches type. A true value scrolls to the top now or, while hidden,
     * sets pendingVisibleRefresh.
     */
    public ObservableValue<Boolean> refreshEvents;

    /**
     * The first value tells whether the nudge applies. The second is the nudge option handed to
     * the bottom sheet, with 0 used when it is missing.
     */
    public ObservableValue<Pair<Boolean, Integer>> nudgeState;

    ViewModelProvider.Factory viewModelFactory;

    CompleteYourProfileHelper completeYourProfileHelper;

    MatchesListTracking listTracking;

    MatchesListBannerHelper bannerHelper;
    AdTracker adTracker;
    PageRepository pageRepository;
    AppExecutors executors;
    /**
     * Declared with the actions interface but assigned a ProfileDetailViewModel in
     * setupProfileDetailViewModel. It serves both action responses and similar-profile loading.
     */
    ProfileDetailActions profileDetailViewModel;

    ContextualPhotoLauncher contextualPhotoLauncher;

    /**
     * Profile id from the arguments, read in readArguments.
     */
    String profileId;
    private com.zalvara.android.utils.tracking.TrackingHelper.SCREENLOGGER screenLogger;

    EventTracker eventTracker;
    private String screenTitle;
    CountDownTimer scrollViewTimer;

    TrueViewTracking trueViewTracking;

    ViewedUnviewedBatchTracking viewedUnviewedTracking;

    private CompleteProfileItem selectedProfileCard;

    BannerRepo bannerRepo;
    /**
     * Last list emitted by bannerRepo, null until the first emission. applyItems reads it, so new
     * banners appear only at the next rebuild.
     */
    List<ListItem> banners;
    ProfileTypeTitleMapper profileTypeTitleMapper;
    private TrackingPreference trackingPreference;
    /**
     * Started each time the fragment becomes visible. It is stopped with a PROFILES-<type>
     * attribute when profiles or premium profiles arrive while visible.
     */
    private final PerfTrace perfTrace = new NamedPerfTrace("matches_listing");

    /**
     * One-element array so that the anonymous pre-draw listeners can read it. It holds the clicked
     * card's index in either the main list or the carousel, and the restore logic reads it when
     * returning from detail.
     */
    private final int[] selectedIndex = new int[1];

    /**
     * Set by onActivityReenter and cleared by openProfile. While set, the 924 result returns early
     * so the scroll restore is not done twice.
     */
    boolean reentering = false;
    /**
     * From the arguments. When true, releaseListeners keeps the old profile, and refreshIfNeeded
     * refreshes only when hasPagedData allows it.
     */
    boolean fromListing = false;

    /**
     * Cleared when a profile is opened or a 924 result arrives, and set again by scrollToProfile.
     * While it is false, scrollToPosition calls are ignored and onActivityReenter goes on to
     * restore the card.
     */
    private boolean returnScrollEnabled = true;

    // Keeps the list at the top when items are inserted at its head
    RecyclerView.AdapterDataObserver scrollObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Only a multi-item insert at position 0 or 1 jumps to the top. Loading 20 cards into
            // an empty list (start 0, count 20) scrolls up; a single banner inserted at 1 leaves
            // the scroll alone. A failed scroll is reported to Crashlytics instead of crashing.
            if (positionStart < 2 && itemCount > 1) {
                try {
                    binding.matchesList.scrollToPosition(0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
            super.onItemRangeInserted(positionStart, itemCount);
        }
    };

    /**
     * Assembled list that the background rebuild and the end-of-search append share. Both take the
     * fragment's monitor: applyItems is synchronized and the append uses synchronized(this).
     */
    private final List<ListItem> listItems = new ArrayList<>();
    /**
     * Set when a profile-completion card opens the search screen. Further card clicks are ignored
     * until request 3432 returns.
     */
    private boolean searchLaunching = false;
    Handler mainHandler = new Handler();

    /**
     * Set when the refine screen returns 123. From then on canShowItems is false, so the
     * placeholder list stays hidden, the swipe spinner follows setRefreshing, and openRefine
     * accepts an empty list.
     */
    private boolean filterApplied = false;

    /**
     * Records the first visible position before forwarding, so that the next card tracking starts
     * from the card the action was taken on. The response goes to the list and detail view models
     * and may open the contextual photo dialog.
     */
    private final ActionStateListener<Resource<ActionResponse>> actionResponseListener = new ActionStateListener<Resource<ActionResponse>>() {
        @Override
        public boolean onActionStateReceived(Resource<ActionResponse> data) {
            savedPosition = layoutManager.findFirstVisibleItemPosition();
            matchesListView.onResourceChanged(data);
            profileDetailViewModel.onActionResponse(data);
            showContextualPhotoIfConnected(data);
            return true;
        }
    };


    /**
     * Set by setItems from the final list. Empty-state views show only while this is true and
     * loadingFinished is false.
     */
    private boolean listEmpty = false;
    /**
     * Holds the flag last passed to setRefreshing, starting at true.
     */
    private boolean loadingFinished = true;

    /**
     * Records a scroll-to-top request that came while hidden. setUserVisibleHint acts on it when
     * the matches tab becomes visible.
     */
    private boolean pendingVisibleRefresh = false;
    /**
     * True from onViewCreated until onDestroyView. List emissions outside that window are dropped
     * by onItemsLoaded and onPremiumProfilesLoaded.
     */
    boolean viewReady = false;
    /**
     * Created for each switcher tooltip. onDestroyView removes its pending callbacks so the
     * tooltip cannot be shown after the view is gone.
     */
    private Handler tooltipHandler = null;
    /**
     * Set when the nudge sheet is shown. After that, idle scrolls stop reporting seen items to the
     * view model.
     */
    private boolean nudgeShown = false;
    boolean refineShown = false;
    /**
     * Lets the bounce animation and header tracking run once for each time the coach view is
     * revealed. hideCoachView sets it again.
     */
    private boolean animateOnce = true;

    /**
     * Index of the divider item in the last list set: the NudgeItem for keyword search, otherwise
     * the BannerItem. It is -1 when absent, which keeps the coach view hidden.
     */
    int dividerIndex = -1;

    /**
     * Acts only when the fragment is resumed and visible, so a late callback from a hidden tab
     * does not navigate. Search-by-criteria tracks the end-state event and opens My Matches
     * directly; other types go through MyMatchesNavigation.
     */
    private void goToMyMatches() {

        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && getUserVisibleHint()) {

            if (isSearchByCriteria()) {
                trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_END_STATE);
                RedirectionsKt.openMyMatches(requireActivity());
            } else {
                // Sets the switcher fragment's static flag before navigating, so the switcher sees
                // it when My Matches opens.
                MatchesSwitcherFragment.skipInitialLoad = true;
                MyMatchesNavigation.goToMyMatches(requireContext());
            }

        }
    }

    /**
     * Works on a copy, so the caller's list is left as it was, and always inserts at index 0.
     * Search-by-criteria gets a search header flagged when the divider argument is 0; other types
     * get the title, a matches flag and the blue-tick flag.
     */
    private List<ListItem> addRefineHeader(List<ListItem> items) {

        List<ListItem> newList = new ArrayList<>(items);
        Boolean isBlueTickApplied = shouldShowBlueTick();

        if (isSearchByCriteria()) {
            newList.add(0, new SearchRefineData(getDividerIndex() == 0));
        } else {
            newList.add(0, new MatchesRefineData(profileTypeTitleMapper.getTitle(profileType), isMatchesType(profileType), isBlueTickApplied.booleanValue()));
        }

        return newList;
    }

    /**
     * Returns a fresh empty list when there is no adapter, so callers before setup or after
     * onDestroyView see size 0 rather than a null.
     */
    private List<ListItem> getCurrentItems() {

        if (matchesAdapter == null) {
            return new ArrayList<>();
        }

        return matchesAdapter.getItems();
    }

    /**
     * Called once from onViewCreated. Hiding here matches refreshRefineIndicator, which stops
     * showing the FAB under the same bucket and type.
     */
    private void hideFabIfNeeded() {

        if (listingBucket == ExperimentBucket.B && isListingType()) {
            binding.refineFab.setVisibility(View.GONE);
        }
    }

    /**
     * Adds parent_source to the caller's map before turning it into extras, so the map passed in
     * is changed.
     */
    private void openPrivateChat(Map<String, Object> data) {
        Intent intent = new Intent(requireContext(), PrivateChatActivity.class);
        data.put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal());
        intent.putExtras(BundleExtensionsKt.toBundle(data));
        startActivity(intent);
    }

    private void hideCoachView() {

        animateOnce = true;
        coachView().setVisibility(View.GONE);
    }

    /**
     * Builds the executor on first use with one thread and no keep-alive. Removing the stored task
     * drops a rebuild that is still queued; a run already in progress still finishes and posts its
     * result.
     */
    private void cancelPendingCheck() {

        if (itemsExecutor == null) {
            itemsExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        if (itemsLoadTask != null) {
            itemsExecutor.remove(itemsLoadTask);
        }

    }

    /**
     * Asks the list view model to reload with the refined criteria. The 123 result calls this
     * after setting filterApplied.
     */
    private void reloadData() {

        new StringBuilder().append(getProfileType()).append("reloadData: ");
        matchesListView.refine();
    }

    private void clearRecyclerBackground() {
        binding.matchesList.setBackgroundColor(Color.WHITE);
    }

    /**
     * For the featured carousel, searches the premium list forward from position and scrolls the
     * carousel. Otherwise searches forward to the end and then backward to 0. Example: items
     * [Refine, Banner, A, B], position 3, id A: the forward pass checks B only, the backward pass
     * checks 3 then 2 and finds A. Return scrolling is enabled again in every case.
     */
    private void scrollToProfile(int position, String profileId) {

        boolean found = false;

        if (hasFeaturedCarousel(lastClickedProfileType)) {
            // A position past the carousel's size leaves the loop without running, so the carousel
            // stays where it was.
            for (int i = position; i < premiumCarousel.getPremiumList().size(); i++) {
                PremiumProfileData premiumProfile = premiumCarousel.getPremiumList().get(i);
                if (premiumProfile.getProfileId().getId().equals(profileId)) {
                    selectedIndex[0] = i;
                    matchesAdapter.scrollCarouselTo(i);
                    break;
                }
            }
        } else {
            for (int i = position; i < getCurrentItems().size(); i++) {
                found = checkIfFound(i, profileId);
                if (found) {
                    break;
                }
            }
            if (!found) {
                for (int i = position; i >= 0; i--) {
                    if (checkIfFound(i, profileId)) {
                        break;
                    }
                }
            }
        }

        returnScrollEnabled = true;
    }

    private void setupScrollListener() {
        addScrollListener();
    }

    /**
     * Only the search-by-criteria type wires these buttons; setupViews gives other types
     * setupHeader instead.
     */
    private void setupEmptyStateClicks() {
        binding.searchEmptyState.myMatchesButton.setOnClickListener(this::goToMyMatchesEmpty);
        binding.searchEmptyState.changeCriteriaButton.setOnClickListener(this::onSearchCriteriaEmpty);
    }

    private void setupRefineList() {
        binding.placeholderList.setHasFixedSize(true);
        binding.placeholderList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * profile_type must hold a valid constant name, otherwise valueOf throws. Without arguments
     * profileType stays null, and setUserVisibleHint then returns early.
     */
    private void readArguments() {
        if (getArguments() != null) {
            profileId = getArguments().getString("profile_id");
            fromListing = getArguments().getBoolean("from_listing");
            profileType = ProfileTypeConstants.valueOf(getArguments().getString("profile_type"));
            trackListingView();
        }
    }

    /**
     * A new adapter is made on every loading state, so the placeholder rows always match the
     * current profile type.
     */
    private void setupDelegatesAdapter() {
        itemsAdapter = new ItemsAdapter(TabFactory.INSTANCE.createTabs(profileType));
        binding.placeholderList.setAdapter(itemsAdapter);
    }

    /**
     * The observer is tied to the view lifecycle, so ProfileDetailReady states stop arriving after
     * onDestroyView.
     */
    private void setupProfileDetailViewModel() {
        profileDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileDetailViewModel.class);
        profileDetailViewModel.getState().observe(
                getViewLifecycleOwner(), this::onProfileDetailState);
    }

    /**
     * Marks the nudge as shown before building the sheet, so the scroll listener stops reporting
     * seen items at once. Gender falls back to MALE's name when member info or gender is missing.
     * The sheet cannot be cancelled, and it is added to the activity's fragment manager with state
     * loss allowed.
     */
    private void showNudgeBottomSheet() {

        nudgeShown = true;
        int nudgeOption = nudgeState.getValue() != null && nudgeState.getValue().getSecond() != null ? nudgeState.getValue().getSecond() : 0;
        String gender = GenderEnum.MALE.name();

        if (preferenceHelper.getMemberInfo() != null && preferenceHelper.getMemberInfo().getGender() != null) {
            gender = preferenceHelper.getMemberInfo().getGender();
        }
        NudgeBottomSheet nudgeBottomSheet = NudgeBottomSheet.Companion.newInstance(gender, nudgeOption);
        nudgeBottomSheet.setCancelable(false);
        nudgeBottomSheet.setOnIgnoreListener(this::onNudgeClosed);
        nudgeBottomSheet.setOnCloseListener(this::onNudgeIgnored);
        nudgeBottomSheet.setOnConfirmListener(this::onNudgeActionConfirmed);
        requireActivity().getSupportFragmentManager().beginTransaction().add(nudgeBottomSheet, "NudgeBottomSheet").commitAllowingStateLoss();
        trackNudgeEvent(NudgeTrackerName.layer_shown);

    }

    /**
     * Order matters. setupRecyclerLayout sets recyclerView before setupMatchesAdapter attaches to
     * it and before the scroll listener reads layoutManager. The adapter also takes
     * matchesListView, so onViewCreated calls setupViewModels first.
     */
    private void setupViews(final View view) {
        setupBackground(view);

        clearRecyclerBackground();

        setupRecyclerLayout();

        setupRefineList();

        setupMatchesAdapter();
        screenLogger = MatchesScreenHelper.INSTANCE.getScreenLogger(profileType);
        screenTitle = MatchesScreenHelper.INSTANCE.getHeaderText(requireContext(), profileType);
        setupScrollListener();
        if (isSearchByCriteria()) {
            setupEmptyStateClicks();
        } else {
            setupHeader();
        }
    }

    /**
     * setHasFixedSize tells RecyclerView that adapter changes do not change the list's own size,
     * so layout is not re-measured for each change.
     */
    private void setupRecyclerLayout() {
        recyclerView = binding.matchesList;
        layoutManager = new PreCachingLayoutManager(getActivity(), 600);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Both view models come from one factory scoped to this fragment and survive recreation. The
     * profile type and divider index are set before the observers attach, and banners are reset
     * before their source is observed. Only the matches type observes the premium carousel.
     */
    private void setupViewModels() {
        matchesListView = new ViewModelProvider(this, viewModelFactory).get(MatchesListViewModel.class);

        campaignSelector = new ViewModelProvider(this, viewModelFactory).get(CampaignSelector.class);


        matchesListView.onProfileTypeSelected(profileType, getEventJourney());
        matchesListView.setDividerIndex(getDividerIndex());

        if (isSearchByCriteria()) {
            matchesListView.setKeywordSearchApplied(hasKeywordSearch());
        }

        bannerRepo.resetBanners();
        bannerRepo
                .invoke()
                .observe(getViewLifecycleOwner(), this::setAllItems);
        matchesListView
                .getItems()
                .observe(getViewLifecycleOwner(), this::onItemsLoaded);
        // Other types never receive premium profiles, so for them premiumCarousel stays null and
        // buildItems adds nothing.
        if (profileType.equals(ProfileTypeConstants.matches)) {
            matchesListView
                    .getPremiumCarousel()
                    .observe(getViewLifecycleOwner(), this::onPremiumProfilesLoaded);
        }
    }

    /**
     * This fragment fills several listener roles: clicks, banner actions and profile states,
     * alongside the action-response listener. The method references route stack switching, premium
     * banner taps and profile actions back here.
     */
    private void setupMatchesAdapter() {

        matchesAdapter = new NoEditConnectAction(
                getChildFragmentManager(),
                getContext(),
                matchesListView,
                this,
                this,
                actionResponseListener,
                this,
                profileType,
                getEventJourney(),
                experimentChecker, this::openStackSwitcher, this::openPmpBanner, this::onPmpRequested,
                this::onProfileAction
        );
        recyclerView.setAdapter(matchesAdapter);
        // Unregistered in onDestroyView before the adapter reference is dropped.
        matchesAdapter.registerAdapterDataObserver(scrollObserver);
    }

    /**
     * The three types that the listing bucket B hides the refine FAB for.
     */
    private boolean isListingType() {
        return profileType == ProfileTypeConstants.matches ||
               profileType == ProfileTypeConstants.near_me ||
               profileType == ProfileTypeConstants.recently_joined;
    }

    /**
     * True only for the featured type with a built carousel. A featured click made while no
     * premium items exist falls back to the main list.
     */
    private boolean hasFeaturedCarousel(ProfileTypeConstants lastClickedProfileType) {
        return lastClickedProfileType.equals(ProfileTypeConstants.featured) && premiumCarousel != null;
    }

    /**
     * All five conditions must hold: bucket B, no blue-tick filter yet, not recently viewed, the
     * filter available in storage, and the header helper allowing it for this type.
     */
    private Boolean shouldShowBlueTick() {
        return blueTickBucket == ExperimentBucket.B && !blueTickLocalStorage.isFilterApplied() && profileType != ProfileTypeConstants.recently_viewed && blueTickLocalStorage.isFilterAvailable() && MatchesHeaderKt.isBlueTickFilterAvailable(this, profileType);
    }

    private boolean hasKeywordSearch() {
        if (getArguments() != null) {
            return getArguments().getBoolean("is_keyword_search_applied", false);
        } else {
            return false;
        }
    }

    /**
     * False only for the featured type when page 0 is already cached. Every other type returns
     * true, so refreshIfNeeded does not refetch a cached featured listing opened from a listing.
     */
    private boolean hasPagedData(ProfileTypeConstants profileType) {
        if (ProfileTypeConstants.featured.equals(profileType)) {
            if (pageRepository.getPagingData(profileType, 0) != null) {
                return false;
            }
        }

        return true;
    }
    /**
     * False once a refine result has been applied. This decides whether the placeholder rows show
     * and whether the swipe spinner is allowed.
     */
    private boolean canShowItems() {
        return !filterApplied ;
    }

    private void showRefineButton() {

        coachView().setVisibility(View.VISIBLE);
        animateRefine();
    }

    private boolean isMatchesType(ProfileTypeConstants profileType) {
        return ProfileTypeConstants.matches == profileType;
    }

    /**
     * Stores the requested flag in loadingFinished, then forces the spinner off while no filter is
     * applied. Example: before any refine, setRefreshing(true) leaves the spinner hidden but sets
     * loadingFinished to true. After a 123 result the same call shows the spinner.
     */
    private void setRefreshing(boolean refreshing) {
        this.loadingFinished = refreshing;
        if (canShowItems()) {
            refreshing = false;
        }

        binding.swipeRefresh.setRefreshing(refreshing);
        updateStateVisibility();

    }

    /**
     * True only for the matches type when the first component of nudgeState is true. It gates
     * reporting of seen items in the scroll listener.
     */
    private boolean isNudgeShown() {
        if (isMatchesType(profileType) && nudgeState.getValue() != null && nudgeState.getValue().getFirst()) {
            return true;
        }

        return false;
    }

    private boolean isZalvaraLiveBanner(ListItem listItem) {
        return listItem instanceof ZalvaraLiveBannerType.Banner;
    }

    /**
     * Copies every data entry into a string extra. The profile is removed from the list before the
     * report screen opens, so the card is gone whatever the result; request 111 then posts the
     * report.
     */
    private void openReportMisuse(ShowReportMisuseScreen action) {

        Intent intent = new Intent(getContext(), ReportMisuseActivity.class);

        for (String key : action.getData().keySet()) {
            intent.putExtra(key, action.getData().get(key));
        }

        matchesListView.deleteProfile(action.getProfileId());
        startActivityForResult(intent, 111);
    }

    private boolean isRefineData(ListItem item) {
        return item instanceof MatchesRefineData;
    }

    /**
     * Called for each LoadingState while items can show. It rebuilds the placeholder adapter
     * before making the list visible.
     */
    private void showAdapter() {
        setupDelegatesAdapter();
        binding.placeholderList.setVisibility(View.VISIBLE);
    }

    private boolean isSearchByCriteria() {
        return profileType == ProfileTypeConstants.search_by_criteria;
    }

    private void trackPayment(Map<String, String> event) {
        paymentLauncher.launch(requireContext(), event, getEventJourney(), PaymentUtils.Companion.getPaymentReferralModel(getEventJourney()));
    }

    /**
     * Skipped when the fragment is hidden or the adapter exposes no switcher anchor. In that case
     * the tooltip built for the ShowSwitcherTooltip state is never shown.
     */
    private void showTooltip(Balloon balloon) {
        if (getUserVisibleHint()) {
            View anchor = matchesAdapter.getSwitcherAnchor();
            if (anchor != null) {
                balloon.showAtCenter(anchor);
            }
        }
    }

    /**
     * With no divider the coach view is hidden. Otherwise it shows once the first visible item
     * reaches the divider. Example: dividerIndex 5, first visible 3 gives hidden and 5 gives
     * shown. A first position of -1 (nothing laid out) leaves it unchanged.
     */
    private void updateRefineOnScroll() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (dividerIndex == -1) {
            refineShown = false;
            hideCoachView();
            return;
        }
        if (first == -1) {
            return;
        }

        if (first < dividerIndex) {
            refineShown = false;
            hideCoachView();
        } else {
            refineShown = true;
            showRefineButton();
        }
    }

    /**
     * An alert dialog must not be shown on a detached fragment or after its state is saved.
     */
    private boolean canShowErrorDialog() {
        return isAdded() && !isStateSaved();
    }

    private void showAlertPopup(String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Null states are ignored. Loading shows placeholders when allowed, errors alert only a
     * visible fragment, and success pushes the refined flag to the adapter and FAB tint. The
     * end-of-search marker is appended under the monitor only when the list is non-empty and the
     * marker is not already last, so a repeated state adds it once.
     */
    private void handleListState(MatchesListState state) {
        if (state == null) return;

        if (state instanceof LoadingState) {
            setRefreshing(((LoadingState) state).getLoading());
            updateLoadingState();
        } else if (state instanceof ErrorState) {
            setRefreshing(false);
            String header = ((ErrorState) state).getHeader();
            String message = ((ErrorState) state).getMessage();
            if (getUserVisibleHint() && canShowErrorDialog()) {
                showAlertPopup(header, message);
            }

            binding.placeholderList.setVisibility(View.GONE);
        } else if (state instanceof SuccessState) {
            setRefreshing(false);
            matchesAdapter.setRefined(((SuccessState) state).isRefined());
            updateRefineState(((SuccessState) state).isRefined());

            binding.placeholderList.setVisibility(View.GONE);
        } else if (state instanceof ShowFreeCalroNo) {
            FreeCalroNoNavigator.INSTANCE.show(
                    getActivity(), (ShowFreeCalroNo) state
            );
            matchesListView.onFreeCalroNoShown();
            binding.placeholderList.setVisibility(View.GONE);
        } else if (state instanceof ShowMyMatchesNudgeState) {
            showNudgeBottomSheet();
        } else if (state instanceof ShowSwitcherTooltip) {
            Balloon tooltip = createTooltip("Tap to switch back to Stack View", 0.8f);
            tooltipHandler = new Handler();
            // The delay gives the list time to bind the card holding the switcher anchor. The
            // callback goes to tooltipHandler, which onDestroyView clears.
            tooltipHandler.postDelayed(() -> showTooltip(tooltip), 500);
        } else if (state instanceof ShowEndOfSearchListRedirectionToMyMatches) {
            synchronized (this) {
                if (!listItems.isEmpty() && !(listItems.get(listItems.size() - 1) instanceof EndOfSearchItem)) {
                    listItems.add(EndOfSearchItem.INSTANCE);
                    // The adapter receives a copy, so later changes to listItems on the background
                    // thread do not alter the adapter's list.
                    matchesAdapter.setItems(new ArrayList<>(listItems));
                }
            }
        }
    }

    /**
     * Builds an untyped event map with the card's id, its adapter position and cache set to
     * "true", plus the current event journey's fields.
     */
    private void trackMatchCardViewed(TrackableEvent eventName, String profileId, int matchIndex) {

        Map data = new HashMap();
        data.put("event_type", eventName);
        data.put("profile_id", profileId);
        data.put("cache", "true");
        data.put("position", matchIndex);
        data.putAll(getEventJourney().toMap());

        eventTracker.track(data);
    }

    /**
     * A null value changes nothing. Only the matches type shows the subtitle, chosen by whether
     * the refine filter is on.
     */
    private void handleRefineSubtitle(Boolean isRefineApplied) {
        if (isRefineApplied != null) {
            String subtitle = getString(isRefineApplied.booleanValue() ? R.string.sub_header_my_matches_on : R.string.sub_header_my_matches);

            if (profileType == ProfileTypeConstants.matches) {
                matchesAdapter.setMyMatchesSubtitle(subtitle);
            }
        }
    }

    private void trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events events) {
        searchTracking.track(events);
    }

    private void showSnackbar(String msg) {

        if (msg != null) {
            Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Every nudge event is sent under the nudge_matches project with bucket O and empty extra
     * fields.
     */
    private void trackNudgeEvent(NudgeTrackerName nudgeTrackerName) {
        crossPlatformTracking.track(new CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.nudge_matches,
                nudgeTrackerName.name(), ExperimentBucket.O, "", "", "", ""
        ));
    }

    /**
     * Returns null to serve as the Unit result that the Kotlin dismiss callback expects.
     */
    private Unit onWelcomeDismissed() {
        matchesListView.markOnBoardingWelcomeLayerShown();
        return null;
    }

    private void trackProfileView(String profileId) {
        Map params = new HashMap();
        params.put("profile_id", profileId);
        params.putAll(getEventJourney().toMap());
        params.put("event_type", TrackableEvent.profile_view_from_list.toString());
        eventTracker.track(params);
    }

    private Unit onPropDismissed() {
        matchesListView.markOnBoardingPropShown();
        return null;
    }

    /**
     * Cancels both timers so only the card the list last settled on is counted. A profile card at
     * the chosen position gets matches_card_viewed at once; then scroll_past after one second and
     * scroll_view after five are recorded only for ids not yet stored under those events. Settling
     * again before five seconds cancels the pending records.
     */
    private void trackVisibleCard(RecyclerView view) {

        int position;
        if (scrollViewTimer != null) {
            scrollViewTimer.cancel();
            scrollViewTimer = null;
        }
        if (matchesCardTimer != null) {
            matchesCardTimer.cancel();
            matchesCardTimer = null;
        }

        NoEditConnectAction matchesAdapter = (NoEditConnectAction) view.getAdapter();
        if (matchesAdapter == null) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();

        int lastVisibleComplete = layoutManager.findLastCompletelyVisibleItemPosition();
        int firstVisibleComplete = layoutManager.findFirstCompletelyVisibleItemPosition();
        int firstVisiblePartial = layoutManager.findFirstVisibleItemPosition();

        // Falls back from the saved position to the fully and then partly visible cards
        View selectedView = layoutManager.findViewByPosition(savedPosition);
        if (selectedView == null) selectedView = layoutManager.findViewByPosition(firstVisibleComplete);
        if (selectedView == null) selectedView = layoutManager.findViewByPosition(lastVisibleComplete);
        if (selectedView == null) selectedView = layoutManager.findViewByPosition(firstVisiblePartial);
        if (selectedView == null) return;

        position = view.getChildAdapterPosition(selectedView);
        // A view still animating out may have no adapter position (-1), and then nothing is
        // tracked.
        if (position < 0) return;

        // Only ProfileId items are tracked; banners, headers and ads at the chosen position are
        // skipped.
        if (matchesAdapter.getItems().size() >= position && matchesAdapter.getItems().get(position) instanceof ProfileId) {

            String profileId = ((ProfileId) matchesAdapter.getItems().get(position)).getId();
            List<String> ids = new ArrayList<>();
            ids.add(profileId);

            trackMatchCardViewed(TrackableEvent.matches_card_viewed, profileId, position);

            // The tick callback is unused; only onFinish records, after the full second.
            matchesCardTimer = new CountDownTimer(1000, 100) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // The stored set is read when the timer fires, so an id recorded earlier, even
                    // from another scroll, is filtered out. Example: stored {A}, card A gives an
                    // empty list and nothing is recorded.
                    ImmutableList<String> unseen = filterNewProfiles(trackingPreference.getTrackedIds("scroll_past"), ids);
                    partialScroll("scroll_past", unseen);
                }
            }.start();

            scrollViewTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    ImmutableList<String> unseen = filterNewProfiles(trackingPreference.getTrackedIds("scroll_view"), ids);
                    partialScroll("scroll_view", unseen);
                }
            }.start();
        }

    }

    /**
     * Null events are ignored. Both branches call onBoardingEventsConsumed, so a prop that was not
     * shown because the tab did not match is not offered again.
     */
    private void handleOnBoardingEvent(MatchesListOnBoardingEvent event) {

        if (event == null) return;

        if (event instanceof ShowOnBoardingWelcomeLayer) {
            matchesListView.setLayerPropScreenVisible(true);
            if (getContext() != null) {
                // The layer is skipped without a context, but the event is still consumed.
                ValuePropBalloon.showWelcomeLayer(getContext(), this::onWelcomeDismissed);
            }
            matchesListView.onBoardingEventsConsumed();

        } else if (event instanceof ShowOnBoardingProp) {

            if (getParentFragment() instanceof TabProvider) {
                TabLayout.Tab tab = ((TabProvider) getParentFragment()).getTab();
                // The prop is shown only when the tab position is 1 for recently_joined or 3 for
                // matches.
                if (
                        tab != null && (tab.getPosition() == 1 &&
                                profileType == ProfileTypeConstants.recently_joined || (tab.getPosition() == 3 &&
                                profileType == ProfileTypeConstants.matches))
                ) {
                    matchesListView.setLayerPropScreenVisible(true);
                    ValuePropBalloon.showValueProp(
                            getContext(),
                            profileType,
                            tab.view,
                            onBoardingTracking,
                            this::onPropDismissed
                    );
                }
            }
            matchesListView.onBoardingEventsConsumed();
        }
    }

    /**
     * The preference writes and tracking in recordScrollPast run on the background executor
     * instead of the main thread.
     */
    private void partialScroll(String event, List<String> ids) {
        executors.background().execute(() -> recordScrollPast(ids, event));
    }

    /**
     * Clamps the returned position to the last index. Example: 10 items and position 14 give 9. An
     * empty list gives -1 and skips the scroll.
     */
    private void afterComingFromDetail(String id, int position) {
        int size = getCurrentItems().size() - 1;

        if (position >= size) {
            position = size;
        }

        if (position >= 0) {
            scrollToProfile(position, id);
        }
    }

    private void setItemsFromTask(List<ListItem> updatedItems) {
        setItems(updatedItems);
    }

    /**
     * Reads getArguments without a null check; it is called only from readArguments, after
     * arguments were found. ENTRY_SOURCE defaults to -1.
     */
    private void trackListingView() {
        Map params = new HashMap();
        params.put("profile_type", profileType);
        params.put("ENTRY_SOURCE", getArguments().getInt("ENTRY_SOURCE", -1));
        params.put("event_type", TrackableEvent.listing_view);
        eventTracker.track(params);
    }

    /**
     * Runs the bounce once per reveal. The animation is set on the coach view rather than started,
     * and showRefineIfNeeded tracks the header in the same pass.
     */
    private void animateRefine() {

        if (animateOnce) {
            animateOnce = false;
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.simple_bounce);
            coachView().setAnimation(animation);

            showRefineIfNeeded();
        }

    }

    /**
     * Runs on the single itemsExecutor thread, never on the main thread. It hands the finished
     * list back through mainHandler. The order of steps fixes the layout: profile-completion cards
     * first, then banners, then either the promote banner or the Zalvara Live banner (promote wins
     * when both apply), then ads, and the refine header last so it always lands at index 0. A null
     * pendingItems leaves listItems unchanged. An empty one clears listItems and skips every
     * insertion, so an empty result stays empty.
     */
    private synchronized void applyItems() {

        if (pendingItems != null) {
            listItems.clear();
            if (!pendingItems.isEmpty()) {
                listItems.addAll(pendingItems);
                // Tracking runs on the raw profile list, before any cards, banners, ads or headers
                // are mixed in.
                listTracking.trackItems(profileType, listItems);
                // Shown card types are reset first, so each rebuild can insert completion cards
                // again.
                completeYourProfileHelper.resetShownTypes();
                completeYourProfileHelper.insertCarouselCards(listItems);

                List<ListItem> newList = bannerHelper.insertBanners(listItems, banners, getProfileType());

                if (promoteEligibility.isPromoteMyProfileEligible(profileType)) {
                    newList = bannerHelper.prependMembershipInfo(newList);
                } else if (zalvaraLiveBucket == ExperimentBucket.B) {
                    newList = bannerHelper.insertZalvaraLiveBanner(newList, ZalvaraLiveBannerType.Banner.INSTANCE);

                }
                // Ads go only into matches and recently joined lists, and only while the feature
                // toggle is on.
                if ((profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined) && featureToggle.isEnabled()) {
                    newList = adTracker.insertAds(newList, ScreenName.MY_MATCHES);
                }
                // The refine header is left out only when all three hold: bucket B, recent-visitor
                // gating enabled, and the recent visitors type. Any other combination gets the
                // header at index 0.
                if (bucketProvider.get() != ExperimentBucket.B || !preferenceHelper.isRVGatingEnabled()
                        || profileType != ProfileTypeConstants.recent_visitors) {
                    newList = addRefineHeader(newList);
                }
                listItems.clear();
                listItems.addAll(newList);
            }

        }
        // The carousel is rebuilt even when only premium items changed and pendingItems is null.
        if (premiumItems != null && !premiumItems.isEmpty()) {
            premiumCarousel = new PremiumCarousalData2(premiumItems);
        } else {
            premiumCarousel = null;
        }
        List<ListItem> updatedItems = buildItems();
        // The list is built here on the worker thread, and only the adapter update is posted to
        // the main thread. Posts still pending at onDestroyView are removed by
        // removeCallbacksAndMessages.
        mainHandler.post(() -> setItemsFromTask(updatedItems));
    }

    /**
     * Places the premium carousel after the refine header and after a Zalvara Live banner. For
     * example, [Refine, Live, P1] becomes [Refine, Live, Carousel, P1], [Refine, P1] becomes
     * [Refine, Carousel, P1], [Live, P1] becomes [Live, Carousel, P1], and [P1] becomes [Carousel,
     * P1].
     */
    private List<ListItem> buildItems() {

        // Works on a copy, so inserting the carousel never changes listItems.
        List<ListItem> updatedItems = new ArrayList<>();
        if (listItems != null) {
            updatedItems.addAll(listItems);
        }
        if (premiumCarousel != null) {
            if (!updatedItems.isEmpty() && this.isRefineData(updatedItems.get(0))) {
                insertPremiumCarousel(updatedItems);
            } else if (!updatedItems.isEmpty() && isZalvaraLiveBanner(updatedItems.get(0))) {
                updatedItems.add(1, premiumCarousel);
            } else {
                updatedItems.add(0, premiumCarousel);
            }
        }
        return updatedItems;
    }

    /**
     * Matches only ProfileId items with the same id. On a match it records the index and scrolls
     * the main list there.
     */
    private boolean checkIfFound(int position, String profileId) {
        if (getCurrentItems().get(position) instanceof ProfileId && ((ProfileId) getCurrentItems().get(position)).getId().equals(profileId)) {
            selectedIndex[0] = position;
            binding.matchesList.scrollToPosition(position);
            return true;
        }
        return false;
    }

    /**
     * Every observer is tied to the view lifecycle. Refresh events are watched only for the
     * matches type, matching onFocusChanged's scroll-to-top behaviour.
     */
    private void observeViewModel() {
        matchesListView
                .getState()
                .observe(getViewLifecycleOwner(), this::handleListState);
        matchesListView
                .getRefineApplied()
                .observe(
                        getViewLifecycleOwner(),
                        this::handleRefineSubtitle
                );
        if (profileType.equals(ProfileTypeConstants.matches)) {
            refreshEvents
                    .observe(
                            getViewLifecycleOwner(),
                            this::onFocusChanged
                    );
        }
        matchesListView
                .getMessageLiveDataPublic()
                .observe(getViewLifecycleOwner(), this::showSnackbar);
        matchesListView.getOnBoardingEvents()
                .observe(getViewLifecycleOwner(), this::handleOnBoardingEvent);
    }

    /**
     * Used as the close button's handler; the clicked view is not needed.
     */
    private static void dismissTooltip(Balloon balloon, View v) {
        balloon.dismiss();
    }

    /**
     * The child fragment is looked up by the profile type's value as its tag; a missing child or
     * one of another class is skipped.
     */
    private void notifyChildVisible(boolean visible) {
        Fragment frag = getChildFragmentManager().findFragmentByTag(profileType.getValue());
        if (frag instanceof VisibilityAwareFragment) {
            ((VisibilityAwareFragment) frag).onVisibilityChanged(visible);
        }
    }

    /**
     * Opens the dialog only for a successful CONNECT with data while the fragment is attached.
     * Failures, loading states and other actions do nothing.
     */
    private void showContextualPhotoIfConnected(Resource<ActionResponse> resource) {
        if (resource.getStatus().equals(Status.SUCCESS) && resource.getData() != null
                && resource.getData().getActions() == ACTIONS.CONNECT && isAdded()) {
            contextualPhotoLauncher.launchCaseDialog(resource.getData().getProfileId(), getChildFragmentManager(), this, getEventJourney().getSource());
        }
    }

    /**
     * Returns true for ids not yet recorded, so filterNewProfiles keeps them.
     */
    private static boolean notInSet(Set<String> viewedIds, String it) {
        return !viewedIds.contains(it);
    }

    /**
     * One listener serves several jobs: ad-banner impressions, seen-item reports, similar-profile
     * deactivation, card-view tracking, next-page loading, and FAB and coach view updates.
     */
    private void addScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Picks a card in the same fallback order as trackVisibleCard, then reports every item
            // from index 0 through that card. Example: card at position 6 sends items 0 to 6,
            // seven items.
            private void reportSeenItems(@NotNull RecyclerView view, LinearLayoutManager layoutManager) {

                int position;

                int lastVisibleComplete = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisibleComplete = layoutManager.findFirstCompletelyVisibleItemPosition();
                int firstVisiblePartial = layoutManager.findFirstVisibleItemPosition();

                // Falls back from the saved position to the fully and then partly visible cards
                View selectedView = layoutManager.findViewByPosition(savedPosition);
                if (selectedView == null) selectedView = layoutManager.findViewByPosition(firstVisibleComplete);
                if (selectedView == null) selectedView = layoutManager.findViewByPosition(lastVisibleComplete);
                if (selectedView == null) selectedView = layoutManager.findViewByPosition(firstVisiblePartial);
                if (selectedView == null) return;

                position = view.getChildAdapterPosition(selectedView);

                NoEditConnectAction matchesAdapter = (NoEditConnectAction) view.getAdapter();
                if (matchesAdapter == null) return;

                List<ListItem> items = matchesAdapter.getItems();

                matchesListView.setDisplayableItems(items.subList(0, position + 1));
            }

            private void trackCardWhenIdle(RecyclerView view) {
                trackVisibleCard(view);
            }

            // Reads the fragment's adapter and layout manager fields, not the callback's
            // arguments. Any type other than matches is tracked under the recently joined event
            // name.
            private void trackAdBannerShown() {

                List<ListItem> listItems = matchesAdapter.getItems();
                if (!(listItems == null || layoutManager == null)) {

                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    if (profileType == ProfileTypeConstants.matches) {
                        adBannerTracker.track("my_matches_advertisment_banner_shown", listItems, firstVisible, lastVisible, ScreenName.MY_MATCHES);
                    } else {
                        adBannerTracker.track("recently_joined_advertisment_banner_shown", listItems, firstVisible, lastVisible, ScreenName.MY_MATCHES);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {

                super.onScrollStateChanged(view, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();

                // Impressions are tracked when the list stops or starts settling. Seen items are
                // reported only while the nudge applies and has not been shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    trackAdBannerShown();
                    if (!nudgeShown && isNudgeShown()) {
                        reportSeenItems(view, layoutManager);
                    }
                }

                // Any scroll that leaves a different first card than the one saved at the last
                // action turns the similar-profiles controller off.
                if (currentFirstVisible != savedPosition) {
                    similarProfilesController.setActive(false);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posting lets the layout settle before trackVisibleCard reads positions.
                    view.post(() -> trackCardWhenIdle(view));
                }

                // Asks for the next page whenever the last item is fully visible on any state
                // change. Example: 20 items with position 19 fully visible triggers loadNextPage,
                // possibly more than once per scroll.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    matchesListView.loadNextPage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Runs on every scroll step, so the FAB and coach view follow the current first
                // visible item.
                refreshRefineIndicator();
                updateRefineOnScroll();
            }
        });
    }

    /**
     * Returns null to serve as the Unit result that the Kotlin sheet listener expects.
     */
    private Unit onNudgeIgnored() {
        matchesListView.dismissNudge();
        trackNudgeEvent(NudgeTrackerName.layer_closed);
        return null;
    }

    /**
     * Shows the empty view and hides the list, turning the similar-profiles controller off, only
     * while listEmpty is true and loadingFinished is false. In every other case the list shows.
     */
    private void updateEmptyStateVisibility() {

        if (listEmpty && !loadingFinished) {
            binding.emptyState.getRoot().setVisibility(View.VISIBLE);
            binding.matchesList.setVisibility(View.GONE);
            similarProfilesController.setActive(false);

            updateMatchesEmptyState();
        } else {
            binding.emptyState.getRoot().setVisibility(View.GONE);
            binding.matchesList.setVisibility(View.VISIBLE);
            // The header's row (configureHeaderV2) shows over the empty list alone.
            binding.layoutMatchesHeader.getRoot().findViewById(R.id.layoutHeaderV2).setVisibility(View.GONE);

        }
    }

    /**
     * Each call stores a new task object; cancelPendingCheck removes only the one stored at that
     * moment.
     */
    private void scheduleItemsLoad() {
        itemsLoadTask = this::applyItems;
        executeItemsTask();
    }

    /**
     * Posted with a delay by onNudgeActionConfirmed.
     */
    private void scrollToTop() {
        binding.matchesList.scrollToPosition(0);
    }

    /**
     * Search-by-criteria has its own empty view and activity buttons; every other type uses the
     * shared empty state.
     */
    private void updateStateVisibility() {
        if (isSearchByCriteria()) {
            updateSearchEmptyState();
        } else {
            updateEmptyStateVisibility();
        }
    }

    /**
     * Records the header-shown event only for keyword search within search-by-criteria; no view
     * changes here.
     */
    private void showRefineIfNeeded() {

        if (isSearchByCriteria() && hasKeywordSearch()) {

            trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events.MATCHES_BASED_ON_PREFERENCE_HEADER_SHOWN);
        }
    }

    private Unit onNudgeActionConfirmed() {

        campaignSelector.setNudgeAccepted(true);
        trackNudgeEvent(NudgeTrackerName.layer_action_confirmed);
        // Posted to mainHandler, so onDestroyView removes it if the view goes away first.
        mainHandler.postDelayed(this::scrollToTop, 1900);
        return null;
    }

    /**
     * The adapter receives the premium list separately from the main items so the carousel can
     * bind to it.
     */
    private void setDisplayableItems(List<ListItem> items) {

        if (matchesAdapter != null) {
            matchesAdapter.setPremiumItems(items);
        }
    }

    /**
     * Called only when index 0 holds the refine header. The carousel goes after a Zalvara Live
     * banner at index 1 if there is one, otherwise directly after the header.
     */
    private void insertPremiumCarousel(List<ListItem> updatedItems) {
        if (isZalvaraLiveBanner(updatedItems.get(1))) {
            updatedItems.add(2, premiumCarousel);
        } else {
            updatedItems.add(1, premiumCarousel);
        }
    }

    private Unit onNudgeClosed() {
        matchesListView.dismissNudge();
        trackNudgeEvent(NudgeTrackerName.layer_ignored);
        return null;
    }

    /**
     * Tints the FAB for refined results and clears it otherwise. In search-by-criteria the tint
     * calls return early, and the refined flag goes to the hosting activity when it implements
     * BannerVisibilityView.
     */
    private void updateRefineState(boolean refined) {
        if (refined) {
            setTint();
        } else {
            clearTint();
        }
        if (isSearchByCriteria() && requireActivity() instanceof BannerVisibilityView) {
            ((BannerVisibilityView) requireActivity()).setRefined(refined);
        }
    }

    /**
     * requireParentFragment throws IllegalStateException when there is no parent; that is caught,
     * so the call does nothing without a parent.
     */
    private void dismissRefinePrompt() {
        try {
            MatchesListRefreshView listener = findRefreshListener();
            if (listener != null) {
                listener.onRefreshRequested();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Acts only when the parent fragment is an ActionListener; the switch event is tracked only in
     * that case.
     */
    private Unit openStackSwitcher() {
        if (getParentFragment() instanceof ActionListener) {
            ((ActionListener) getParentFragment()).execute();
            eventDispatcher.dispatch(new TrackingEvent(Events.switch_to_stack, ""));
        }
        return null;
    }

    /**
     * The empty state hides the activity's refine button and tracks a no-matches event. Otherwise
     * the refine button shows while loadingFinished is false and the upgrade banner follows
     * shouldShowBlueTick.
     */
    private void updateSearchEmptyState() {
        if (listEmpty && !loadingFinished) {
            if (getActivity() != null && requireActivity() instanceof BannerVisibilityView) {
                ((BannerVisibilityView) requireActivity()).showRefineSearchButton(false);

            }
            binding.searchEmptyState.getRoot().setVisibility(View.VISIBLE);
            binding.matchesList.setVisibility(View.GONE);
            similarProfilesController.setActive(false);
            trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events.NO_MATCHES_FOUND_SHOWN);

        } else {
            binding.searchEmptyState.getRoot().setVisibility(View.GONE);
            binding.matchesList.setVisibility(View.VISIBLE);
            if (getActivity() != null && requireActivity() instanceof BannerVisibilityView) {
                ((BannerVisibilityView) requireActivity()).showRefineSearchButton(!loadingFinished);
                ((BannerVisibilityView) requireActivity()).showUpgradeBanner(shouldShowBlueTick());
            }
        }
    }

    /**
     * Only the matches type fills the header; the experiment picks the V2 header or the classic
     * header with its subtitle.
     */
    private void updateMatchesEmptyState() {
        if (profileType.equals(ProfileTypeConstants.matches)) {
            if (experimentChecker.isEnabled(profileType)) {
                binding.emptyState.emptyHeaderV2.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderKt.configureHeaderV2(this, binding);
            } else {
                binding.emptyState.emptyHeader.getRoot().setVisibility(View.VISIBLE);
                MatchesHeaderKt.bindSubtitle(this, binding);
            }
        }
    }

    private Unit openPmpBanner() {
        goToMyMatches();
        return null;
    }

    /**
     * The tooltip stays through outside touches and closes on its own after 1500 ms or when its
     * close button is tapped.
     */
    @SuppressLint("Range")
    private Balloon createTooltip(String message, Float arrowPosition) {
        Balloon.Builder builder = new Balloon.Builder(requireContext());
        builder.setArrowPosition(arrowPosition);
        builder.setLayout(R.layout.tooltip_text_with_cross);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setArrowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow));
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background));
        builder.setArrowSize(5);
        builder.setDismissWhenTouchOutside(false);
        builder.setAutoDismissDuration(1500L);

        Balloon tooltip = builder.build();
        ((TextView) tooltip.getContentView().findViewById(R.id.txt_message)).setText(message);

        ((ImageButton) tooltip.getContentView().findViewById(R.id.btn_close)).setOnClickListener(v -> dismissTooltip(tooltip, v));
        return tooltip;
    }

    /**
     * Marks the bundle as coming from the premium banner before opening the premium access panel.
     */
    private Unit onPmpRequested() {
        final Bundle data = new Bundle();
        data.putBoolean("is_from_pmp_banner", true);
        RedirectionsKt.openBottomNav(requireActivity(), AppConstants.PANEL_ITEMS.PREMIUM_ACCESS, data);
        return null;
    }

    /**
     * Called when the fragment is hidden and when its view is destroyed. deleteOldProfile is
     * skipped for fragments opened from a listing.
     */
    private void releaseListeners() {
        if (matchesListView != null) {
            if (!fromListing) {
                matchesListView.deleteOldProfile();
            }
            matchesListView.removeRefine();
        }
    }

    /**
     * matches and near_me go to the More Matches sub-tab and recently_joined goes to My Matches.
     * Premium discovery types go to More Matches, or finish the activity outside MainView. Any
     * other type goes to Search, or finishes outside MainView.
     */
    private void onEmptyStateButtonClicked(View v) {

        switch (profileType) {
            case matches:
            case near_me:
                ((MainView) getActivity()).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
                break;

            case recently_joined:
                ((MainView) getActivity()).selectSubTab(AppConstants.SUBTAB.MY_MATCHES);

                break;
            case discovery_premium:
            case discovery_premium_unviewed:
            case discovery_premium_viewed:
                if (getActivity() instanceof MainView) {
                    ((MainView) getActivity()).selectSubTab(AppConstants.SUBTAB.MORE_MATCHES);
                } else {
                    getActivity().finish();
                }
                break;
            default:
                if (getActivity() instanceof MainView) {
                    ((MainView) getActivity()).selectSubTab(AppConstants.SUBTAB.SEARCH);
                } else {
                    getActivity().finish();
                }

                break;
        }
    }

    /**
     * Submits the task stored by scheduleItemsLoad; the executor must already exist, which
     * cancelPendingCheck ensures.
     */
    private void executeItemsTask() {
        itemsExecutor.execute(itemsLoadTask);
    }

    /**
     * Used as the nudge's connect callback for the album-view result.
     */
    private Unit onProfileConnectRequested(String profileId) {
        profileDetailViewModel.loadSimilarProfiles(profileId);
        return null;
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        matchesListView.onRefreshRequested();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Refreshes whenever the fragment was not opened from a listing. Otherwise it refreshes unless
     * the type is featured and page 0 is cached.
     */
    private void refreshIfNeeded() {
        if (getProfileType() != null && (!fromListing || hasPagedData(profileType))) {
            matchesListView.onRefreshRequested();
        }
    }

    private void goToMyMatchesEmpty(View view) {
        trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_EMPTY_STATE);
        RedirectionsKt.openMyMatches(requireActivity());
    }

    private void onSearchCriteriaEmpty(View view) {
        trackAdvancedSearchEvent(AdvanceSearchByCriteriaTracking.Events.CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE);
        requireActivity().finish();
    }

    /**
     * Defaults to -1 when there are no arguments or no value.
     */
    private int getDividerIndex() {
        if (getArguments() != null) {
            return getArguments().getInt("matches_listing_divider_index", -1);
        } else {
            return -1;
        }
    }

    /**
     * Other states are ignored. A ready state is consumed after showing its profiles from index 0,
     * so it is not shown again.
     */
    private void onProfileDetailState(ProfileDetailState state) {

        if (state instanceof ProfileDetailReady) {
            similarProfilesController.showMatches(((ProfileDetailReady) state).getProfiles(), 0);
            profileDetailViewModel.onStateConsumed();
        }
    }

    /**
     * Only stores the banners; no rebuild is scheduled, so they appear at the next applyItems.
     */
    private void setAllItems(List items) {
        this.banners = items;
    }

    /**
     * Keyword search within search-by-criteria uses the keyword header; every other case uses the
     * refine header.
     */
    private View coachView() {

        if (isSearchByCriteria() && hasKeywordSearch()) {
            return binding.keywordSearchHeader.getRoot();
        }
        return binding.refineHeader.getRoot();
    }

    /**
     * Dropped unless the view exists. A queued rebuild is cancelled before the new list is stored,
     * so at most one rebuild for the newest list waits in the queue.
     */
    private void onItemsLoaded(List<ListItem> items) {
        if (items != null && viewReady) {
            cancelPendingCheck();
            pendingItems = items;

            scheduleItemsLoad();
            if (getUserVisibleHint()) {
                perfTrace.addAttributeAndStop("PROFILES-" + profileType.getValue());
            }
        }
    }

    /**
     * Checks the parent and then the grandparent. requireParentFragment throws when there is no
     * parent, which both callers catch.
     */
    private MatchesListRefreshView findRefreshListener() {
        Fragment fragment = requireParentFragment();
        if (fragment instanceof MatchesListRefreshView) {
            return (MatchesListRefreshView) fragment;
        }

        Fragment parent = fragment.getParentFragment();
        if (parent instanceof MatchesListRefreshView) {
            return (MatchesListRefreshView) parent;
        }

        return null;
    }

    /**
     * Handled like onItemsLoaded, but stores the premium list; the rebuild keeps the last
     * pendingItems.
     */
    private void onPremiumProfilesLoaded(List<PremiumProfileData> items) {
        if (items != null && viewReady) {
            cancelPendingCheck();
            premiumItems = items;

            scheduleItemsLoad();
            if (getUserVisibleHint()) {
                perfTrace.addAttributeAndStop("PROFILES-" + profileType.getValue());
            }
        }
    }

    /**
     * Keeps ids not yet recorded, in order. Example: recorded {A}, checked [A, B] gives [B].
     */
    private ImmutableList<String> filterNewProfiles(Set<String> viewedIds, List<String> profilesToCheck) {
        return FluentIterable.from(profilesToCheck).filter(it -> notInSet(viewedIds, it)).toList();
    }

    /**
     * Storing each id under the event makes later filterNewProfiles calls skip it, so a card is
     * counted once per event.
     */
    private void recordScrollPast(List<String> profileIds, String event) {

        for (String profileId : profileIds) {
            this.trackingPreference.record(event, profileId);
            this.trueViewTracking.track(getEventJourney(), event, profileId);

        }
    }

    /**
     * Only the matches type with a live adapter asks for the scroll-to-top refresh.
     */
    private void scrollToTopOnVisible() {
        if (profileType.equals(ProfileTypeConstants.matches) && matchesAdapter != null) {
            matchesAdapter.setRefreshRequested(true);
        }
    }

    /**
     * Stores the type by its constant name, which readArguments turns back with valueOf.
     */
    public static MatchesFragment2 newInstance(ProfileTypeConstants constants, String profileId, boolean fromListing) {
        Bundle args = new Bundle();
        MatchesFragment2 fragment = new MatchesFragment2();
        args.putString("profile_type", constants.toString());
        args.putString("profile_id", profileId);
        args.putBoolean("from_listing", fromListing);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scrolls to the top at once when attached, visible and hinted visible; otherwise it only sets
     * pendingVisibleRefresh. False and null values are ignored.
     */
    private void onFocusChanged(Boolean focused) {

        if (focused != null && focused) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                scrollToTopOnVisible();
            } else {
                pendingVisibleRefresh = true;
            }
        }
    }

    /**
     * The static first-recommendation flag is cleared before the two panel signals, so this
     * happens once per process. Both signals go through sentSignalToOpenSelectedPanel, whose body
     * in this class is empty.
     */
    private void setupHeader() {
        if (profileType == ProfileTypeConstants.matches && AppConstants.ISFIRSTNORECOMMENDATION) {
            AppConstants.ISFIRSTNORECOMMENDATION = false;
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10);
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.SEARCH);

        }

        MatchesScreenHelper.NoResultData config = MatchesScreenHelper.INSTANCE.getNoResultData(requireContext(), profileType);

        // Only these two types hide the illustration, and INVISIBLE still keeps its space in the
        // layout.
        if (profileType == ProfileTypeConstants.recently_joined || profileType == ProfileTypeConstants.matches) {

            binding.emptyState.illustration.setVisibility(View.INVISIBLE);
        }
        binding.emptyState.title.setText(config.getHeadingText());

        binding.emptyState.actionButton.setText(config.getActionText());

        binding.emptyState.actionButton.setOnClickListener(this::onEmptyStateButtonClicked);

    }

    /**
     * Skipped for search and for listing bucket B. For types shown in the list, the FAB hides
     * while item 0 is fully visible, and otherwise shows, except in the gated recent-visitors
     * case.
     */
    private void refreshRefineIndicator() {

        if (isSearchByCriteria()) {
            return;
        }
        if (listingBucket == ExperimentBucket.B && isListingType()) {
            return;
        }

        if (MatchesScreenHelper.INSTANCE.isVisibleInList(profileType)) {

            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                binding.refineFab.hide();
            } else if (!(bucketProvider.get() == ExperimentBucket.B && preferenceHelper.isRVGatingEnabled() && profileType == ProfileTypeConstants.recent_visitors)) {
                binding.refineFab.show();
            }
        }
    }

    /**
     * The FAB returns to a white background with no icon tint; search-by-criteria is skipped.
     */
    private void clearTint() {
        if (isSearchByCriteria()) {
            return;
        }

        if (getActivity() != null) {

            binding.refineFab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.white));
            binding.refineFab.setSupportImageTintList(null);
        }
    }

    /**
     * Refined results get a blue background with a white icon; search-by-criteria is skipped.
     */
    private void setTint() {
        if (isSearchByCriteria()) {
            return;
        }
        if (getActivity() != null) {
            binding.refineFab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue_4));
            binding.refineFab.setSupportImageTintList(ContextCompat.getColorStateList(getActivity(), R.color.white));
        }
    }

    /**
     * Before a refine result the placeholders show; after one they are hidden.
     */
    private void updateLoadingState() {

        if (canShowItems()) {
            showAdapter();
        } else {
            binding.placeholderList.setVisibility(View.GONE);
        }
    }

    /**
     * Missing parents are tolerated the same way as in dismissRefinePrompt.
     */
    private void refreshParent() {
        try {
            RefreshListener listener = findRefreshListener();
            if (listener != null) {
                listener.onRefresh();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Returns true for each handled state and false for any other. IdleState tells the card at the
     * first fully visible position that it is idle, but only when that holder is a profile card.
     */
    @Override
    public boolean onActionStateReceived(@NotNull ProfileState state) {
        if (state instanceof ProfileUpgradeState) {

            trackPayment(((ProfileUpgradeState) state).getData());

            return true;
        } else if (state instanceof ShowReportMisuseScreen) {
            openReportMisuse((ShowReportMisuseScreen) state);
            return true;
        } else if (state instanceof ProfileOptionActionState) {
            matchesListView.onResourceChanged(((ProfileOptionActionState) state).getActionState());
            return true;
        } else if (state instanceof ChatScreenState) {
            openPrivateChat(((ChatScreenState) state).getData());
            return true;
        } else if (state instanceof IdleState) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(
                    layoutManager.findFirstCompletelyVisibleItemPosition());

            if (holder instanceof ProfileCardDelegate2.ProfileCardViewHolder) {
                ((IdleAwareViewHolder) holder).onIdle();
            }
            return true;
        }

        return false;
    }

    public void openSearchFromPanel() {
        openRefine();
    }

    /** The container's refine button opens this listing's refine screen. */
    public void onRefineClicked() {
        openRefine();
    }

    /**
     * Sets the refresh listener and colors and wires the FAB click, then builds the
     * similar-profiles controller with a listener whose callbacks do nothing and attaches it to
     * the fragment's view.
     */
    protected void setupBackground(View v) {

        ZalvaraUtils.getCardViewImgHeight(getActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color);

        binding.refineFab.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color);

        similarProfilesController = new SimilarProfilesController(getActivity(), new SimilarProfilesListener() {
            @Override
            public void reloadData() {
            }

            @Override
            public void notifyPreferredLocOfSimilarProfileBS() {
            }

            @Override
            public void showEditPreferencesBS() {
            }

            @Override
            public void showNorsaLioEditBSAfterAccept() {
            }
        }, false, paymentLauncher, jalsaLinLauncher);
        similarProfilesController.attachTo(v);
    }

    public void showMessageWithArg(int id, String arg) {
        showSnackbar(getString(id, arg));
    }

    /**
     * Sets the static hide flag before scheduling the rebuild, so the new list leaves the banner
     * out. The persisted flag keeps it dismissed across launches.
     */
    @Override
    public void onBannerDismissed(int id) {
        MatchesListBannerHelper.Companion.setZalvaraLiveBannerHidden(true);
        scheduleItemsLoad();
        keyValueStore.putBoolean("zalvaraLiveBannerDismissed", true);
    }

    @Override
    public void onRefreshBannerClicked() {
        dismissRefinePrompt();
        matchesListView.refreshBanner();

    }

    /**
     * The sheet is added to the activity's fragment manager and committed with state loss allowed;
     * the callback is set only when non-null.
     */
    public void openImagePicker(String eventReferrer, String eventLoc, final ImagePickerBottomSheetFragment.Callback onClickListener) {
        Bundle args = new Bundle();
        ImagePickerBottomSheetFragment imagePicker = new ImagePickerBottomSheetFragment();
        args.putBoolean("FirstTimeUser", true);
        args.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);
        args.putString("eventReferrer", eventReferrer);
        args.putString("eventLoc", eventLoc);
        imagePicker.setArguments(args);
        if (onClickListener != null) {
            imagePicker.setCallback(onClickListener);
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(imagePicker, "BottomSheet Fragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * listEmpty is taken from the final list, including banners and headers. The divider index is
     * recomputed on each set, and indexOf gives -1 when the item is absent.
     */
    public void setItems(List<ListItem> items) {
        listEmpty = items.isEmpty();
        if (matchesAdapter != null) {
            matchesAdapter.setItems(items);
            if (premiumCarousel != null) {
                setDisplayableItems(new ArrayList<>(premiumCarousel.getPremiumList()));
            }
        }

        if (isSearchByCriteria() && hasKeywordSearch()) {
            dividerIndex = items.indexOf(NudgeItem.INSTANCE);
        } else {
            dividerIndex = items.indexOf(BannerItem.INSTANCE);
        }

        updateStateVisibility();
    }

    /**
     * Blocks repeat clicks until request 3432 comes back, which clears searchLaunching. The card
     * is kept so the result can be applied to it.
     */
    @Override
    public void onItemClicked(int position, CompleteProfileItem card, String info) {
        if (searchLaunching) {
            return;
        }
        searchLaunching = true;
        openSearchActivity(info, position, card);
        selectedProfileCard = card;
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return profileType;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.LISTING;
    }

    /**
     * Photo cards open the picker; after an image is chosen the list scrolls to the item before
     * the card when the card is past index 1. A refine header click opens refine. Other items do
     * nothing.
     */
    @Override
    public void onActionClicked(int position, ListItem listItem, final String eventReferrer, String eventLoc) {
        if (listItem instanceof SyleNoCardData || listItem instanceof SyleNoCardDataAlternate) {
            openImagePicker(eventReferrer, eventLoc, new ImagePickerBottomSheetFragment.Callback() {
                @Override
                public void onImageSelected(int result) {
                    if (position > 1) {
                        recyclerView.smoothScrollToPosition(position - 1);
                    }
                    matchesAdapter.onPhotoUploaded();
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (listItem instanceof MatchesRefineData) {
            openRefine();
        }

    }

    /**
     * Only CONNECT loads similar profiles; other actions are ignored here.
     */
    @Override
    public void onProfileAction(@NonNull ACTIONS action, @NonNull String profileId) {
        if (action == ACTIONS.CONNECT) {
            profileDetailViewModel.loadSimilarProfiles(profileId);
        }
    }

    /**
     * Runs only while returnScrollEnabled is false, meaning a profile opened from here has not yet
     * been restored. It scrolls to the returned profile, holds the enter transition until the
     * target list's next pre-draw, and there picks the shared image. The exit listener and
     * callback are removed when the transition ends or is cancelled.
     */
    public void onActivityReenter(int resultCode, Intent data) {
        reentering = true;

        if (returnScrollEnabled || matchesAdapter == null) {
            return;
        }

        MediaSharedElementCallback callback = new MediaSharedElementCallback();
        getActivity().setExitSharedElementCallback(callback);

        // Defaults to 0 when the detail screen sends no position.
        int position = data.getIntExtra("selected_position", 0);

        String profileId = data.getStringExtra("profile_id");
        afterComingFromDetail(profileId, position);

        getActivity().supportPostponeEnterTransition();
        getActivity().getWindow().getSharedElementExitTransition().addListener(new TransitionCallback() {

            private void removeExitCallbacks() {
                if (getActivity() != null) {
                    getActivity().getWindow().getSharedElementExitTransition().removeListener(this);
                    getActivity().setExitSharedElementCallback((SharedElementCallback) null);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                removeExitCallbacks();
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                removeExitCallbacks();
            }
        });

        if (hasFeaturedCarousel(lastClickedProfileType)) {
            matchesAdapter.getCarouselList().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    matchesAdapter.getCarouselList().getViewTreeObserver().removeOnPreDrawListener(this);

                    matchesAdapter.getCarouselList().findViewHolderForAdapterPosition(selectedIndex[0]);

                    getActivity().supportStartPostponedEnterTransition();
                    return true;
                }
            });
        } else {
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(
                            selectedIndex[0]);

                    // Only a bound profile card provides the shared image. If the holder is
                    // off-screen or another type, the transition starts without a shared element.
                    if (holder instanceof ProfileCardDelegate2.ProfileCardViewHolder) {
                        ProfileCardDelegate2.ProfileCardViewHolder cardViewHolder = (ProfileCardDelegate2.ProfileCardViewHolder) holder;
                        callback.setSharedElementViews(cardViewHolder.getBinding().profileCard.getBinding().ivProfile);
                    }

                    getActivity().supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    /**
     * Request codes 111, 924, 2022, 2026, 3432, 12132 and 12133 are handled by case; every other
     * code falls to default, which reads the refine result codes 123, 233 and 253.
     */
    @Override
    public void onActivityResult(int incomingRequest, int resultCode, Intent data) {
        super.onActivityResult(incomingRequest, resultCode, data);

        switch (incomingRequest) {
            case 111: {
                Map<String, String> extras = BundleExtensionsKt.toMap(data);
                List<String> pathList = new ArrayList<>();
                List<String> path;

                // Falls back to an empty path list when the report screen returns no files.
                if (data != null && data.getStringArrayListExtra("files_path") != null) {
                    path = data.getStringArrayListExtra("files_path");
                } else {
                    path = pathList;
                }

                // Nothing is posted when the result carries no extras.
                if (!extras.isEmpty()) {
                    matchesListView.onActionClick("report", extras, path, false, "");
                }
                break;
            }
            case 924: {
                // A return already handled by onActivityReenter, or one without data, is skipped.
                if (data == null || reentering) {
                    return;
                }
                returnScrollEnabled = false;
                final int position = data.getIntExtra("selected_position", 0);
                afterComingFromDetail(data.getStringExtra("profile_id"), position);
                break;
            }
            case 2022: {
                int position;

                // Only the visible fragment reacts. Cached profiles open the similar-profiles list
                // at the returned position (0 without data); with none cached the controller is
                // only turned on.
                if (getUserVisibleHint()) {
                    List<MiniProfileData> profileDataList = getMiniProfiles();

                    if (profileDataList.size() > 0) {
                        position = data != null ? data.getIntExtra("CURRENT_POSITION", 0) : 0;
                        similarProfilesController.showMatches(profileDataList, position);
                    } else {
                        similarProfilesController.setActive(true);
                    }
                }
                break;
            }
            case 2026:
                if (getUserVisibleHint() && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        final String profileId = bundle.getString("profile_id", null);
                        // The nudge opens only when a profile id came back and the result is not
                        // RESULT_OK.
                        if (profileId != null && resultCode != Activity.RESULT_OK) {
                            nudgeCoordinator.showNudge(getChildFragmentManager(), new NudgeLaunchData(profileId, "album_view", profileType, ScreenType.Listing, getEventJourney()),
                                    this, () -> onProfileConnectRequested(profileId), null);
                        }
                    }
                }
                break;
            case 3432:
                searchLaunching = false;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // searchLaunching is cleared whatever the result; the card is updated only
                    // when OK with data.
                    CompleteYourProfileHelper.applySearchDrawerData(data.getExtras(), selectedProfileCard);
                }
                break;
            case 12132: {
                String ownerName;
                if (data != null) {

                    // The returned name is shortened by ellipsizeTextEnd before it fills the
                    // snackbar text.
                    ownerName = TextEllipsizeKt.ellipsizeTextEnd(
                            data.getStringExtra("profileName"), 8);
                    showMessageWithArg(R.string.snackbar_profile_moved_to_accepted_members, ownerName);
                }
                break;
            }
            case 12133:
                if (resultCode == Activity.RESULT_OK) {
                    String actionType;
                    String ownerName;
                    CalroNoDataPremium premiumMatch = CalroNoDataPremium.parse(data.getStringExtra("data"));
                    actionType = premiumMatch.getActionType();

                    switch (actionType) {
                        case "accept": {

                            ownerName = TextEllipsizeKt.ellipsizeTextEnd(
                                    data.getStringExtra("profileName"), 8);
                            showMessageWithArg(R.string.snackbar_profile_moved_to_accepted_members, ownerName);
                            break;
                        }
                        default:
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    matchesAdapter.notifyDataSetChanged();
                }
                break;
            default:
                // The similar-profiles controller is turned off for every unmatched request,
                // whatever its result code.
                similarProfilesController.setActive(false);
                if (resultCode == 123) {
                    refreshParent();
                    // filterApplied is set before reloadData, so the loading states that follow
                    // already take the refined path.
                    filterApplied = true;
                    reloadData();
                    // The balloon shows only in bucket B, when the result carries a true blue-tick
                    // flag and the fragment is still attached.
                    if (blueTickBucket == ExperimentBucket.B && data.hasExtra("is_blue_tick_applied")
                            && data.getBooleanExtra("is_blue_tick_applied", false) && isAdded()) {
                        blueTickDisclaimerConfig.track(BlueTickEntryPoint.MatchesFilter, "filter_applied_matches", "");
                        Balloon blueTickFilterAppliedBalloon = BalloonUtils.Companion.getBlueTickFilterAppliedBalloon(requireContext());
                        MatchesFragmentBinding fragmentBinding = binding;
                        blueTickFilterAppliedBalloon.showAlignBottom(fragmentBinding.matchesList, 0,
                                DimensionExtensionsKt.dpToPx(fragmentBinding.getRoot(), 58.0F));
                    }
                } else if (resultCode == 233) {
                    // Hands control to the parent when it implements ActionListener.
                    if (getParentFragment() instanceof ActionListener) {
                        ((ActionListener) getParentFragment()).execute();
                    }
                } else if (resultCode == 253) {
                    new CallSMSDialog(getActivity(), ActivityResponseConstants.SUBMIT_TYPE.PHONE_NO,
                            viewedUnviewedTracking, paymentLauncher).showCallDialog();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_matches_refine) {
            openRefine();
        }
    }

    /**
     * The injector runs before anything reads injected fields, and the tracking preference is
     * bound to the host activity before readArguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.INSTANCE.injectFragment(this);
        this.trackingPreference = TrackingPreference.forActivity(getActivity());
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MatchesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The adapter is detached from the list before its observer is unregistered and the field
     * cleared. After that, posted rebuilds still pending are removed and the tooltip handler is
     * emptied.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        recyclerView.setAdapter(null);
        matchesAdapter.unregisterAdapterDataObserver(scrollObserver);
        matchesAdapter = null;
        releaseListeners();
        mainHandler.removeCallbacksAndMessages(null);

        if (tooltipHandler != null) {
            tooltipHandler.removeCallbacksAndMessages(null);
            tooltipHandler = null;
        }
    }

    /**
     * The executor exists only if an item list ever arrived, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (itemsExecutor != null) {
            itemsExecutor.shutdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(getActivity(), screenTitle);
    }

    /**
     * viewReady is set first because observing the view models can deliver a value at once. View
     * models come before views since the adapter takes the list view model. setUserVisibleHint is
     * re-run to apply visibility effects now that views exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        setupViewModels();
        setupViews(view);
        setRefreshing(true);

        observeViewModel();
        setupProfileDetailViewModel();

        setUserVisibleHint(getUserVisibleHint());
        hideFabIfNeeded();
    }

    /**
     * Mode 442 is the default, and 423 is used for employers and colleges. The card's current
     * value for the field is passed as text, and employer cards also pass a hint type.
     */
    public void openSearchActivity(String info, int position, CompleteProfileItem card) {
        int mode = 442;

        if (info.equals("employers") || info.equals("colleges")) {
            mode = 423;
        }

        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("type", info);
        intent.putExtra("position", position);
        intent.putExtra("mode", mode);
        intent.putExtra("text", card.getData(info));

        if (card instanceof NoEmployerDetailsCardData) {
            intent.putExtra("hint", ((NoEmployerDetailsCardData) card).getHintType());
        }
        startActivityForResult(intent, 3432);
        getActivity().overridePendingTransition(android.R.anim.fade_in, 0);
    }

    public List<MiniProfileData> getMiniProfiles() {
        return new MiniProfileCache().getProfiles(10);
    }

    /**
     * Returns without a context. Featured carousel clicks pass up to 20 premium ids, marked
     * static. Otherwise all profile ids go in list order, with banner and nudge items added as
     * their string forms and other item types left out. Return scrolling is held and the clicked
     * type recorded before request 924 starts.
     */
    @Override
    public void openProfile(@NotNull View view, @NotNull String profileId, int position, @NotNull ProfileTypeConstants type, EventJourney afterNavigation, boolean scrollToPrefs) {

        if (getContext() == null) {
            return;
        }

        trackProfileView(profileId);

        selectedIndex[0] = position;

        Intent intent = intentFactory.createIntent();
        Bundle data = new Bundle();
        final int LIMIT = 20;
        data.putString("profile_type", type.toString());
        data.putString("profile_id", profileId);
        data.putInt("selected_position", position);
        data.putBoolean("scroll_to_prefs", scrollToPrefs);

        if (hasFeaturedCarousel(type)) {
            ArrayList<String> profileIds = new ArrayList<>(matchesAdapter.getPremiumProfiles().size());
            int count = 0;
            for (PremiumProfileData premiumProfileData : matchesAdapter.getPremiumProfiles()) {
                if (count == LIMIT) break;
                profileIds.add(premiumProfileData.getProfileId().getId());
                count += 1;
            }
            data.putStringArrayList("profiles", profileIds);
            data.putBoolean("static", true);
        } else {
            ArrayList<String> profileIds = new ArrayList<>(getCurrentItems().size());

            for (ListItem item : getCurrentItems()) {
                if (item instanceof ProfileId) {
                    profileIds.add(((ProfileId) item).getId());
                } else if (item instanceof BannerItem) {
                    profileIds.add(BannerItem.INSTANCE.toString());
                } else if (item instanceof NudgeItem) {
                    profileIds.add(NudgeItem.INSTANCE.toString());
                }
            }
            data.putStringArrayList("profiles", profileIds);
        }
        intent.putExtras(data);
        returnScrollEnabled = false;
        reentering = false;
        lastClickedProfileType = type;

        androidx.core.app.ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity());

        if (afterNavigation != null) {
            BaseFragment.addEventJourney(intent, afterNavigation);
            startActivityForResult(intent, 924,
                    options.toBundle(), false);
        } else {
            startActivityForResult(
                    intent, 924, options.toBundle()
            );
        }

    }

    @Override
    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS panel) {
    }

    @Override
    public void setUp(View v) {
    }

    /**
     * Returns early until onCreate has read the profile type. Becoming visible starts the
     * performance trace, refreshes, scrolls to the top, turns the similar-profiles controller on
     * and may show coach marks. Becoming hidden releases the list view model's state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        new StringBuilder().append("MatchesFragment2 setUserVisibleHint: ").append(profileType).append(" ").append(isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);

        if (profileType == null) {
            return; // Fragment not set up yet
        }

        notifyChildVisible(isVisibleToUser);

        if (isVisibleToUser) {
            perfTrace.startTracking();
            if (profileType.equals(ProfileTypeConstants.matches) &&
                    matchesAdapter != null && pendingVisibleRefresh) {
                // Carries out a scroll-to-top that arrived through refreshEvents while the tab was
                // hidden.
                scrollToTopOnVisible();
            }
            refreshIfNeeded();
            try {
                // The hint can arrive before the view exists; a failed scroll is reported to
                // Crashlytics instead of crashing.
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            similarProfilesController.setActive(true);

            // The one-time coach mark shows only for the matches type while coachmarkStatus is
            // stored as true, and that flag is then set to false.
            if (getActivity() != null && PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("coachmarkStatus") && PreferenceUtil.getInstance(getActivity()).getBooleanPreference("coachmarkStatus") && isMatchesType(profileType)) {

                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.MOST_PM_ONCEIN_LIFETIME);
                PreferenceUtil.getInstance(getActivity()).setPreference("coachmarkStatus", false);

            }
            if (screenLogger != null) {
                com.zalvara.android.utils.tracking.TrackingHelper.setCustomScreenLogName(screenLogger);
            }

            // The refine coach mark shows whenever both keys exist; nothing here removes them.
            if (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isNewUser") && PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isFirstSearchVisit")) {
                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.REFINE);

            }
        } else {
            releaseListeners();
        }
    }

    /**
     * Ignored while hidden or while a detail return is pending.
     */
    @Override
    public void scrollToPosition(int position) {
        if (isVisible() && returnScrollEnabled) {
            matchesListView.scrollToPosition(position);
        }
    }

    /**
     * Checks run in order: a double click exits, an empty list exits unless a filter is applied,
     * and a gating banner at the end of the list opens the premium pitch instead. Refine opens
     * only when cached page 0 has a non-empty key; a missing page or empty key does nothing.
     */
    protected void openRefine() {

        if (ZalvaraUtils.isDoubleClicked()) {
            return;
        }

        // An empty list without an applied filter has nothing to refine
        if (listEmpty && !filterApplied) {
            return;
        }

        // A gating banner at the end of the list leads to the premium pitch instead
        if (pendingItems != null && !pendingItems.isEmpty() && pendingItems.get(pendingItems.size() - 1) instanceof GatingBannerItem) {
            paymentLauncher.launch(requireContext(), "app_rv_premiumpitch_list", PaymentUtils.Companion.getPaymentReferralModel(getEventJourney()), null, null, true, false, false, -1, null);
            return;
        }

        PagingData pageData = pageRepository.getPagingData(profileType, 0);
        String pageKey = "";
        if (pageData != null) {
            pageKey = pageData.getKey();
        }

        if (!TextUtils.isEmpty(pageKey)) {
            RensaToScreensActivity.Companion.setListViewApplied(true);
            Intent intent = rensaToIntentFactory.createIntent();
            Bundle data = new Bundle();
            data.putBoolean("IsSearch", getArguments().getBoolean("IsSearch", false));
            data.putString("pg_searchresults_id", pageKey);
            data.putString("profile_type", profileType.toString());
            data.putBoolean("is_list_view_applied", true);
            intent.putExtras(data);
            startActivityForResult(intent, 122);
        }
    }

}
