/*
 * Shows a mini profile card and lays info and photo overlays on top of it, driven by LiveData from
 * an injected ProfileCardContract view model. Building the view inflates its binding and injects
 * its fields. Callers then call initialize, which creates the relationship view manager, and after
 * that setProfile, which passes the profile to both view models. While the view is attached, three
 * observers send profile updates, photo states and card action states to their handlers, and
 * detaching removes them and stops the relationship manager. Photo load events show or hide the
 * progress bar and are passed on to an optional listener.
 */
package com.zalvara.android.feature.profile.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.relationship.cta4.ObviTroStateRouter
import databinding.MaskedLayerBinding
import databinding.MiniProfileCardBinding
import databinding.PhotoLayerBinding
import databinding.PhotoMessageLayerBinding
import databinding.PhotoPremiumLayerBinding
import app.di3.InjectorHolder
import foc.FocUseCase
import javax.inject.Inject
import app.matches.minicard.MiniProfileCardData
import photoload.PhotoLoadListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ErrorState2
import app.profile.state2.MaskedLayerState
import app.profile.state2.NoOpState
import app.profile.state2.PhotoComingSoonState
import app.profile.state2.PhotoRequestSentState
import app.profile.state2.PhotoRequestState
import app.profile.state2.PhotoState
import app.profile.state2.PhotoVisibleOnAcceptState
import app.profile.state2.PhotoVisibleToPremiumState
import app.profile.state2.ProfileCardContract
import app.profile.state2.ProfileState
import app.profile.state2.SealedStateBase
import app.profile.state2.SetNewProfileState
import app.profile.state2.ShowPhotoState
import app.profile.state2.UpdateProfileState
import app.relationship.RelationshipRepository2
import app.relationship.state.ObviTroViewModel
import app.tracking2.EventJourney

class MiniProfileCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PhotoLoadListener {
    /**
     * Gets the first chance at each ProfileState, and returning true skips the card's own
     * handling. The router also takes this value when it is built, so a later change does not
     * reach an existing router.
     */
    var profileCardActionListener: ActionStateListener<ProfileState>? = null
    /**
     * Holds the last profile passed to setProfile. Only the display name in the photo request
     * message reads it.
     */
    private var currentProfile: MiniProfileCardData? = null
    private var photoLoadCallback: PhotoLoadListener? = null
    var initialized: Boolean = false

    @Inject
    lateinit var viewModel: ProfileCardContract

    @Inject
    lateinit var repo: RelationshipRepository2

    /**
     * Created once by setupRelationshipManager and replaced by setViewModelForRelationship. Reads
     * elsewhere are guarded by isInitialized checks.
     */
    lateinit var relationshipViewManager: BaseRelationshipView

    /**
     * Holds the last photo state that was rendered. A new state that compares equal to it is
     * ignored.
     */
    var currentPhotoRequestViewState: PhotoState? = null

    lateinit var binding: MiniProfileCardBinding

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper


    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var viewContactOnCarouselExperiment: ExperimentBucket

    /**
     * Read each time a response arrives, so it can be set after the manager is wired.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null

    /**
     * Set by initialize. setProfile reads it, so reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventJourney: EventJourney

    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * These observers are kept as fields so that onDetachedFromWindow can remove the same
     * instances it added.
     */
    private val profileDataObserver = Observer<SealedStateBase> { data -> handleProfileData(data) }

    val photoRequestViewStateObserver =
        Observer<PhotoState> { action -> handlePhotoRequestState(action) }

    val profileCardActionStateObserver =
        Observer<ProfileState?> { action -> handleProfileCardState(action) }

