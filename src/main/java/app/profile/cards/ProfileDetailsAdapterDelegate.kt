/*
 * Supplies a RecyclerView adapter delegate for profile-details items. It claims any item that is
 * ProfileDetails and picks a layout from the profileTypeConstants given at construction. It then
 * wraps the mapped views in a ProfileCardPresenter and a view holder, which both get the same
 * listener, event flow, journey and lifecycle scope. Binding dispatches on the holder's class, so
 * each layout pairs with exactly one holder type. For the default layout it also pushes the menu
 * and photo containers down by the top system-bar inset once, after the holder is attached.
 */
package app.profile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AldaTixBinding
import app.binding2.ProfileCardBinding
import kotlinx.coroutines.flow.Flow as Flow2
import app.matches.ui.ProfileListItem
import profile.action.ProfileCardContract
import profile.action.ProfileCardContract.State.ProfilePageState.ProfileDetails
import app.profile.state2.ActionStateListener
import app.ui.insets.ViewInsetsHelper
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The profile type is fixed for each delegate instance, so every holder it creates uses the same
 * layout.
 */
class ProfileDetailsAdapterDelegate(
    private val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    private val eventStream: Flow2<ProfileCardContract.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val parentLifecycleScope : LifecycleCoroutineScope
): AdapterDelegate<List<ProfileListItem>>() {
    /**
     * Every item accepted here is a ProfileDetails, which is exactly what onBindViewHolder later
     * requires.
     */
    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean {
        return items[position] is ProfileDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Only daily_recommendations gets the AldaTixBinding layout and
        // ProfileDetailsViewHolder. Every other value gets the default card and
        // ProfileDetailsViewHolder2.
        return when (profileTypeConstants) {
            ProfileTypeConstants.daily_recommendations -> {
                // attachToParent is false because RecyclerView adds the item view itself; parent
                // is still passed so the layout's params are resolved against it.
                val viewBinding = AldaTixBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val bindingHolder: RenvaNiaProfileCardBindingHolder = viewBinding.mapRenvaNiaViews()
                // The presenter is built from the same holder and arguments and then handed to the
                // view holder, so both work on one shared set of views.
                ProfileCardPresenter(
                    bindingHolder,
                    parentActionListener,
                    eventStream,
                    profileTypeConstants,
                    eventJourney,
                    parentLifecycleScope
                ).let { presenter ->
                    ProfileDetailsViewHolder(
                        bindingHolder,
                        parentActionListener,
                        eventStream,
                        profileTypeConstants,
                        eventJourney,
                        parentLifecycleScope,
                        presenter
                    )
                }
            }
            else -> {
                // This is the default layout; its holder additionally gets the inset handling
                // below.
                val viewBinding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val bindingHolder: DefaultProfileDetailCardBindingHolder = viewBinding.mapProfileCardViews()
                ProfileCardPresenter(
                    bindingHolder,
                    parentActionListener,
                    eventStream,
                    profileTypeConstants,
                    eventJourney,
                    parentLifecycleScope
                ).let { presenter ->
                    ProfileDetailsViewHolder2(
                        bindingHolder,
                        parentActionListener,
                        eventStream,
                        profileTypeConstants,
                        eventJourney,
                        parentLifecycleScope,
                        presenter
                    ).also {
                        // Shift the menu and photo below the system bars once, then stop listening
                        ViewInsetsHelper.applyInsets(it.itemView) { _, insets, _ ->
                            val safeAreaInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            // The cast throws ClassCastException unless the container's params are
                            // MarginLayoutParams. For example, a top margin of 16px with a 24px
                            // status bar becomes 40px, and assigning layoutParams back makes the
                            // view request a new layout.
                            bindingHolder.menuContainer.layoutParams =
                                (bindingHolder.menuContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    setMargins(
                                        leftMargin,
                                        topMargin + safeAreaInsets.top,
                                        rightMargin,
                                        bottomMargin
                                    )
                                }
                            // Applies the same shift to the photo container, using the same inset
                            // value so both containers move by equal amounts.
                            bindingHolder.photoContainer.layoutParams =
                                (bindingHolder.photoContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    setMargins(
                                        leftMargin,
                                        topMargin + safeAreaInsets.top,
                                        rightMargin,
                                        bottomMargin
                                    )
                                }
                                // Clearing this holder's listener after the first pass stops later
                                // inset dispatches from adding safeAreaInsets.top again.
                                it.itemView.setOnApplyWindowInsetsListener(null)
                        }
                        // A holder gets insets only once attached, so ask for them then.
                        it.itemView.doOnAttach(ViewCompat::requestApplyInsets)
                    }
                }
            }
        }
    }

    /**
     * payloads are passed through untouched, so each holder decides for itself whether to do a
     * partial update.
     */
    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // Throws IllegalArgumentException for any item that is not ProfileDetails. After this
        // check, item is smart-cast to ProfileDetails.
        require(item is ProfileDetails)
        // The when is used as the return value, so each branch yields Unit.
        return when (holder) {
            is ProfileDetailsViewHolder -> {
                holder.bindProfileDetails(item, payloads)
            }
            is ProfileDetailsViewHolder2 -> {
                // The two holder types expose different entry points, bindProfileDetails and
                // onProfileUpdated, which take the same item and payloads.
                holder.onProfileUpdated(item, payloads)
            }
            else -> {
                // error throws IllegalStateException naming the holder's class, for example if a
                // holder created by another delegate reaches this one.
                error("${holder::class.simpleName} is not a valid profile details card viewholder")
            }
        }
    }
}
