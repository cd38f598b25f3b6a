/*
 * A ConstraintLayout card for a premium carousel: it inflates its binding, asks the injector to
 * fill its dependencies, then builds an ObviTroView relationship manager around its own animation
 * lock. While attached to a window it observes the PageRepo state; each state is stored and drawn
 * unless the lock is held, and releasing the lock redraws the stored state. Tapping the card opens
 * a crown payment banner, and chat states from the relationship manager open a private chat.
 * eventJourney must be set through setEventJourneyAndInit before setProfile or a card tap, since
 * both read it.
 */
package com.zalvara.android.feature.matches.premium.card

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer

import databinding.PremiumCarouselCardBinding

import app.relationship.RelationshipRepository

import app.relationship.state.ObviTroViewModel

import app.profile.state2.ActionStateListener
import com.zalvara.android.feature.profile.card.CardAction
import app.profile.state2.ChatScreenState

import app.tracking2.EventJourney

import app.di3.InjectorHolder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import app.relationship.cta3.AnimationLock
import cta.scene.ObviTroView

import foc.FocUseCase

import photoload.PhotoLoadListener

import payment.launch.PaymentLauncher

import carousel.ActiveState
import carousel.InactiveState
import carousel.PageRepo
import premium.carousel.PremiumCarouselCardData
import carousel.PremiumCarouselState

import premiumproposal.NewMatchesBannerDataStore
import premiumproposal.BannerLauncher as CrownPaymentNavigator

class PremiumCarouselCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PhotoLoadListener, ActionStateListener<CardAction> {

    /**
     * Within this class eventJourney is assigned only in setEventJourneyAndInit, binding only in
     * inflateBinding and relationshipViewManager only in setupRelationshipViewManager; reading any
     * of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PageRepo
    lateinit var relationshipViewModel: ObviTroViewModel
    lateinit var binding: PremiumCarouselCardBinding
    lateinit var eventJourney: EventJourney
    lateinit var trueViewTracking: TrueViewTracking
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker
    lateinit var paymentsFlowLauncher: PaymentLauncher
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var repo: RelationshipRepository
    lateinit var relationshipViewManager: BaseRelationshipView
    lateinit var viewContactOnCarouselExperiment: ExperimentBucket
    lateinit var focUsecase: FocUseCase

    var initialized = false

    /**
     * Null until the first state arrives, so a lock release before then redraws nothing.
     */
    var lastUIState: PremiumCarouselState? = null
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null


    /**
     * Stores the state before rendering so a state dropped while the lock is held can still be
     * drawn when the lock is released.
     */
    private val stateObserver = Observer<PremiumCarouselState> { state ->
        lastUIState = state
        renderState(state)
    }

    private fun bindAndSetup() {
        binding.setCallback(this)
        setupRelationshipViewManager()
    }

    /**
     * Compares the member's gender with MALE's toString, both lowercased, so "Male" and "MALE"
     * both give MALE; any other value, including an empty string, gives FEMALE.
     */
    private fun getGender(): GenderEnum {
        return if (preferenceHelper.getMemberInfo().gender.lowercase() == GenderEnum.MALE.toString()
                .lowercase()
        ) {
            GenderEnum.MALE
        } else {
            GenderEnum.FEMALE
        }
    }

    /**
     * Passes animLock and this view as the action listener, so the manager can pause rendering and
     * send chat states back to onActionStateReceived.
     */
    private fun setupRelationshipViewManager() {
        relationshipViewManager = ObviTroView(
            context,
            relationshipViewModel,
            getGender(),
            animLock,
            viewContactOnCarouselExperiment,
            this
        )
        binding.obviTro.setupWithManager(relationshipViewManager)
        // Responses are dropped when no relationshipActionListener has been set.
        relationshipViewManager.setActionResponseListener {
            relationshipActionListener?.onActionStateReceived(it)
        }
    }

    private fun startRelationshipManager() {
        // Guards against attachment happening before the manager has been built.
        if (::relationshipViewManager.isInitialized) relationshipViewManager.start()
    }

