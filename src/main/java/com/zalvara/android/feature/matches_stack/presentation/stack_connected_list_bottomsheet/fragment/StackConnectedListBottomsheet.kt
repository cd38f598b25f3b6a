/*
 * Shows a bottom sheet with a list of connected profiles and a collapsed summary of avatars,
 * driven by states from a view model. onCreate injects the factory, then onViewCreated builds the
 * list adapter, connects the view model and dispatches Start, after which states arrive in
 * setState. An empty state, a data state and a content state switch between three overlay layouts,
 * fill the list or load up to three avatars. Tracking values, profile clicks and expanding or
 * collapsing the sheet go to the parent fragment when it implements the matching interface. The
 * sheet state kept from onSheetStateChanged decides whether a content state resets the overlays.
 */
package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import app.matches.adapters.ProfileClickListener
import bottomsheet.BottomSheetStateListener
import bottomsheet.ICanChangeBottomSheetState
import chat.openChat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.ITrackable
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.evvitix.helpers.view.connector.FlowVMConnector
import com.squareup.picasso.Picasso
import connectedlist.StackConnectedListContent
import connectedlist.StackConnectedListData
import connectedlist.StackConnectedListEmpty
import connectedlist.StackConnectedListEvent
import connectedlist.StackConnectedListState
import connectedlist.StackConnectedListUiEvent
import connectedlist.StackConnectedListViewModel
import databinding.StackConnectedListBottomsheetBinding
import app.matches.connectedlist.createConnectedListDelegate
import app.di3.InjectorHolder
import extensions.applyDefaults
import listadapter.ConnectedListAdapter
import app.ui.model.ListItem
import notifications.NotificationListDelegateHelper
import app.state2.StateEventListener
import app.tracking2.EventJourney

