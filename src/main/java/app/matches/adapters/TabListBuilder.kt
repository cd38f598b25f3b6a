/*
 * Builds the ordered list of ProfileTab entries for the matches and invitations screens, choosing
 * each tab's fragment from experiment buckets and member preferences. getTabs is the only public
 * entry. MATCHES combines fixed tabs with moreMatchesTabs, and INVITATIONS delegates to
 * invitationTabs, which switches to phaseOneInboxTabs when inboxEndStatePhase1 is B. Each tab
 * carries a lambda that builds its fragment, so the create* helpers inside those lambdas check
 * their experiments only when the lambda runs. Titles, tab inclusion and profile type lists are
 * settled when getTabs runs. Optional tabs are written as null and dropped by listOfNotNull.
 */
package app.matches.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.SwipeDRContainerFragment
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumContactsViewedYouFragment
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_me
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_them
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.blocked
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.daily_recommendations
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium_unviewed
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.ignored
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_phone_book
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.more_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.near_me
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recent_visitors
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_joined
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_viewed
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.request_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_inbox
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.shortlisted
import com.zalvara.android.feature.profile_details.DRFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.B
import javax.inject.Provider
import invitation.NewInvitationNotificationRedirectionUseCase
import profiletype.ProfileTypeTitleMapper

/**
 * Three buckets arrive as plain ExperimentBucket values and stay fixed for this builder's
 * lifetime. The Provider-wrapped ones are read through get() at the moment each branch runs, so a
 * rebuilt tab list or a newly created fragment reflects whatever the provider returns then.
 */