    // While locked, incoming states are not drawn; releasing redraws the last one.
    val animLock = object : AnimationLock {
        private var locked: Boolean = false

        override fun isLocked(): Boolean = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            redrawLastState()
        }
    }

    /**
     * Order matters: the binding must exist before bindAndSetup uses it, and the injected view
     * models and experiment must be set before the manager is built. This block also sits below
     * animLock because property initializers and init blocks run in declaration order; moved above
     * it, animLock would still be null when passed to ObviTroView.
     */
    init {
        inflateBinding()
        injectDependencies()
        bindAndSetup()
    }

    private fun redrawLastState() {
        lastUIState?.apply {
            renderState(this)
        }
    }

    private fun setCommonUI(data: PremiumCarouselCardData) {
        binding.setImagePath(data.imagePath)
        binding.setDisplayName(data.displayName)
        binding.setShowRecentlyJoined(data.recentlyJoined)
        binding.setGender(data.gender)
        // The match is exact and case-sensitive: only "select" gets the select crown and label,
        // and every other tag, including null, gets the plus crown and label.
        if (data.membershipTag == "select") {
            binding.ivCrown.setImageResource(R.drawable.ic_carousal_crown_select)
            binding.tvMembership.text =
                this.context.resources.getString(R.string.membership_select)
        } else {
            binding.ivCrown.setImageResource(R.drawable.ic_carousal_crown)
            binding.tvMembership.text = this.context.resources.getString(R.string.membership_plus)
        }
        // The listener is replaced on every render, so a tap always uses the data of the state
        // drawn last.
        binding.layoutCard.setOnClickListener {
            onCardClicked(data)
        }
    }

    private fun injectDependencies() = InjectorHolder.getInjector().injectPremiumCarouselCardView(this)

    private fun inflateBinding() {
        binding = PremiumCarouselCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindActiveState(state: ActiveState) {

        // Text appearances are set again on each bind because the same view can swing between the
        // active and inactive looks.
        TextViewCompat.setTextAppearance(binding.tvSubtitle, R.style.Text_12_Secondary_Regular)
        TextViewCompat.setTextAppearance(binding.tvTitle, R.style.Text_14_Black_Medium)

        setCommonUI(state.data)

        // Active cards show the profile summary in the subtitle, while inactive cards show the
        // state's own text.
        binding.tvSubtitle.text = state.data.summary
    }

    private fun bindInactiveState(state: InactiveState) {

        TextViewCompat.setTextAppearance(binding.tvSubtitle, R.style.Text_14_Black_Regular)
        TextViewCompat.setTextAppearance(binding.tvTitle, R.style.Text_14_Light_grey_Regular)

        setCommonUI(state.data)

        binding.tvSubtitle.text = state.text
    }

    private fun onCardClicked(data: PremiumCarouselCardData) {
        // Passes the data's image and gender plus a banner data store built from the profile id
        // and the tracking and payment helpers.
        CrownPaymentNavigator.show(
            context,
            data.imagePath,
            data.gender,
            NewMatchesBannerDataStore.create(
                context,
                data.id,
                trueViewTracking,
                snowPlowBatchTracker,
                eventJourney,
                paymentsFlowLauncher
            )
        )
    }

    fun clearImage() {
        binding.ivProfile.setImageDrawable(null)
    }

    /**
     * Sets the event journey and passes it on to the relationship view manager
     * if that has been created.
     */
    fun setEventJourneyAndInit(
        callback: PhotoLoadListener?,
        eventJourney: EventJourney
    ) {
        this.eventJourney = eventJourney
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the observer must be removed in
        // onDetachedFromWindow or it would keep this view alive and keep drawing into it.
        viewModel.getState().observeForever(stateObserver)
        startRelationshipManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getState().removeObserver(stateObserver)
        // Any exception from stop is recorded to Crashlytics and printed, so detaching carries on.
        try {
            relationshipViewManager.stop()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            exception.printStackTrace()
        }
    }


    /**
     * The progress bar is shown when a photo load starts and hidden on both success and error.
     */
    override fun onError() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Returns true only for ChatScreenState, after opening PrivateChatActivity with the state's
     * data and a payment referral tagged "chatnow"; any other action returns false, so the caller
     * can treat it as unhandled.
     */
    override fun onActionStateReceived(state: CardAction): Boolean {
        return when (state) {
            is ChatScreenState -> {
                val intent = Intent(context, PrivateChatActivity::class.java)
                val bundle = state.data.toBundle()
                bundle.putParcelable(
                    "payment_referral",
                    PaymentUtils.getPaymentReferralModel(
                        eventJourney,
                        "chatnow"
                    )
                )
                intent.putExtras(bundle)
                context.startActivity(intent)
                true
            }
            else -> {
                false
            }
        }
    }

    fun renderState(state: PremiumCarouselState) {
        // While the lock is held the state is skipped here, but stateObserver has already saved it
        // in lastUIState for redrawLastState.
        if (!animLock.isLocked()) {
            when (state) {
                is ActiveState -> {
                    bindActiveState(state)
                }
                is InactiveState -> bindInactiveState(state)
                else -> {
                    // other states leave the card as it is
                }
            }
        }
    }

    /**
     * Loads the card's profile and points the relationship view model at the same id, passing a
     * MetaKey built from the current eventJourney.
     */
    fun setProfile(profileId: String) {
        viewModel.loadProfile(profileId)
        relationshipViewModel.updateProfile(profileId, MetaKey(eventJourney))

    }

}
