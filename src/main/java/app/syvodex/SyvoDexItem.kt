/*
 * Binds one member id in a bulk list to a profile card. bindData posts the id, and the lazily
 * built source fetches the profile on the IO dispatcher. bindProfile then shows the name, avatar
 * and free tag, plus one panel chosen by contact status: the premium pitch, the free pitch with an
 * upgrade link, or brief info. The relationship CTA widget is built once in init from the
 * activity. Its CONNECT action hides all panels and brings back a pitch after a 1.5 s timer, and
 * an error response shows brief info. onAttach starts the widget and observes profiles; onDetach
 * must undo both and cancel the pending timers.
 */
package app.syvodex

import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.transition.TransitionManager
import chat.openChat
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.arch.Status
import databinding.BulkProfileItemBinding
import app.di3.InjectorHolder
import payment.launch.PaymentLauncher
import profiledetail.ProfileDetailRepository
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import app.relationship.scene.ObviTroScene
import app.relationship.state.ObviTroViewModel
import app.tracking2.EventJourney
import spans.SpanBuilderFactory as SpanFactory
import foc.FocUseCase
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Keeps the activity only through a weak reference after init, so the CTA widget is wired once at
 * construction and not rebuilt later.
 */
class SyvoDexItem(
    private val activity: AppCompatActivity?,
    val binding: BulkProfileItemBinding,
    val eventJourney: EventJourney,
    private val onConnect: (String) -> Unit,
    private val animationController: ObviTroScene.AnimationController
) :
    BaseBulkItem(binding.root),
    Observer<Profile>,
    ActionStateListener<ProfileState> {

    /**
     * These injected fields are filled by the injector at the start of init, before
     * setupActionsWidget reads them; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var appConfig: FocUseCase

    @Inject
    lateinit var repo: ProfileDetailRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Stays null when no activity was given or it was already collected; then no CTA wiring
     * happens and onAttach and onDetach skip start and stop.
     */
    private var actionsWidget: BaseRelationshipView? = null
    private val TAG = "SyvoDexItem"
    /**
     * Holds the bound member id, which is also read for onConnect and the upgrade click; postValue
     * updates it only after the main thread runs, so a read right after bindData can still see the
     * previous id.
     */
    private val profileLiveData = MutableLiveData<String>()
    /**
     * Set on CONNECT so the next profile emission refreshes only name, avatar and tag, leaving the
     * panel to the pending timer; reset on that emission.
     */
    private var skipNextUpdate = false

    private var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * Every timer started on CONNECT is added here so onDetach can cancel it before its callback
     * touches a recycled view.
     */
    private val countDowns: MutableList<CountDownAction> = ArrayList()

    /**
     * Read once on first use and cached for this item, without locking; a membership change after
     * that is not seen here.
     */
    private val isPremium by lazy(LazyThreadSafetyMode.NONE) {
        preferenceHelper.isMemberPremium()
    }
    /**
     * Follows profileLiveData, so each id posted in bindData is passed to repo.fetchProfile on
     * the IO dispatcher; a profile it can't fetch is not emitted.
     */
    private val profileDataSource: LiveData<Profile> by lazy {
        // switchMap drops the previous id's source when a new id is posted, so a slow fetch for an
        // old id cannot bind into this item.
        profileLiveData.switchMap {
            liveData(Dispatchers.IO) { repo.fetchProfile(it)?.let { profile -> emit(profile) } }.distinctUntilChanged()
        }
    }

    private val itemContext: Context
        get() = binding.root.context

    /**
     * Injection must come first, since setupActionsWidget builds the widget from injected fields.
     */
    init {
        InjectorHolder.injector.inject(this)
        if (activity != null) {
            activityRef = WeakReference(activity)
        }
        setupActionsWidget()
    }

    /**
     * Passes this item as the action state listener, so states from the widget reach
     * onActionStateReceived.
     */
    private fun createActionsWidget(activity: AppCompatActivity): ObviTroScene {
        return ObviTroScene(
            activity,
            relationshipViewModel,
            preferenceHelper.getGender(),
            this,
            animationController
        )
    }

    /**
     * Does nothing for premium members. The text is for the other gender: a MALE viewer gets the
     * female string and "contact her" wording. Any other gender keeps the old texts but still
     * switches visibility.
     */
    private fun showFreePitch() {
        if (!isMemberPremium()) {

            val gender = preferenceHelper.getGender()
            when (gender) {
                GenderEnum.MALE -> {
                    binding.freePitch.freePitchText.text =
                        itemContext.getString(R.string.bulk_free_pitch_female)
                    setPitchText(GenderEnum.MALE)
                }
                GenderEnum.FEMALE -> {
                    binding.freePitch.freePitchText.text =
                        itemContext.getString(R.string.bulk_free_pitch_male)
                    setPitchText(GenderEnum.FEMALE)
                }
                else -> {

                }
            }
            // Hides the premium pitch and brief info so only the free pitch shows.
            binding.premiumPitch.visibility = View.GONE
            binding.freePitch.root.visibility = View.VISIBLE
            binding.widgetQuickInfo.visibility = View.GONE
        }
    }

    /**
     * Does nothing for free members, so a free member never sees the premium pitch from this path.
     */
    private fun showPremiumPitch() {
        if (isMemberPremium()) {
            binding.premiumPitch.visibility = View.VISIBLE
            binding.freePitch.root.visibility = View.GONE
            binding.widgetQuickInfo.visibility = View.GONE
        }
    }

    /**
     * Used on CONNECT so that no panel shows during the 1.5 s wait.
     */
    private fun hideAllPitches() {
        binding.freePitch.root.visibility = View.GONE
        binding.premiumPitch.visibility = View.GONE
        binding.widgetQuickInfo.visibility = View.GONE
    }


    /**
     * Wires the CTA binding and listeners only when the activity is still reachable.
     */
    private fun setupActionsWidget() {

        val actionsWidget = (activityRef?.get())?.let { it1 ->
            createActionsWidget(
                it1
            )
        }
        this.actionsWidget = actionsWidget
        actionsWidget?.let { manager ->


            binding.ctaWidget.setupWithManager(manager)
            manager.initEventJourney(eventJourney)

            manager.setActionDispatchListener { actions, _, _ ->
                when (actions) {

                    ACTIONS.CONNECT -> {
                        // Set before onConnect so any profile update caused by connecting does not
                        // replace the panel the timer will show.
                        skipNextUpdate = true
                        onConnect.invoke(profileLiveData.value ?: "")
                        hideAllPitches()
                        if (isMemberPremium()) {
                            // Fires once after 1500 ms, with 100 ms ticks that are ignored;
                            // connecting at t=0 hides all panels, and at t≈1.5 s the pitch fades
                            // in.
                            CountDownAction(1500).registerCountDown(countDowns)
                                .startWithCallback {
                                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                                    showPremiumPitch()
                                }
                        } else {
                            CountDownAction(1500).registerCountDown(countDowns)
                                .startWithCallback {
                                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                                    showFreePitch()
                                }
                        }
                    }

                    else -> {

                    }
                }
            }

            // Only ERROR is handled: brief info returns, through an animated transition, after a
            // failed action.
            manager.setActionResponseListener(true) { it: Resource<ActionResponse> ->
                when (it.status) {

                    Status.ERROR -> {
                        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                        showQuickInfo()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Name, avatar and free tag update on every emission, even when skipNextUpdate stops the panel
     * choice below.
     */
    private fun bindProfile(it: Profile) {
        binding.displayName.text = it.basic.displayName
        binding.avatar.setRemoteUrl(it.photoDetails.displayPicture?.smallImage ?: "")
        // The tag check ignores case, so both "FREE" and "Free" show the tag.
        val isFree = (it.account.membershipTag.lowercase() == "free")
        binding.freeTag.visibility = if (isFree) View.VISIBLE else View.GONE

        val status = it.getContactStatus().toRelationshipStatus()
        if (skipNextUpdate) {
            skipNextUpdate = false
            return
        }
        // Any contacted status gets a pitch for the viewer's tier; every other status shows brief
        // info.
        when (status) {

            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                if (isMemberPremium()) {
                    showPremiumPitch()
                } else {
                    showFreePitch()
                }
            }

            else -> {
                bindBriefInfo(it)
                showQuickInfo()
            }
        }
    }

    private fun setPitchText(gender: GenderEnum) {

        // Builds contact text followed by a blue, non-underlined "Upgrade" link.
        binding.freePitch.freePitchSpan.text = SpanFactory.create {

            val contactText = if (gender == GenderEnum.MALE) {
                itemContext.getString(R.string.to_contact_her_directly_2)
            } else {
                itemContext.getString(R.string.to_contact_him_directly_2)
            }
            text(contactText)
            clickable({
                // When no member id is bound yet, the click does nothing.
                profileLiveData.value?.let { memberId ->
                    paymentsFlowLauncher.launch(
                        context = itemContext,
                        paymentSource = "resurface_new",
                        paymentReferralModel = PaymentUtils.getPaymentReferralModel(eventJourney),
                        profileId = memberId
                    )
                }
            }, { textPaint ->
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(itemContext, R.color.blue_4)
            }) {
                text("Upgrade")
            }
        }.build()
        // The link needs this movement method to receive taps.
        binding.freePitch.freePitchSpan.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showQuickInfo() {
        binding.freePitch.root.visibility = View.GONE
        binding.premiumPitch.visibility = View.GONE
        binding.widgetQuickInfo.visibility = View.VISIBLE
    }

    fun isMemberPremium(): Boolean {
        return isPremium
    }

    /**
     * Returns true only for ChatScreenState, after opening chat with the state's data; every other
     * state is reported unhandled.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        var handled = false
        when (state) {
            is ChatScreenState -> {
                openChat(
                    itemContext,
                    state.data.toMap(),
                    false
                )
                handled = true
            }

            else -> {
                // no-op
            }
        }
        return handled
    }

    override fun onChanged(t: Profile) {
        Log.d(TAG, "onChanged: ${t?.basic?.displayName ?: "No Data"}")

        t?.let { it ->
            bindProfile(it)
        }
    }

    private fun cancelCountDowns() {
        countDowns.forEach {
            it.cancel()
        }
    }

    /**
     * Records the timer and returns it, so registration can be chained before startWithCallback.
     */
    private fun CountDownAction.registerCountDown(countDowns: MutableList<CountDownAction>): CountDownAction {
        countDowns.add(this)
        return this
    }

    /**
     * Joins brief fields with ", ", for example "28, 5'6"" and "Hindi, X"; passes (line1, line3)
     * and (line2, line4) as the two pairs.
     */
    private fun bindBriefInfo(it: Profile) {
        val line1 = "${it.briefInfo.age}, ${it.briefInfo.height}"
        val line2 = "${it.briefInfo.motherTongue}, ${it.briefInfo.caste}"
        val line3 = "${it.briefInfo.profession}"
        val line4 = it.briefInfo.location
        binding.widgetQuickInfo.setData(Pair(line1, line3), Pair(line2, line4))
    }

    /**
     * observeForever is not tied to a lifecycle, so onDetach must remove this observer or the
     * source keeps the item and its binding reachable.
     */
    override fun onAttach() {
        Log.d(TAG, "attach:${profileLiveData.value}")
        actionsWidget?.start()

        profileDataSource.observeForever(this)

    }

    /**
     * Sends the id to the relationship view model and then to the profile source. The divider is
     * hidden only on the last row: position 4 of size 5 gives GONE.
     */
    override fun bindData(data: String, position: Int, size: Int) {
        Log.d(TAG, "[${this.hashCode()}]bind: $data")
        relationshipViewModel.updateProfile(data, MetaKey(eventJourney))

        profileLiveData.postValue(data)

        binding.divider.visibility = if (position == size - 1) View.GONE else View.VISIBLE
    }

    /**
     * Cancels timers first, so no delayed pitch appears on a detached view.
     */
    override fun onDetach() {

        Log.d(TAG, "detach:${profileLiveData.value}")
        cancelCountDowns()
        actionsWidget?.stop()

        profileDataSource.removeObserver(this)


    }

    /**
     * Default time 0 finishes almost at once; callback must be set before finish, which
     * startWithCallback does by assigning before calling start.
     */
    class CountDownAction constructor(time: Long = 0L) : CountDownTimer(time, 100L) {

        lateinit var callback: () -> Unit

        fun startWithCallback(lamda: () -> Unit) {
            callback = lamda
            this.start()
        }

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            callback()
        }
    }

}
