/*
 * Renders one profile card: name, a details line, a photo loaded with Glide, a photo-request
 * panel, a payment banner for masked profiles and a call-to-action strip. The host calls
 * setHostCallbacks and then setData. setData stores the profile type and journey, builds the
 * call-to-action manager and sends Start to the injected PhotoStatusViewModel. While the view is
 * attached, its state flow drives renderState and its events flow drives onEvent, which shows an
 * error dialog or launches the payment flow. Detaching finishes the call-to-action manager and
 * cancels both collectors.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.flow.connector.StateEventReceiver
import app.tracking2.EventJourney
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import result.ApiResult
import photoload.PhotoLoadListener
import profile.photostatus.ProfileAction as PhotoStatusAction
import profile.photostatus.PhotoStatusViewModel
import profile.photostatus.ProfileUpgradeState
import profile.photostatus.PhotoStatusState
import payment.launch.PaymentLauncher as PaymentsFlowLauncher
import journeymapper.EventJourneyMapper.toReferralSource as toPaymentJourney
import databinding.PhotoRequestBinding
import databinding.PaymentBannerBinding
import databinding.PhotoRequestDataBinding
import databinding.CarouselProfileBinding
import databinding.PhotoComingSoonBinding
import app.di3.InjectorHolder
import ui.cta.CtaFlowView
import app.morematches.cta.MoreMatchesCtaViewManager as DefaultCtaFlowView
import viewutils.findLifecycleOwner
import photorequest.PhotoRequestViewState
import app.profile.state2.ActionStateListener as ActionListener
import com.zalvara.android.feature.profile.card.CardAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CarouselProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    StateEventReceiver<PhotoStatusState, ProfileUpgradeState>, PhotoLoadListener {

    /**
     * Inflated in init and attached to this view, so every render step writes through it.
     */
    lateinit var binding: CarouselProfileBinding
    /**
     * Call-to-action manager built by setData; onDetachedFromWindow finishes it and clears it.
     */
    private var carouselAdapter: CtaFlowView? = null
    /**
     * Held weakly so the card does not keep the activity alive; it is read only when a
     * call-to-action manager is created.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Stays null until setHostCallbacks runs; while it is null, a card tap does nothing.
     */
    private var openProfilePage:
        ((profileId: String, profileTypeConstants: ProfileTypeConstants, eventJourney: EventJourney) -> Unit)? = null
    /**
     * Set in setData and passed on when the card is tapped.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants
    /**
     * Set in setData and read by the payment banner, the card tap and the payment launch, so any
     * of these before setData throws on the lateinit read.
     */
    private lateinit var eventJourney: EventJourney
    private var parentActionListener: ActionListener<CardAction>? = null
    /**
     * Set by injectDependencies during init, together with viewModel.
     */
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher
    lateinit var viewModel: PhotoStatusViewModel
    /**
     * Parent job of both collectors, so a single cancel stops state and event collection together.
     */
    private var collectJob: Job? = null

    /**
     * JvmOverloads sends every constructor through this block, so the binding and the injected
     * fields exist before any other member runs.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    private fun inflateBinding() {
        binding = CarouselProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun injectDependencies() {
        InjectorHolder.get().inject(this)
    }

    /**
     * IdleState only shows the loader; UpdateUI hides it and fills every field from the profile.
     */
    override fun renderState(state: PhotoStatusState) {
        when (state) {
            PhotoStatusState.IdleState -> {
                binding.progressLoader.visibility = VISIBLE
            }
            is PhotoStatusState.UpdateUI -> {
                val profile = state.profile
                binding.progressLoader.visibility = GONE
                binding.lblName.text = profile.basicInfo.displayName
                // Joins age, height and marital status with commas; for example, 28, 5'6" and
                // Never married become "28, 5'6", Never married".
                binding.lblDetails1.text = listOf(
                    profile.details.age, profile.briefInfo.height, profile.details.maritalStatus
                ).joinToString(", ")
                val completion = profile.briefInfo.location

                // A location of "Pune" shows as "Pune," to run into the country label; a null or
                // blank location gives empty text, which then hides the label.
                binding.lblDetails2.text = if (!completion.isNullOrBlank()) "${profile.briefInfo.location}," else ""
                binding.lblDetails3.text = profile.briefInfo.country
                // Each label is hidden when its text is blank, so missing parts leave no gap.
                binding.lblDetails1.isVisible = binding.lblDetails1.text.isNotBlank()
                binding.lblDetails2.isVisible = binding.lblDetails2.text.isNotBlank()
                binding.lblDetails3.isVisible = binding.lblDetails3.text.isNotBlank()
                binding.ivRecentlyJoinedBadge.isVisible = profile.relationshipActions.justJoined
                // The gender placeholder is shown while the photo loads and again if the load
                // fails.
                val placeholderImage = if (profile.basicInfo.gender == GenderEnum.MALE)
                    R.drawable.ic_male_round_placeholder_56dp
                else R.drawable.ic_female_round_placeholder_56dp
                val image = profile.photoDetails.primaryPhoto?.url
                Glide.with(this).load(image).placeholder(placeholderImage)
                    .error(placeholderImage).into(binding.ivProfilePhoto)
                renderPhotoRequest(state.photoRequestViewState)
                updatePaymentBanner(profile.other.maskNewProfile)
                // Replaced on every UpdateUI, so a tap always opens the profile from the latest
                // state.
                binding.root.setOnClickListener { onProfileCardClick(profile) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Collectors start on every attach and stop in onDetachedFromWindow, so a view that is
        // detached and attached again resubscribes to the same viewModel. renderState reads
        // eventJourney, so setData must run before an UpdateUI is delivered, or the lateinit
        // read throws.
        collectJob = findLifecycleOwner(this).lifecycleScope.launch {
            launch(Dispatchers.Main) {
                viewModel.state.collectLatest {
                    renderState(it)
                }
            }
            launch(Dispatchers.Main) {
                viewModel.events.collectLatest {
                    // Null events are skipped; each handled event is cleared in the viewModel
                    // after onEvent returns.
                    if (it != null) {
                        onEvent(it)
                        viewModel.clearEvent()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Finishes the current call-to-action flow before the reference is dropped; the next
        // setData builds a new one.
        carouselAdapter?.finishFlow()
        carouselAdapter = null
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Must run before setData, because createAdapter reads activityRef and parentActionListener
     * while setData is running.
     */
    fun setHostCallbacks(
        activity: AppCompatActivity,
        openProfilePage:
            (profileId: String, profileTypeConstants: ProfileTypeConstants, eventJourney: EventJourney) -> Unit,
        parentActionListener: ActionListener<CardAction>
    ) {
        this.activityRef = WeakReference(activity)
        this.openProfilePage = openProfilePage
        this.parentActionListener = parentActionListener
    }

    fun setData(
        data: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        eventJourney: EventJourney
    ) {
        this@CarouselProfileCardView.profileTypeConstants = profileTypeConstants
        this@CarouselProfileCardView.eventJourney = eventJourney
        // Each call builds a new call-to-action manager for this id and stores it in
        // carouselAdapter.
        bindProfileAdapter(data.id, eventJourney, findLifecycleOwner(this).lifecycleScope)
        // Asks the viewModel to load this id; the result reaches renderState through the state
        // collector started on attach.
        viewModel.handleAction(PhotoStatusAction.Start(data.id))
    }

    /**
     * When maskNewProfile is true, the banner is shown and its upgrade button carries
     * eventJourney.paymentSource; otherwise the banner container is emptied.
     */
    private fun updatePaymentBanner(isMasked: Boolean) {
        if (isMasked) {
            showPaymentBanner(eventJourney.paymentSource)
        } else
            hidePaymentBanner()
    }

    private fun renderPhotoRequest(photoRequestViewState: PhotoRequestViewState?) {
        // A null state returns early and leaves the photo-request panel as it was.
        photoRequestViewState ?: return
        when (photoRequestViewState) {
            PhotoRequestViewState.None -> {
                hidePhotoRequest()
            }
            is PhotoRequestViewState.ComingSoon -> {
                showPhotoComingSoon(photoRequestViewState.isMale)
            }
            is PhotoRequestViewState.RequestSent -> {
                showPhotoRequestSent(photoRequestViewState.isMale)
            }
            is PhotoRequestViewState.NotAdded -> {
                showPhotoNotAdded(photoRequestViewState.isMale)
            }
            is PhotoRequestViewState.RequestSentWithName -> {
                showPhotoRequestView(photoRequestViewState.displayName, photoRequestViewState.isMale)
            }
            is PhotoRequestViewState.VisibleToPremium -> {
                showPhotoRequestDataView(photoRequestViewState.displayName,
                photoRequestViewState.isMale, photoRequestViewState.data)
            }
        }
    }

    /**
     * The manager gets the host activity as its context, the scope passed from setData, and
     * parentActionListener to forward card actions.
     */
    private fun createAdapter(lifecycleScope: LifecycleCoroutineScope): CtaFlowView {
        val activity = activityRef?.get()
        return DefaultCtaFlowView(activity as Context, lifecycleScope, parentActionListener)
    }

    private fun bindProfileAdapter(
        profileId: String,
        eventJourney: EventJourney,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // The manager is attached to ctaView and stored before it is started and sends its first
        // request.
        val adapter = createAdapter(lifecycleScope)
        binding.ctaView.setupWithManager(adapter)
        carouselAdapter = adapter
        adapter.start(profileId, eventJourney)
        adapter.dispatchInitialRequest()
        adapter.setActionResultListener(listener = EmptyResultCallback())
    }

    /**
     * Results of call-to-action requests are ignored by this card.
     */
    private class EmptyResultCallback : CtaResultListener {
        override fun onResult(result: ApiResult<ActionInfo>) = Unit
    }

    /**
     * The banner is inflated without attaching it; Scene.enter then empties the container and adds
     * the new root, so repeated calls replace the banner rather than stack it.
     */
    private fun showPaymentBanner(paymentSource: String) {
        binding.paymentBannerContainer.isVisible = true
        val paymentBannerBinding = PaymentBannerBinding.inflate(
            LayoutInflater.from(context),
            binding.paymentBannerContainer,
            false
        )
        paymentBannerBinding.lblTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A tap on the banner body only reveals its details; only btnUpgrade starts an upgrade.
        paymentBannerBinding.root.setOnClickListener {
            onBannerTapped(paymentBannerBinding)
        }
        paymentBannerBinding.btnUpgrade.setOnClickListener {
            onPaymentSourceClick(paymentSource)
        }

        Scene(binding.paymentBannerContainer, paymentBannerBinding.root).enter()
    }

    private fun hidePaymentBanner() {
        // The views are removed and the container is set to GONE, so it takes no space until a
        // banner is shown again.
        binding.paymentBannerContainer.removeAllViews()
        binding.paymentBannerContainer.visibility = GONE
    }

    /**
     * Same pattern as hidePaymentBanner, but for the photo-request panel.
     */
    private fun hidePhotoRequest() {
        binding.photoRequestContainer.removeAllViews()
        binding.photoRequestContainer.isVisible = false
    }

    /**
     * This method and the next two share the PhotoComingSoonBinding layout and the gender
     * placeholder; they differ only in their message text.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.photoRequestContainer.isVisible = true
        val view = PhotoComingSoonBinding.inflate(LayoutInflater.from(context), binding.photoRequestContainer, false)
        val gender = when (isMale) {
            true -> R.drawable.wrapped_ic_male_round_placeholder
            else -> R.drawable.wrapped_ic_female_round_placeholder
        }
        view.lblMessage.text = context.getString(R.string.photo_coming_soon)
        Glide.with(view.root).load(gender).into(view.ivPlaceholder)
        Scene(binding.photoRequestContainer, view.root).enter()
    }

    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.photoRequestContainer.isVisible = true
        val view = PhotoComingSoonBinding.inflate(LayoutInflater.from(context), binding.photoRequestContainer, false)
        val gender = when (isMale) {
            true -> R.drawable.wrapped_ic_male_round_placeholder
            else -> R.drawable.wrapped_ic_female_round_placeholder
        }
        view.lblMessage.text = context.getString(R.string.photo_not_added)
        Glide.with(view.root).load(gender).into(view.ivPlaceholder)
        Scene(binding.photoRequestContainer, view.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.photoRequestContainer.isVisible = true
        val view = PhotoComingSoonBinding.inflate(LayoutInflater.from(context), binding.photoRequestContainer, false)
        // The message is chosen by gender, for example "him" or "her" in the request-sent text.
        val message = if (isMale) R.string.you_sent_him_photo_request else
            R.string.you_sent_her_photo_request
        val gender = when (isMale) {
            true -> R.drawable.wrapped_ic_male_round_placeholder
            else -> R.drawable.wrapped_ic_female_round_placeholder
        }
        view.lblMessage.text = context.getString(message)
        Glide.with(view.root).load(gender).into(view.ivPlaceholder)
        Scene(binding.photoRequestContainer, view.root).enter()
    }

    /**
     * Uses its own layout, and Scene.enter replaces whatever panel was shown before.
     */
    private fun showPhotoRequestView(displayName: String, isMale: Boolean) {
        binding.photoRequestContainer.isVisible = true
        val view = PhotoRequestBinding.inflate(LayoutInflater.from(context), binding.photoRequestContainer, false)
        Scene(binding.photoRequestContainer, view.root).enter()
    }

    private fun showPhotoRequestDataView(name: String, isMale: Boolean, map: Map<String, String>) {
        binding.photoRequestContainer.isVisible = true
        val view = PhotoRequestDataBinding.inflate(LayoutInflater.from(context), binding.photoRequestContainer, false)
        Scene(binding.photoRequestContainer, view.root).enter()
    }

    /**
     * Lets the host blank the photo; the next UpdateUI loads a photo again.
     */
    fun clearPhotoImage() {
        binding.ivProfilePhoto.setImageDrawable(null)
    }

    private fun showAlertDialog(title: String?, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * ErrorState opens a dialog; ShowProfileUpgradeState launches payments using the journey
     * mapped to a referral source, both directly and through PaymentUtils.
     */
    override fun onEvent(event: ProfileUpgradeState) {
        when (event) {
            is ProfileUpgradeState.ErrorState -> {
                showAlertDialog(event.title, event.msg)
            }
            is ProfileUpgradeState.ShowProfileUpgradeState -> {
                paymentsFlowLauncher.launch(context,
                    event.data, toPaymentJourney(eventJourney),
                    PaymentUtils.getPaymentReferralModel(toPaymentJourney(eventJourney)))
            }
        }
    }

    private fun onPaymentSourceClick(paymentSource: String) {
        // Sends the upgrade request to the viewModel; any reply comes back through the events
        // collector into onEvent.
        viewModel.handleAction(PhotoStatusAction.Upgrade(paymentSource))
    }

    private fun onBannerTapped(paymentBannerBinding: PaymentBannerBinding) {
        paymentBannerBinding.viewDetails.isVisible = true
    }

    private fun onProfileCardClick(profile: ProfileListItem) {
        // If setHostCallbacks was never called, the tap is ignored.
        val openPage = this.openProfilePage ?: return
        openPage(
            profile.id,
            profileTypeConstants,
            eventJourney
        )
    }
}