class TabListBuilder(
    private val titleMapper: ProfileTypeTitleMapper,
    private val prefs: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val newInvitationNotificationRedirectionCase: NewInvitationNotificationRedirectionUseCase,
    private val inboxEndStatePhase1: ExperimentBucket,
    private val inboxEndStatePhase2: ExperimentBucket,
    private val premiumContactViewersExp: ExperimentBucket,
    private val declutterMoreMatchesExperiment: Provider<ExperimentBucket>,
    private val promoteMyProfileExperiment: Provider<ExperimentBucket>,
    private val recentlyJoinedListingKmmExperiment: Provider<ExperimentBucket>,
    private val moreMatchesListingKmmExperiment: Provider<ExperimentBucket>,
    private val nearMeListingKmmExperiment: Provider<ExperimentBucket>,
    private val acceptGatingExperiment: Provider<ExperimentBucket>,
    private val dRKMMMigrationExperiment: Provider<ExperimentBucket>,
    private val unifyingMatchesParadigm: Provider<ExperimentBucket>,
) {

    /**
     * Worked example: with promoteMyProfileExperiment not B and neither more-matches experiment B,
     * MATCHES yields Search, recently joined, daily recommendations, matches and near me, then the
     * three-tab fallback from moreMatchesTabs, eight tabs in all. With promotion B and
     * moreMatchesListingKmmExperiment B, it yields six fixed tabs plus one combined More Matches
     * tab, seven in total.
     */
    fun getTabs(tab: TAB): List<ProfileTab> {
        return when (tab) {
            // List order is tab order. The Promoted entry evaluates to null when its experiment is
            // not B, and listOfNotNull removes it, so the moreMatchesTabs entries follow directly
            // after near me or Promoted.
            TAB.MATCHES -> listOfNotNull(
                // Search Tab (Leftmost)
                ProfileTab(
                    { createSearchFragment() },
                    title = "Search",
                    tabTitle = "Search",
                    extraTabDataBundle = Bundle()
                ),
                ProfileTab(
                    { createMatchesFragment() },
                    profileType = recently_joined,
                    title = titleMapper.titleOrDefault(recently_joined),
                    tabTitle = titleMapper.titleOrDefault(recently_joined),
                ),
                ProfileTab(
                    { createDrFragment() },
                    profileType = daily_recommendations,
                    title = titleMapper.titleOrDefault(daily_recommendations),
                    tabTitle = titleMapper.titleOrDefault(daily_recommendations),
                    extraTabDataBundle = Bundle()
                ),
                ProfileTab(
                    { MatchesSwitcherFragment() },
                    profileType = matches,
                    title = titleMapper.titleOrDefault(matches),
                    tabTitle = titleMapper.titleOrDefault(matches)
                ),
                ProfileTab(
                    { createNearMeFragment() },
                    profileType = near_me,
                    title = titleMapper.titleOrDefault(near_me),
                    tabTitle = titleMapper.titleOrDefault(near_me)
                ),
                if (promoteMyProfileExperiment.get() === B)
                    ProfileTab(
                        { MatchesFragment2() },
                        profileType = discovery_premium_unviewed,
                        title = "Promoted",
                        tabTitle = "Promoted"
                    ) else null,
            ) + moreMatchesTabs()

            // The invitation list is rebuilt on every call, and any TAB other than MATCHES and
            // INVITATIONS falls through to an empty list.
            TAB.INVITATIONS -> invitationTabs()
            else -> emptyList()
        }
    }

    /**
     * Creates the Search tab fragment, an empty [Fragment].
     */
    private fun createSearchFragment(): Fragment {
        return Fragment()
    }

    /**
     * Daily Recommendation tab fragment creation logic:
     *
     * Priority 1: Swipe DR Container (Highest Priority)
     * if (unifyingMatchesParadigm.get() == B) {
     *     return SwipeDRContainerFragment()  // Regardless of other experiments
     * }
     *
     * Priority 2: DR Fragment
     * if (dRKMMMigrationExperiment.get() == B) {
     *     return DRFragment()
     * }
     *
     * Priority 3: Redesign Fragment (Default)
     * else {
     *     return DRRedesignFragment()
     * }
     */
    private fun createDrFragment(): Fragment {
        // unifyingMatchesParadigm also drives createMatchesFragment. When it is B, the recently
        // joined tab gets MatchesSwitcherFragment and this tab gets SwipeDRContainerFragment, and
        // dRKMMMigrationExperiment is not read at all.
        return if (unifyingMatchesParadigm.get() == B) {
            SwipeDRContainerFragment()
        } else if (dRKMMMigrationExperiment.get() == B) {
            DRFragment()
        } else {
            DRRedesignFragment()
        }
    }

    /**
     * Returns a new instance on each call. The SENT and DELETED tabs share this fragment class and
     * the same extra bundle, and differ only in their profileTypes and titles.
     */
    private fun createMultiInboxFragment(): MultiInboxListingFragmentV2 {
        return MultiInboxListingFragmentV2()
    }

    private fun createInboxFragment(): Fragment {
        // Pairs with acceptedTypes, which reads the same experiment when the list is built. With
        // B, the ACCEPTED tab uses InboxContainerFragment over accepted_by_them and
        // accepted_by_me; otherwise it uses MultiInboxListingFragmentV2 over accepted_inbox.
        return if (acceptGatingExperiment.get() == B) InboxContainerFragment() else MultiInboxListingFragmentV2()
    }

    private fun createReceivedFragment(): Fragment {
        // Reached only through phaseOneInboxTabs, so phase two takes effect only inside phase one.
        // A member with phase two B but phase one not B still gets SwitcherListingStackFragment
        // from invitationTabs.
        return when (inboxEndStatePhase2) {
            B -> InboxReceivedL2TabsContainerFragment.newInstance()
            else -> SwitcherListingStackFragment.newInstance()
        }
    }

    private fun invitationTabs(): List<ProfileTab> {

        // A phase one of B replaces the whole list. Otherwise the tabs are RECEIVED, ACCEPTED, an
        // optional CONTACTS, SENT, REQUESTS and DELETED, five or six entries depending on the
        // contacts rule.
        return when (inboxEndStatePhase1) {
            B -> phaseOneInboxTabs()
            else -> {
                // A member counts as premium only when premiumStatus equals the string "true";
                // null or any other value, including a different letter case, counts as not
                // premium.
                val isPremium = "true" == prefs.getMemberInfo().premiumStatus
                // Both flags are read once per call into locals and used outside the fragment
                // lambdas, so a preference change takes effect the next time the tabs are built.
                val isRenewMembership = preferenceUtil.getBooleanPreference("is_renew_membership")
                listOfNotNull(
                    if (newInvitationNotificationRedirectionCase.isEnabled()) {
                        ProfileTab(
                            { SwitcherListingStackFragment.newInstance() },
                            title = titleMapper.titleOrDefault(received_inbox),
                            profileTypes = listOf(received_inbox),
                            tabTitle = "RECEIVED",
                            extraTabDataBundle = Bundle()
                        )
                    } else {
                        ProfileTab(
                            { SwitcherListingStackFragment.newInstance() },
                            title = titleMapper.titleOrDefault(received_inbox),
                            profileTypes = listOf(received_inbox),
                            tabTitle = "RECEIVED",
                            extraTabDataBundle = Bundle()
                        )
                    },
                    ProfileTab(
                        { createInboxFragment() },
                        title = titleMapper.titleOrDefault(accepted_inbox),
                        tabTitle = "ACCEPTED",
                        profileTypes = acceptedTypes()
                    ),
                    // Contacts tab: hidden for members that are neither premium nor renewing unless the viewers experiment is on
                    if (premiumContactViewersExp == B) {
                        // Worked cases: with the experiment B, a free, non-renewing member gets
                        // PremiumContactsViewedYouFragment, and a premium or renewing member gets
                        // PhonebookTabContainerFragment. With the experiment not B, a free,
                        // non-renewing member gets no tab, and everyone else gets
                        // PhoneBookFragment without an extra bundle.
                        if (!isPremium && !isRenewMembership) ProfileTab(
                            { PremiumContactsViewedYouFragment() },
                            profileType = inbox_phone_book,
                            title = titleMapper.titleOrDefault(inbox_phone_book),
                            clearTop = false,
                            tabTitle = "CONTACTS",
                            extraTabDataBundle = Bundle()
                        )
                        else ProfileTab(
                            { PhonebookTabContainerFragment() },
                            profileType = inbox_phone_book,
                            title = titleMapper.titleOrDefault(inbox_phone_book),
                            clearTop = false,
                            tabTitle = "CONTACTS",
                            extraTabDataBundle = Bundle()
                        )
                    } else if (!isPremium && !isRenewMembership) {
                        // listOfNotNull drops this null, so SENT moves up to third place and the
                        // list holds five tabs.
                        null
                    } else {
                        ProfileTab(
                            { PhoneBookFragment() },
                            profileType = inbox_phone_book,
                            title = titleMapper.titleOrDefault(inbox_phone_book),
                            clearTop = false,
                            tabTitle = "CONTACTS"
                        )
                    },
                    ProfileTab(
                        { createMultiInboxFragment() },
                        title = titleMapper.titleOrDefault(sent_inbox),
                        clearTop = false,
                        tabTitle = "SENT",
                        profileTypes = listOf(sent_inbox),
                        extraTabDataBundle = Bundle().apply { putString("inbox_enable_stickey_headers", "appbar") }
                    ),
                    ProfileTab(
                        { RequestInboxFragment() },
                        profileType = request_inbox,
                        title = titleMapper.titleOrDefault(request_inbox),
                        clearTop = false,
                        tabTitle = "REQUESTS",
                        extraTabDataBundle = Bundle().apply {
                            // The value is the enum constant's ordinal, so reordering the
                            // PANEL_ITEMS declarations changes the number stored under "source".
                            putInt("source", AppConstants.PANEL_ITEMS.REQUEST.ordinal)
                        }
                    ),
                    ProfileTab(
                        { createMultiInboxFragment() },
                        title = titleMapper.titleOrDefault(deleted_inbox),
                        clearTop = false,
                        tabTitle = "DELETED",
                        profileTypes = listOf(deleted_inbox),
                        extraTabDataBundle = Bundle().apply { putString("inbox_enable_stickey_headers", "appbar") }
                    ),
                )
            }
        }
    }

    /**
     * Branch order matters. unifyingMatchesParadigm is checked first, and only when it is not B is
     * recentlyJoinedListingKmmExperiment called to choose between MatchesListingFragment and
     * MatchesFragment2.
     */
    private fun createMatchesFragment(): Fragment {
        return when {
            unifyingMatchesParadigm.get() == B -> MatchesSwitcherFragment()
            recentlyJoinedListingKmmExperiment.get() === B -> MatchesListingFragment()
            else -> MatchesFragment2()
        }
    }

    private fun createNearMeFragment(): Fragment {
        // Near me uses MatchesListingFragment, the same class recently joined may use, only when
        // nearMeListingKmmExperiment is B; the two tabs still carry different profile types.
        return when (nearMeListingKmmExperiment.get()) {
            B -> MatchesListingFragment()
            else -> NearMeMatchesFragment()
        }
    }


    /**
     * Returns the More Matches portion appended after the fixed matches tabs: one tab grouping
     * seven profile types when either listing experiment is B, otherwise three separate tabs.
     */
    private fun moreMatchesTabs(): List<ProfileTab> {
        return when {
            // moreMatchesListingKmmExperiment takes precedence, and declutterMoreMatchesExperiment
            // is read only when it is not B. Both grouped branches list the same seven types in
            // the same order and differ only in the fragment class.
            moreMatchesListingKmmExperiment.get() == B -> {
                listOf(
                    ProfileTab(
                        {
                            MoreMatchesListingContainerFragment()
                        }, profileTypes = listOf(
                            broader,
                            shortlisted,
                            reverse,
                            recently_viewed,
                            recent_visitors,
                            ignored,
                            blocked
                        ),
                        title = "More Matches",
                        tabTitle = "More Matches"
                    )
                )
            }

            declutterMoreMatchesExperiment.get() == B -> {
                listOf(
                    ProfileTab(
                        {
                            MoreMatchesFragment()
                        }, profileTypes = listOf(
                            broader,
                            shortlisted,
                            reverse,
                            recently_viewed,
                            recent_visitors,
                            ignored,
                            blocked
                        ),
                        title = "More Matches",
                        tabTitle = "More Matches"
                    )
                )
            }

            else -> {
                // The fallback splits the same seven types over three tabs: recent_visitors,
                // broader and reverse under More Matches; shortlisted alone with a mapped title;
                // and recently_viewed, ignored and blocked under Recently Viewed. The type order
                // here differs from the grouped branches.
                listOf(
                    ProfileTab(
                        {
                            MoreMatchesFragment()
                        }, profileTypes = listOf(
                            recent_visitors,
                            broader,
                            reverse
                        ),
                        title = "More Matches",
                        tabTitle = "More Matches"
                    ),
                    ProfileTab(
                        {
                            // Shortlisted passes a single profileType rather than a profileTypes
                            // list, unlike the tabs on either side of it.
                            MatchesFragment2()
                        },
                        profileType = shortlisted,
                        title = titleMapper.titleOrDefault(shortlisted),
                        tabTitle = titleMapper.titleOrDefault(shortlisted)
                    ),
                    ProfileTab(
                        {
                            MoreMatchesFragment()
                        }, profileTypes = listOf(
                            recently_viewed,
                            ignored,
                            blocked
                        ),
                        title = "Recently Viewed",
                        tabTitle = "Recently Viewed"
                    ),
                )
            }
        }
    }

    private fun acceptedTypes(): List<ProfileTypeConstants> {
        // This runs when the tab list is built, not when the fragment is created, because callers
        // pass its result straight into the ProfileTab arguments rather than calling it inside the
        // lambda.
        return when (acceptGatingExperiment.get()) {
            B -> listOf(accepted_by_them, accepted_by_me)
            else -> listOf(accepted_inbox)
        }
    }

    /**
     * Phase one keeps RECEIVED, ACCEPTED, CONTACTS and SENT as invitationTabs builds them, except
     * that RECEIVED goes through createReceivedFragment. It ends with a MORE tab in place of
     * REQUESTS and DELETED, giving four or five tabs.
     */
    private fun phaseOneInboxTabs(): List<ProfileTab> {
        val isPremium = "true" == prefs.getMemberInfo().premiumStatus
        val isRenewMembership = preferenceUtil.getBooleanPreference("is_renew_membership")
        return listOfNotNull(
            ProfileTab(
                { createReceivedFragment() },
                title = titleMapper.titleOrDefault(received_inbox),
                profileTypes = listOf(received_inbox),
                tabTitle = "RECEIVED",
                extraTabDataBundle = Bundle()
            ),
            ProfileTab(
                { createInboxFragment() },
                title = titleMapper.titleOrDefault(accepted_inbox),
                tabTitle = "ACCEPTED",
                profileTypes = acceptedTypes(),
            ),
            // Contacts tab: hidden for members that are neither premium nor renewing unless the viewers experiment is on
            if (premiumContactViewersExp == B) {
                // Same contacts rule and fragment choices as in invitationTabs, using the
                // isPremium and isRenewMembership values read at the top of this method.
                if (!isPremium && !isRenewMembership) ProfileTab(
                    { PremiumContactsViewedYouFragment() },
                    profileType = inbox_phone_book,
                    title = titleMapper.titleOrDefault(inbox_phone_book),
                    clearTop = false,
                    tabTitle = "CONTACTS",
                    extraTabDataBundle = Bundle()
                )
                else ProfileTab(
                    { PhonebookTabContainerFragment() },
                    profileType = inbox_phone_book,
                    title = titleMapper.titleOrDefault(inbox_phone_book),
                    clearTop = false,
                    tabTitle = "CONTACTS",
                    extraTabDataBundle = Bundle()
                )
            } else if (!isPremium && !isRenewMembership) {
                // listOfNotNull removes this null, leaving RECEIVED, ACCEPTED, SENT and MORE.
                null
            } else {
                ProfileTab(
                    { PhoneBookFragment() },
                    profileType = inbox_phone_book,
                    title = titleMapper.titleOrDefault(inbox_phone_book),
                    clearTop = false,
                    tabTitle = "CONTACTS"
                )
            },
            ProfileTab(
                { createMultiInboxFragment() },
                title = titleMapper.titleOrDefault(sent_inbox),
                clearTop = false,
                tabTitle = "SENT",
                profileTypes = listOf(sent_inbox),
                extraTabDataBundle = Bundle().apply { putString("inbox_enable_stickey_headers", "appbar") }
            ),
            ProfileTab(
                { InboxMoreL2TabsFragment.newInstance() },
                profileType = more_inbox,
                title = titleMapper.titleOrDefault(more_inbox),
                clearTop = false,
                tabTitle = "MORE",
                extraTabDataBundle = Bundle()
            ),
        )
    }
}
