/*
 * Shows a RecyclerView list of ProfileTypeConstants items. List updates are diffed on a background
 * thread by an async list differ, using the config from ProfileTypeDiffConfigs. Every item is
 * drawn by one delegate, ProfileTypeListAdapter, which gets all constructor dependencies and
 * callbacks unchanged.
 */
package profiletype.adapters

import androidx.appcompat.app.AppCompatActivity

import app.matches.carousel.ProfileTypeDiffConfigs

import app.tracking2.EventJourney

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState

class ProfileTypeDelegationAdapter(
    private val activity: AppCompatActivity,
    private val iPreferenceHelper: IPreferenceHelper,
    private val eventJourney : EventJourney,
    private val tab: TAB,
    private val parentActionListener: ActionStateListener<ProfileState>,
    private val openProfilePage : (String, ProfileTypeConstants, EventJourney) -> Unit,
    private val openProfileListing : (ProfileTypeConstants) -> Unit
): AsyncListDifferDelegationAdapter<ProfileTypeConstants>(ProfileTypeDiffConfigs.createDifferConfig(), AdapterDelegatesManager()) {

    init {
        // The delegate must be registered here, before any item is bound, because otherwise the
        // manager finds no delegate for an item's view type.
        delegatesManager
            .addDelegate(
                ProfileTypeListAdapter(activity, iPreferenceHelper, eventJourney, tab,
                    parentActionListener, openProfilePage, openProfileListing)
            )
    }
}