    private fun inflateBinding() {
        binding = MiniProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private fun showDialog(title: String?, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * Each call inflates a new masked layer, and Scene.enter replaces whatever the container held.
     * A tap on the layer shows detailsView, and nothing in this class hides it again apart from
     * replacing or clearing the layer.
     */
    private fun showInfoCard(data: Map<String, String>) {
        binding.infoCardContainer.visibility = VISIBLE
        val infoBinding = MaskedLayerBinding.inflate(
            LayoutInflater.from(context), binding.infoCardContainer, false
        )
        infoBinding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        infoBinding.setViewModel(viewModel)
        infoBinding.setData(data)
        infoBinding.root.setOnClickListener { infoBinding.detailsView.visibility = VISIBLE }

        Scene(binding.infoCardContainer, infoBinding.root).enter()
    }

    /**
     * This method and the photo methods below it each inflate a new layer into
     * photoLayerContainer, replacing the previous one through Scene.enter.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.photoLayerContainer.visibility = VISIBLE
        PhotoLayerBinding.inflate(
            LayoutInflater.from(context), binding.photoLayerContainer, false
        ).apply {
            this.setIsMale(isMale)
            this.setMessage(context.getString(R.string.photo_coming_soon))
            Scene(binding.photoLayerContainer, this.root).enter()
        }
    }

    /**
     * This is the only one of the three PhotoLayerBinding screens that is given the view model.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.photoLayerContainer.visibility = VISIBLE
        val photoBinding = PhotoLayerBinding.inflate(
            LayoutInflater.from(context), binding.photoLayerContainer, false
        )
        photoBinding.setIsMale(isMale)
        photoBinding.setMessage(context.getString(R.string.photo_not_added))
        photoBinding.setViewModel(this.viewModel)
        Scene(binding.photoLayerContainer, photoBinding.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.photoLayerContainer.visibility = VISIBLE
        val photoBinding = PhotoLayerBinding.inflate(
            LayoutInflater.from(context), binding.photoLayerContainer, false
        )
        photoBinding.setIsMale(isMale)
        photoBinding.setMessage(
            if (isMale)
                context.getString(R.string.you_sent_him_photo_request)
            else context.getString(R.string.you_sent_her_photo_request)
        )
        Scene(binding.photoLayerContainer, photoBinding.root).enter()
    }

    /**
     * If setProfile has not been called, no message is set, but the layer is still shown. isMale
     * picks the "_his" string, and any other case picks "_her".
     */
    private fun showPhotoRequestMessage(isMale: Boolean) {
        binding.photoLayerContainer.visibility = VISIBLE
        val photoBinding = PhotoMessageLayerBinding.inflate(
            LayoutInflater.from(context), binding.photoLayerContainer, false
        )
        currentProfile?.let { profile ->
            photoBinding.setMessage(
                if (isMale) context.getString(
                    R.string.you_sent_her_photo_request_his, profile.displayName
                )
                else context.getString(
                    R.string.you_sent_her_photo_request_her, profile.displayName
                )
            )
        }
        Scene(binding.photoLayerContainer, photoBinding.root).enter()
    }

    private fun showPhotoRequestDetails(isMale: Boolean, data: Map<String, String>) {
        binding.photoLayerContainer.visibility = VISIBLE
        val photoBinding = PhotoPremiumLayerBinding.inflate(
            LayoutInflater.from(context), binding.photoLayerContainer, false
        )
        photoBinding.setData(data)
        Scene(binding.photoLayerContainer, photoBinding.root).enter()
    }

    /**
     * Compares the member's gender with MALE's string form, ignoring case, so "Male" gives MALE
     * and any other value gives FEMALE.
     */
    private fun getGender(): GenderEnum {
        return if (preferenceHelper.memberInfo.gender.lowercase() == GenderEnum.MALE.toString().lowercase())
            GenderEnum.MALE
        else GenderEnum.FEMALE
    }

    /**
     * Builds a new router from the current relationshipViewModel, gender and card listener as they
     * stand at this call.
     */
    private fun getMoreMatchesRelationshipViewManager(): BaseRelationshipView {
        return ObviTroStateRouter(
            context = context,
            relationshipViewModel = this.relationshipViewModel,
            currentUserGender = getGender(),
            parentActionListener = profileCardActionListener,
            viewContactOnCarouselExperiment = viewContactOnCarouselExperiment,
        )
    }

    /**
     * Registers this view as the binding's listener, then creates the relationship manager only if
     * none exists yet.
     */
    private fun initBinding() {
        binding.setListener(this)

        setupRelationshipManager()
    }

    /**
     * onAttachedToWindow can run before initialize, so starting is skipped while there is no
     * manager.
     */
    private fun startRelationshipViewManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }

    }

    /**
     * Rebinds the card from the new profile, in the same way as setVariables.
     */
    private fun updateProfile(
        oldProfile: MiniProfileCardData, newProfile: MiniProfileCardData
    ) {
        binding.setProfile(newProfile)
        binding.setIsRecentlyJoined(newProfile.isRecentlyJoined)
    }