class StackConnectedListBottomsheet : BaseBottomSheetDialogFragment<StackConnectedListBottomsheetBinding>(),
    StateEventListener<StackConnectedListState, StackConnectedListEvent>,
    ActionStateListener<ProfileState>, ProfileClickListener, BottomSheetStateListener, ITrackable {
    /**
     * Set by injectDependencies in onCreate; it must be set before viewModel is first read, which
     * the lazy delegate below puts off until the view is set up.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var helper: NotificationListDelegateHelper
    /**
     * First read happens in createDelegates during setupRecyclerView, so the factory is in place
     * by then.
     */
    val viewModel by viewModels<StackConnectedListViewModel> { viewModelFactory }
    /**
     * Built in setupRecyclerView; setState uses it for data states, so states must only arrive
     * after setup, which the call order in onViewCreated keeps.
     */
    private lateinit var adapter: ConnectedListAdapter

    /**
     * Starts collapsed so the first content state shows the avatar layout before any sheet
     * callback arrives.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    private val logTag = "StackConnectedListBottomSheet"

    /**
     * Without a trackable parent, a new empty journey is returned on each call instead of a shared
     * one.
     */
    override fun getEventJourney(): EventJourney {
        if (parentFragment is ITrackable) {
            return (parentFragment as ITrackable).eventJourney
        }
        return EventJourney()
    }

    /**
     * Falls back to matches both when the parent is not trackable and when it reports a null type.
     */
    override fun getProfileType(): ProfileTypeConstants {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).profileType ?: ProfileTypeConstants.matches
        } else {
            ProfileTypeConstants.matches
        }
    }

    override fun getScreenID(): SCREEN? {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).screenID
        } else {
            null
        }
    }

    override fun getTabID(): TAB? {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).tabID
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun create(): StackConnectedListBottomsheet {
            return StackConnectedListBottomsheet()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_stack_connected_list_bottomsheet
    }

    override fun onSheetStateChanged(newState: Int) {
        bottomSheetState = newState
    }

    /**
     * The two layouts cross-fade as the sheet is dragged; at offset 0.2 the avatars have alpha 0.8
     * and the open layout 0.6, and the open layout reaches 1 at an offset of one third.
     */
    override fun onSlide(slideOffset: Float) {
        binding.layoutAvatarCase.clAvatarCase.alpha = 1 - slideOffset
        binding.layoutOpenCase.clOpenCase.alpha = slideOffset * 3
    }

    /**
     * Returning true marks a chat state as handled; any other state returns false, so it is
     * reported as not handled.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        if (state is ChatScreenState) {
            openChat(requireContext(), state.data.toMap(), true)
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view is created, because the view model delegate needs the
        // factory by then.
        injectDependencies()
    }

    override fun onEvent(event: StackConnectedListEvent) {
    }

    /**
     * The fragment is passed twice, and the journey is read from the parent once, when the adapter
     * is built.
     */
    private fun createDelegates(): List<AdapterDelegate<List<ListItem>>> {
        return listOf(
            createConnectedListDelegate(
                this,
                viewModel,
                getEventJourney(),
                this
            )
        )
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectStackConnectedListBottomsheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        connectViewModel()
        // Start is sent after connecting, so the states it causes reach setState with the adapter
        // already in place.
        viewModel.dispatch(StackConnectedListUiEvent.Start)
    }

    override fun setState(state: StackConnectedListState) {
        when (state) {
            // The empty case hides both the avatar and the open layouts and shows only the empty
            // layout.
            StackConnectedListEmpty -> {
                binding.layoutEmptyCase.clEmptyCase.isVisible = true
                binding.layoutAvatarCase.clAvatarCase.isVisible = false
                binding.layoutOpenCase.clOpenCase.isVisible = false
            }
            is StackConnectedListData -> {
                // Only replaces the list items; visibility of the layouts is left as the content
                // state set it.
                adapter.setItems(state.profiles.map { it as ListItem })
            }
            is StackConnectedListContent -> {
                // Visibility and alpha are reset only while collapsed, so a sheet that is expanded
                // or being dragged keeps its look; alpha 1 and 0 match onSlide at offset 0.
                if(bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED){
                    binding.layoutAvatarCase.clAvatarCase.isVisible = true
                    binding.layoutOpenCase.clOpenCase.isVisible = true
                    binding.layoutEmptyCase.clEmptyCase.isVisible = false
                    binding.layoutAvatarCase.clAvatarCase.alpha = 1f
                    binding.layoutOpenCase.clOpenCase.alpha = 0f
                }
                // With one or two icons, the rest of the three slots get a grey placeholder. With
                // zero, the slots keep what they showed before. With five icons, slots one to
                // three get icons zero to two and the other two are not shown.
                when (state.icons.size) {
                    0 -> {
                        // Nothing to load.
                    }
                    1 -> {
                        binding.layoutAvatarCase.layoutAvatars.ivPic1.loadCircularImageOfProfile(state.icons.first().profileImage)
                        loadPlaceholderAvatar(binding.layoutAvatarCase.layoutAvatars.ivPic2)
                        loadPlaceholderAvatar(binding.layoutAvatarCase.layoutAvatars.ivPic3)
                    }
                    2 -> {
                        binding.layoutAvatarCase.layoutAvatars.ivPic1.loadCircularImageOfProfile(state.icons.first().profileImage)
                        binding.layoutAvatarCase.layoutAvatars.ivPic2.loadCircularImageOfProfile(state.icons[1].profileImage)
                        loadPlaceholderAvatar(binding.layoutAvatarCase.layoutAvatars.ivPic3)
                    }
                    3 -> {
                        loadProfileImages(state)
                    }
                    else -> {
                        loadProfileImages(state)
                    }
                }
                // The count comes from the state, not from the icon list, so it can be larger than
                // the three avatars shown.
                binding.layoutAvatarCase.layoutAvatars.tvCount.text = state.count.toString()
                // After the texts are set, each content state asks a parent that implements
                // ICanChangeBottomSheetState to expand the sheet after a delay.
                binding.layoutOpenCase.tvTitle.text = resources.getString(
                    R.string.matches_waiting_for_you_to_connect, state.count
                )
                (parentFragment as? ICanChangeBottomSheetState)?.expandBottomSheetDelay()
            }
        }
    }

    /**
     * Passes the click through to the parent unchanged; if the parent is not a
     * ProfileClickListener, the click has no effect.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean
    ) {
        (parentFragment as? ProfileClickListener)?.openProfile(
            profileCard,
            profileId,
            adapterPosition,
            profileType,
            eventJourney,
            scrollToPrefs
        )
    }

    /**
     * Reads indexes 0 to 2, so it needs at least three icons; it is only called from the branches
     * for three or more.
     */
    private fun loadProfileImages(state: StackConnectedListContent) {
        binding.layoutAvatarCase.layoutAvatars.ivPic1.loadCircularImageOfProfile(state.icons.first().profileImage)
        binding.layoutAvatarCase.layoutAvatars.ivPic2.loadCircularImageOfProfile(state.icons[1].profileImage)
        binding.layoutAvatarCase.layoutAvatars.ivPic3.loadCircularImageOfProfile(state.icons[2].profileImage)
    }

    /**
     * Loads the grey circle drawable as it is, with no circular transformation, into a slot that
     * has no profile.
     */
    private fun loadPlaceholderAvatar(imageView: AppCompatImageView) {
        Picasso.get()
            .load(R.drawable.grey_circle_background_avatar)
            .into(imageView)
    }

    private fun setupRecyclerView() {
        adapter = ConnectedListAdapter(createDelegates(), AdapterDelegatesManager())
        binding.rvConnectedList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            it.applyDefaults()
        }
        // The collapse button only works when the parent implements ICanChangeBottomSheetState.
        binding.layoutOpenCase.ivCollapse.setOnClickListener {
            (parentFragment as? ICanChangeBottomSheetState)?.collapseBottomSheet()
        }
    }


    /**
     * Collection runs in the view lifecycle's scope, so it stops when the view is destroyed, even
     * if the fragment itself lives on.
     */
    private fun connectViewModel() {
        FlowVMConnector(this, viewModel)
            .connect(
                viewLifecycleOwner.lifecycleScope,
                FlowVMConnector.LaunchWhen.CREATED
            )
    }
}
