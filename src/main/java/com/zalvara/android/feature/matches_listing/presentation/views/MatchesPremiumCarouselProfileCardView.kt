/*
 * Shows one premium profile card in a carousel and drives its call-to-action flow. When the card
 * is attached it collects the injected view model's state, and each UpdateUI state fills in the
 * name, the details line, the membership crown and label, the recently-joined badge and the photo,
 * which Glide loads. setData starts the view model for a profile id and builds a new CTA
 * presenter. That presenter gets this view as its action-state listener and shares animLock with
 * it. While the lock is held, incoming states are recorded but not drawn, and releasing the lock
 * redraws the last one.
 */
package com.zalvara.android.feature.matches_listing.presentation.views

import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.ui.core.Lockable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PremiumCarouselProfileCardData
import app.tallelix.TalleLixViewModel
import app.tallelix.MessageAction
import app.tallelix.ProfileAction
import app.tallelix.ProfileUiAction
import ui.cta.CtaFlowView
import ctaflowimpl.CtaFlowImpl
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import databinding.CarouselCardBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import app.tracking2.EventJourney
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.ui.PremiumProfileData
import journeymapper.EventJourneyMapper
import result.ApiResult
import viewlifecycle.lifecycleOwnerOf

class MatchesPremiumCarouselProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionStateListener<ProfileState> {

    /**
     * The current CTA flow; each setData call finishes the previous one before replacing it.
     */
    private var presenter: CtaFlowView? = null
    /**
     * The newest state from the collector, stored even while locked so onLockReleased can apply it
     * later.
     */
    private var lastState: ProfileUiAction? = null
    /**
     * The collection started in onAttachedToWindow; onDetachedFromWindow cancels it.
     */
    private var collectJob: Job? = null

    lateinit var binding: CarouselCardBinding
    /**
     * Set only by setData and read when a chat state arrives, so a chat state before setData would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var eventJourney: EventJourney

    @Inject
    lateinit var viewModel: TalleLixViewModel

    /**
     * Handed to the presenter. While locked, handleState ignores states, and release() immediately
     * reapplies lastState.
     */
    val animLock: Lockable = object : Lockable {
        private var locked = false
        override val isLocked get() = locked
        override fun lock() { locked = true }
        override fun release() {
            locked = false
            onLockReleased()
        }
    }

    init {
        // Injection runs before anything else so viewModel is ready by the time the view is
        // attached and collection begins.
        InjectorHolder.injector.inject(this)
        binding = inflateBinding()
    }

    private fun createPresenter(lifecycleScope: LifecycleCoroutineScope): CtaFlowView =
        CtaFlowImpl(context, lifecycleScope, this, animLock)

    /**
     * The steps run in this order: finish the old flow, wire the new one into ctaView, keep it,
     * start it, send the first request, and only then attach the result listener.
     */
    private fun initPresenter(profileId: String, eventJourney: EventJourney, lifecycleScope: LifecycleCoroutineScope) {
        presenter?.finishFlow()
        val p = createPresenter(lifecycleScope)
        binding.ctaView.setupWithManager(p)
        presenter = p
        p.start(profileId, eventJourney)
        p.dispatchInitialRequest()
        p.setActionResultListener(listener = ResultCallback())
    }

    /**
     * Only UpdateUI changes the views; Reload and every other state are no-ops.
     */
    private fun handleState(state: ProfileUiAction) {
        if (animLock.isLocked) return
        when (state) {
            is ProfileUiAction.Reload -> {}
            is ProfileUiAction.UpdateUI -> bindProfile(state.profile, state.type)
            else -> {}
        }
    }

    // Applies the last state that arrived while the animation lock was held
    private fun onLockReleased() = lastState?.let { handleState(it) }

    private fun inflateBinding() =
        CarouselCardBinding.inflate(LayoutInflater.from(context), this, true)