    private fun handleProfileCardAction(state: ProfileState) {
        // A null listener, or one that returns false, falls through to the default handling. In
        // that case a masked layer opens the info card, an error opens a dialog, a no-op hides the
        // info card, and all other states are ignored.
        when (profileCardActionListener?.onActionStateReceived(state) == true) {
            true -> {}
            else -> {
                when (state) {
                    is MaskedLayerState -> {
                        showInfoCard(state.data)
                    }
                    is ErrorState2 -> {
                        showDialog(state.title, state.msg)
                    }
                    is NoOpState -> {
                        hideInfoCard()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Must be called before setProfile. The journey goes to the card view model, to the field and
     * to the manager created by initBinding.
     */
    fun initialize(
        callback: PhotoLoadListener? = null,
        eventJourney: EventJourney
    ) {
        initBinding()
        photoLoadCallback = callback
        viewModel.setEventJourney(eventJourney)
        this.eventJourney = eventJourney
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }

    }

    /**
     * Renders only states that differ from the last one rendered, and records the new state after
     * it is drawn. For example, two equal PhotoRequestSentState values in a row give one redraw.
     * ShowPhotoState removes the photo layer so the photo underneath is visible.
     */
    private fun handlePhotoRequestState(action: PhotoState?) {
        action?.let { photoRequestAction ->
            if (photoRequestAction != currentPhotoRequestViewState) {
                when (photoRequestAction) {
                    is PhotoRequestState -> {
                        showPhotoNotAdded(photoRequestAction.isMale)
                    }
                    is PhotoVisibleOnAcceptState -> {
                        showPhotoRequestMessage(photoRequestAction.isMale)
                    }
                    is PhotoVisibleToPremiumState -> {
                        showPhotoRequestDetails(photoRequestAction.isMale, photoRequestAction.data)
                    }
                    is PhotoComingSoonState -> {
                        showPhotoComingSoon(photoRequestAction.isMale)
                    }
                    is PhotoRequestSentState -> {
                        showPhotoRequestSent(photoRequestAction.isMale)
                    }
                    ShowPhotoState -> {
                        hidePhotoCard()
                    }
                }
                currentPhotoRequestViewState = photoRequestAction
            }
        }
    }

    /**
     * The observer type allows null, and null values are ignored. After each non-null state is
     * handled, the view model is asked to clear it.
     */
    private fun handleProfileCardState(state: ProfileState?) {
        state?.let {
            handleProfileCardAction(it)
            viewModel.clearState()
        }
    }

    private fun setVariables(profile: MiniProfileCardData) {
        binding.setProfile(profile)
        binding.setIsRecentlyJoined(profile.isRecentlyJoined)
    }

    /**
     * The profiles are cast to MiniProfileCardData, and any other type throws ClassCastException.
     * Other SealedStateBase subtypes are ignored.
     */
    private fun handleProfileData(data: SealedStateBase?) {

        data?.let {
            when (data) {
                is SetNewProfileState -> setVariables(data.profile as MiniProfileCardData)
                is UpdateProfileState -> updateProfile(
                    data.oldProfile as MiniProfileCardData,
                    data.profile as MiniProfileCardData
                )
            }
        }


    }

    /**
     * Removing the child views drops the inflated layer, so the next showInfoCard starts from a
     * fresh one.
     */
    private fun hideInfoCard() {
        binding.infoCardContainer.removeAllViews()
        binding.infoCardContainer.visibility = GONE
    }

    private fun hidePhotoCard() {
        binding.photoLayerContainer.removeAllViews()
        binding.photoLayerContainer.visibility = GONE
    }

    /**
     * Responses from the manager go to whichever relationshipActionListener is set when each
     * response arrives.
     */
    private fun setupRelationshipManager() {
        if (!::relationshipViewManager.isInitialized) {
            this.relationshipViewManager = getMoreMatchesRelationshipViewManager()
            binding.relationshipView.setupWithManager(relationshipViewManager)
            relationshipViewManager.setActionResponseListener {action ->
                relationshipActionListener?.onActionStateReceived(action)
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.mainComponent().inject(this@MiniProfileCardView)
    }

    fun clearPhoto() {
        binding.profileImage.setImageDrawable(null)
    }


    /**
     * observeForever is not tied to a lifecycle, so these observers stay active until they are
     * removed on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.observeUpdates().observeForever(profileDataObserver)
        viewModel.observeRoute().observeForever(photoRequestViewStateObserver)
        viewModel.observeState().observeForever(profileCardActionStateObserver)
        startRelationshipViewManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.observeUpdates().removeObserver(profileDataObserver)
        viewModel.observeRoute().removeObserver(photoRequestViewStateObserver)
        viewModel.observeState().removeObserver(profileCardActionStateObserver)
        // If the manager was never created, reading the lateinit field throws. That error is
        // caught here and recorded to Crashlytics instead of crashing the detach.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

    }

    /**
     * Each load callback hides or shows the progress bar first, then passes the same event to the
     * optional callback.
     */
    override fun onError() {
        binding.progressBar.visibility = GONE
        photoLoadCallback?.onError()
    }

    override fun onStarted() {
        binding.progressBar.visibility = VISIBLE
        photoLoadCallback?.onStarted()
    }

    override fun onSuccess() {
        binding.progressBar.visibility = GONE
        photoLoadCallback?.onSuccess()
    }

    /**
     * The relationship view model gets the profile id together with a MetaKey made from the
     * journey set in initialize.
     */
    fun setProfile(profile: MiniProfileCardData) {
        currentProfile = profile
        viewModel.setProfile(profile = profile)
        relationshipViewModel.updateProfile(profile.id, MetaKey(eventJourney = eventJourney))
    }

    /**
     * Stops any existing manager, builds a new one around the given view model, passes the journey
     * if initialize has set it, binds and starts the manager, then routes its responses to
     * relationshipActionListener.
     */
    fun setViewModelForRelationship(relationshipViewModel: ObviTroViewModel) {
        this.relationshipViewModel = relationshipViewModel
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.stop()
        }
        this.relationshipViewManager = getMoreMatchesRelationshipViewManager()
        if (::eventJourney.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
        binding.relationshipView.setupWithManager(relationshipViewManager)
        startRelationshipViewManager()
        relationshipViewManager.setActionResponseListener { action ->
            relationshipActionListener?.onActionStateReceived(action)
        }
    }
}
