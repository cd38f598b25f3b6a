/*
 * Shows a profile page as a RecyclerView list whose rows are diffed off the main thread by
 * AsyncListDifferDelegationAdapter and rendered by adapter delegates. The constructor keeps none
 * of its dependencies as fields; it only hands them to the delegates registered in init. The diff
 * callback decides row identity per item kind, and for a changed ProfileDetails row it builds a
 * payload of the profile groups that differ, named through the private extension properties at the
 * bottom, so the bound view can refresh only those parts.
 */
package profile.details.adapter

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import adapterdsl.LayoutListAdapterDelegate
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import app.matches.ui.ProfileListItem
import app.profile.adapters.aboutDelegate
import app.profile.adapters.adBannerDelegate
import app.profile.adapters.createAstroFamilyDelegate
import app.profile.adapters.createFooterDelegate
import app.profile.adapters.createHobbiesDelegate
import app.profile.adapters.createLoadingDelegate
import app.profile.adapters.ProfileAdapterDelegates
import app.profile.adapters.createSectionDelegate
import app.profile.adapters.StaticSectionDelegates
import app.profile.adapters.createDelegate
import app.profile.adapters.profileDetailsDelegate
import app.profile.cards.ProfileDetailsAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem as Profile
import app.tracking2.EventJourney
import app.profile.state2.ActionStateListener
import payment.launch.PaymentLauncher
import profile.action.ProfileCardContract
import profile.action.ProfileCardContract.State.ProfilePageState.ProfileDetails
import kotlinx.coroutines.flow.Flow as Flow2
import tracking.ProfileTracker