    private fun bindProfile(profile: PremiumCarouselProfileCardData, type: MessageAction?) {
        binding.tvName.text = profile.displayName
        // For a WriteMessage action, the message replaces the profile's detailsLine; a null or
        // other action keeps detailsLine.
        val detailsLine = if (type is MessageAction.WriteMessage) type.message else profile.detailsLine
        binding.tvDetails.text = detailsLine
        // Only the exact tag "select" picks the select crown and label; any other tag, null
        // included, shows the plus variant.
        val isSelect = profile.membershipTag == "select"
        binding.ivCrown.setImageResource(
            if (isSelect) R.drawable.ic_carousal_crown_select else R.drawable.ic_carousal_crown
        )
        binding.tvMembership.text = context.resources.getString(
            if (isSelect) R.string.membership_select else R.string.membership_plus
        )
        // If recentlyJoined is true, the badge shows and the crown card turns invisible but still
        // takes up layout space; if false, the reverse.
        binding.ivRecentlyJoinedBadge.isVisible = profile.recentlyJoined
        binding.cardViewWithCrown.isInvisible = profile.recentlyJoined
        setImagePhoto(profile)
    }

    private fun setImagePhoto(profile: PremiumCarouselProfileCardData) {
        val target = binding.ivProfilePhoto
        // MALE gets the male placeholder; every other gender value gets the female one.
        val placeholderRes = if (profile.gender == GenderEnum.MALE)
            R.drawable.dashboard_male_icon else R.drawable.dashboard_female_icon
        val placeholder = ContextCompat.getDrawable(target.context, placeholderRes)
        val imageUrl = profile.imagePath?.url
        // The loader is shown first and then hidden either right away for a blank URL or by one of
        // the Glide callbacks.
        binding.photoLoader.visibility = VISIBLE
        if (imageUrl.isNullOrBlank()) {
            target.setImageDrawable(placeholder)
            binding.photoLoader.visibility = GONE
        } else {
            try {
                Glide.with(target.context)
                    .load(imageUrl)
                    .error(placeholder)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.photoLoader.visibility = GONE
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself.
                            return false
                        }
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.photoLoader.visibility = GONE
                            // Returning false lets Glide show the error placeholder in the view.
                            return false
                        }
                    })
                    .dontAnimate()
                    .into(target)
            } catch (e: Exception) {
                // Exceptions thrown while building the request are printed and sent to Crashlytics
                // instead of being rethrown.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun clearImage() {
        try {
            // Cancels any Glide load still pending for the photo view before blanking it.
            Glide.with(context).clear(binding.ivProfilePhoto)
            binding.ivProfilePhoto.setImageDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only ChatScreenState, by opening the chat screen and returning true; any other state
     * returns false so it is left for others to handle.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        if (state is ChatScreenState) {
            val intent = Intent(context, PrivateChatActivity::class.java)
            val bundle = state.data.toBundle()
            // The referral is built from the current journey with the source label "chatnow" and
            // is added to the state's own extras.
            bundle.putParcelable(
                "payment_referral",
                PaymentUtils.Companion.getPaymentReferralModel(
                    EventJourneyMapper.toReferralSource(eventJourney), "chatnow"
                )
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
            return true
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs in the scope of the lifecycle owner found for this view. lastState is written
        // before handleState so a state that arrives while locked is kept for later.
        collectJob = lifecycleOwnerOf(this).lifecycleScope.launch {
            viewModel.state.collectLatest { newState ->
                lastState = newState
                handleState(newState)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        collectJob?.cancel()
        try {
            // A failure while finishing the flow is recorded and printed so that detaching never
            // throws.
            presenter?.finishFlow()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Receives CTA results and ignores all of them.
     */
    private class ResultCallback : CtaResultListener {
        override fun onResult(result: ApiResult<ActionInfo>) = Unit
    }

    fun setData(data: PremiumProfileData, eventJourney: EventJourney, parentLifecycleScope: LifecycleCoroutineScope) {
        this.eventJourney = eventJourney
        // The view model is started before the presenter is built, and eventJourney is set first
        // so later chat states can read it.
        viewModel.onAction(ProfileAction.Start(data.id))
        initPresenter(data.id, eventJourney, parentLifecycleScope)
    }
}