class ProfileDetailsAdapter(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    eventStream: Flow2<ProfileCardContract.Event>,
    profileTypeConstants: ProfileTypeConstants,
    eventJourney: EventJourney,
    adBannerTracking: AdBannerTracking,
    usecase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentLauncher,
    iPreferenceHelper: IPreferenceHelper,
    iTrackProfileID: ProfileTracker?,
    parentLifecycleScope: LifecycleCoroutineScope
) : AsyncListDifferDelegationAdapter<ProfileListItem>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProfileListItem>() {
            override fun areItemsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean {
                return when {
                    // A profile row keeps its identity while the profile id stays the same, so new
                    // data for the same member is reported as a change rather than a remove and
                    // insert.
                    oldItem is ProfileDetails && newItem is ProfileDetails -> {
                        oldItem.profile.id == newItem.profile.id
                    }

                    // For example, the same section with its compliment visibility switched is
                    // treated as one item removed and another inserted, not as a changed item, so
                    // no payload is built for it.
                    oldItem is ProfileSection && newItem is ProfileSection -> {
                        // Consider items with different compliment visibility as different items
                        if (oldItem.complimentVisibility != newItem.complimentVisibility) {
                            false
                        } else {
                            oldItem.section == newItem.section
                        }
                    }
                    else -> oldItem == newItem
                }
            }

            // Called only for pairs that areItemsTheSame accepted; any kind other than the two
            // checked here is always reported changed, so such a row is rebound on every submitted
            // list even when it is equal.
            override fun areContentsTheSame(oldItem: ProfileListItem, newItem: ProfileListItem): Boolean {
                return when {
                    oldItem is ProfileDetails && newItem is ProfileDetails -> {
                        oldItem == newItem
                    }

                    oldItem is ProfileSection && newItem is ProfileSection -> {
                        oldItem == newItem
                    }

                    else -> false
                }
            }

            // Called only when areContentsTheSame returned false; returning null asks RecyclerView
            // for a full rebind, which every non-ProfileDetails row gets.
            override fun getChangePayload(oldItem: ProfileListItem, newItem: ProfileListItem): Any? {
                // Holds the new value of each compared group that differs, in this fixed order; it
                // stays empty when two profile rows differ only in fields none of these checks
                // read.
                val diffBundle = arrayListOf<Any?>()
                if (oldItem is ProfileDetails && newItem is ProfileDetails) {
                    if (oldItem.profile.basicInfo != newItem.profile.basicInfo) {
                        diffBundle.add(newItem.profile.basicInfo)
                    }

                    // aboutInfo, educationInfo, professionInfo and locationInfo all read
                    // briefInfo, so one briefInfo change adds the same new briefInfo object four
                    // times to the payload.
                    if (oldItem.profile.aboutInfo != newItem.profile.aboutInfo) {
                        diffBundle.add(newItem.profile.aboutInfo)
                    }

                    if (oldItem.profile.familyInfo != newItem.profile.familyInfo) {
                        diffBundle.add(newItem.profile.familyInfo)
                    }

                    // lifestyleInfo, hobbiesInfo and ixbeNorInfo build new filtered lists on each
                    // read and compare by list equality, element by element and in order, so
                    // reordering matching sections also counts as a change.
                    if (oldItem.profile.lifestyleInfo != newItem.profile.lifestyleInfo) {
                        diffBundle.add(newItem.profile.lifestyleInfo)
                    }

                    if (oldItem.profile.photoInfo != newItem.profile.photoInfo) {
                        diffBundle.add(newItem.profile.photoInfo)
                    }

                    // interactionInfo is the whole relationshipActions and shortlistInfo is its
                    // maybe field, so a change of maybe adds both the new relationshipActions and
                    // the new maybe value.
                    if (oldItem.profile.interactionInfo != newItem.profile.interactionInfo) {
                        diffBundle.add(newItem.profile.interactionInfo)
                    }

                    if (oldItem.profile.ixbeNorInfo != newItem.profile.ixbeNorInfo) {
                        diffBundle.add(newItem.profile.ixbeNorInfo)
                    }

                    if (oldItem.profile.verificationInfo != newItem.profile.verificationInfo) {
                        diffBundle.add(newItem.profile.verificationInfo)
                    }

                    if (oldItem.profile.horoscopeInfo != newItem.profile.horoscopeInfo) {
                        diffBundle.add(newItem.profile.horoscopeInfo)
                    }

                    if (oldItem.profile.educationInfo != newItem.profile.educationInfo) {
                        diffBundle.add(newItem.profile.educationInfo)
                    }

                    if (oldItem.profile.professionInfo != newItem.profile.professionInfo) {
                        diffBundle.add(newItem.profile.professionInfo)
                    }

                    if (oldItem.profile.locationInfo != newItem.profile.locationInfo) {
                        diffBundle.add(newItem.profile.locationInfo)
                    }

                    if (oldItem.profile.membershipInfo != newItem.profile.membershipInfo) {
                        diffBundle.add(newItem.profile.membershipInfo)
                    }

                    if (oldItem.profile.contactInfo != newItem.profile.contactInfo) {
                        diffBundle.add(newItem.profile.contactInfo)
                    }

                    if (oldItem.profile.privacyInfo != newItem.profile.privacyInfo) {
                        diffBundle.add(newItem.profile.privacyInfo)
                    }

                    if (oldItem.profile.hobbiesInfo != newItem.profile.hobbiesInfo) {
                        diffBundle.add(newItem.profile.hobbiesInfo)
                    }

                    if (oldItem.profile.matchInfo != newItem.profile.matchInfo) {
                        diffBundle.add(newItem.profile.matchInfo)
                    }

                    if (oldItem.profile.shortlistInfo != newItem.profile.shortlistInfo) {
                        diffBundle.add(newItem.profile.shortlistInfo)
                    }

                    if (oldItem.photoRequestViewState != newItem.photoRequestViewState) {
                        diffBundle.add(newItem.photoRequestViewState)
                    }

                    if (oldItem.alneLixTagVisibility != newItem.alneLixTagVisibility) {
                        diffBundle.add(newItem.alneLixTagVisibility)
                    }

                    if (oldItem.complimentTagVisibility != newItem.complimentTagVisibility) {
                        // complimentState reads the relationship status, so shouldAnimate is true
                        // only when that status changed; a visibility change with the same status
                        // is applied without animation.
                        val shouldAnimate = oldItem.profile.interactionInfo.complimentState != (newItem.profile.interactionInfo.complimentState)
                        diffBundle.add(newItem.complimentTagVisibility.copy(shouldAnimate = shouldAnimate))
                    }

                    // A non-null list, even an empty one, makes RecyclerView rebind the row with
                    // this payload instead of fully; entries carry no labels, so the receiving
                    // delegate must tell them apart by type.
                    return diffBundle
                }
                return null
            }
        }
    }

    /**
     * The delegates manager gives view types in the order delegates are added and asks them in
     * that order, so when two delegates accept the same item the one added earlier renders it;
     * reordering these calls can change which view a row gets.
     */
    init {
        delegatesManager.addDelegate(
            ProfileDetailsAdapterDelegate(
                parentActionListener,
                eventStream,
                profileTypeConstants,
                eventJourney,
                parentLifecycleScope
            )
        )
        delegatesManager.addDelegate(createAstroFamilyDelegate(parentActionListener))
        delegatesManager.addDelegate(DeletedProfileDelegates.createDeletedProfileDelegate(iPreferenceHelper))
        delegatesManager.addDelegate(createFooterDelegate(parentActionListener, iPreferenceHelper))
        delegatesManager.addDelegate(aboutDelegate(parentActionListener, eventJourney))
        // A second about delegate and a second footer delegate sit beside the top-level ones; if
        // two of them accept the same item, the one added first wins.
        delegatesManager.addDelegate(ProfileAdapterDelegates.aboutDelegate(parentActionListener, eventJourney))
        delegatesManager.addDelegate(ProfileAdapterDelegates.footerDelegate(parentActionListener, iPreferenceHelper))
        delegatesManager.addDelegate(createSectionDelegate(iTrackProfileID, parentActionListener))
        delegatesManager.addDelegate(StaticSectionDelegates.staticSectionDelegate())
        delegatesManager.addDelegate(profileDetailsDelegate(parentActionListener))
        delegatesManager.addDelegate(
            adBannerDelegate(
                adBannerTracking,
                usecase,
                paymentsFlowLauncher,
                iPreferenceHelper
            )
        )
        delegatesManager.addDelegate(createDelegate(parentActionListener, eventJourney, iPreferenceHelper))
        delegatesManager.addDelegate(createLoadingDelegate())
        // After this last regular delegate comes the fallback: its check accepts only
        // ProfileSection items whose section equals "matchingData", and its bind block is empty,
        // so such a row shows profile_page_redundant_section with no item data.
        delegatesManager.addDelegate(createHobbiesDelegate(parentActionListener))
        // Fallback for items no other delegate handles
        delegatesManager.setFallbackDelegate(
            LayoutListAdapterDelegate<ProfileSection, ProfileListItem>(
                R.layout.profile_page_redundant_section,
                { item, _, _ ->
                    item is ProfileSection && item.section in listOf("matchingData")
                },
                { },
                { parent, layoutRes ->
                    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
                }
            )
        )
    }
}

// The profile's blocks under the group names the diff callback compares: the brief line holds the
// about, education, profession and location rows, the account the membership.
private val Profile.aboutInfo get() = briefInfo
private val Profile.educationInfo get() = briefInfo
private val Profile.professionInfo get() = briefInfo
private val Profile.locationInfo get() = briefInfo
/**
 * familyInfo reads badge and matchInfo reads other, so payload entries for these groups are the
 * raw badge and other values, not separate family or match objects.
 */
private val Profile.familyInfo get() = badge
private val Profile.photoInfo get() = photoDetails
private val Profile.interactionInfo get() = relationshipActions
private val Profile.horoscopeInfo get() = horoscope
private val Profile.membershipInfo get() = account
private val Profile.contactInfo get() = chatDetails
private val Profile.privacyInfo get() = privacySettings
private val Profile.matchInfo get() = other
// The page's own sections: lifestyle, hobbies and the partner preference comparison (IxbeNorDelegate's).
private val Profile.lifestyleInfo get() = sections.filter { it.section.contains("Lifestyle", ignoreCase = true) }
/**
 * A section whose name starts with "hobbies" and also contains "Lifestyle" lands in both groups,
 * so one change to it adds two payload entries.
 */
private val Profile.hobbiesInfo get() = sections.filter { it.section.startsWith("hobbies") }
private val Profile.ixbeNorInfo get() = sections.filter { it.section.startsWith("partnerPreferences") }
// The maybe action keeps the profile on the member's shortlist.
private val Profile.shortlistInfo get() = relationshipActions.maybe
// Compliments are sent with a connect, so the compliment tag's state follows the relationship status.
private val RelationshipActions.complimentState get() = status
