/*
 * Runs one contact-view request for a profile as a bottom sheet and shows its outcome. newInstance
 * packs the inputs into the argument bundle. onCreate reads them back and injects dependencies,
 * and onViewCreated asks ViewContactViewModel for a LiveData of results. handleResult then routes
 * each result to one of three places: the host activity's loading indicator, a contact card
 * swapped in through a Scene transition, or an error or FOC sheet. Callers register callbacks
 * through the setters and public vars; the intent helpers come in dismissing and keep-open pairs.
 * onDismiss reports notifyOnDismiss to isViewed.
 */
package com.zalvara.android.feature.view_contact

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import binding.DialogViewContactBinding
import app.di3.InjectorHolder
import app.viewcontact.FailedState
import app.viewcontact.IdleState
import app.viewcontact.LoadingState2
import app.viewcontact.SuccessState2
import viewcontact.ViewContactCardRenderer
import app.viewcontact.ViewContactResult
import app.viewcontact.ViewContactViewModel
import app.viewcontact.toRelationshipStatus
import app.viewcontact.toViewContactType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.feature.base.mvp.LoadingView
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.DialogUtils2
import com.zalvara.android.utils.ZalvaraUtils
import app.extensions.getVectorDrawable
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Provider
import app.tracking.EventTracker
import spans.SpanBuilderFactory as SpanFactory

class ViewContactDialogFragment2 : BottomSheetDialogFragment() {

    companion object {
        /**
         * Stores every input under a string key that onCreate reads back, so the keys in both
         * places must match. viewContactType goes in as its enum name, and relationshipStatus as
         * the raw string that onCreate converts.
         */
        fun newInstance(
            profileId: String,
            metaKey: MetaKey,
            isExclusiveUser: Boolean,
            isCurrentPremiumUser: Boolean,
            profileImageUrl: String?,
            relationshipStatus: String,
            postedBy: String?,
            viewContactType: ViewContactType
        ) = ViewContactDialogFragment2().apply {
            arguments = Bundle().apply {
                putString("profile_id", profileId)
                putString("relationship_status", relationshipStatus)
                putString("profile_image_url", profileImageUrl)
                putString("posted_by", postedBy)
                putString("view_contact_type", viewContactType.name)
                putSerializable("meta_key", metaKey)
                putBoolean("isExclusiveUser", isExclusiveUser)
                putBoolean("isCurrentPremiumUser", isCurrentPremiumUser)
            }
        }
    }

    /**
     * Filled by InjectorHolder in onCreate. viewModel resolves lazily through this factory, so
     * viewModel must not be touched before that injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: EventTracker
    /**
     * A Provider, so the experiment bucket is read again on each showContact call rather than
     * once.
     */
    @Inject
    lateinit var kmmDRExperimentBucket: Provider<ExperimentBucket>

    /**
     * Written only through setOnChat and setOnSms, since both setters are private.
     */
    var chatFunction: (() -> Unit)? = null
        private set
    var smsFunction: ((String, MetaKey, String, String, String) -> Unit)? = null
        private set
    private lateinit var viewContactType: ViewContactType
    val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ViewContactViewModel::class.java]
    }
    /**
     * Set in onCreate from the arguments. They stay uninitialized if the fragment was created
     * without arguments.
     */
    lateinit var mProfileId: String
    private lateinit var mainView: View
    lateinit var mMetaKey: MetaKey
    private var profileImageUrl: String? = null
    private var postedBy: String? = null
    private var isExclusiveUser = false
    private var isCurrentPremiumUser = false
    lateinit var relationShipStatus: RelationshipStatus
    /**
     * Optional: onDismiss checks isInitialized before calling it. sendRequest has no such guard.
     */
    lateinit var isViewed: ((Boolean) -> Unit)
    lateinit var sendRequest: () -> Unit
    /**
     * True when the relationship status counts as filtered. It is computed in onViewCreated and
     * passed to both startViewContact and the card renderer.
     */
    private var viewed = false
    /**
     * The FOC sheets receive lambdas that read these at click time. Values set after the sheet is
     * shown still apply, and a null action makes the button do nothing.
     */
    var connectAction: (() -> Unit)? = null
    var sendAction: (() -> Unit)? = null

    // Value handed to isViewed when the dialog is dismissed
    private var notifyOnDismiss = true

    /**
     * Reassigned on each non-FOC failure. It is always set before errorObserver can fire, so
     * removeErrorObserver can rely on it.
     */
    private lateinit var errorMappingObservable: LiveData<ErrorLabelMapping>

    /**
     * Attached to the view model's LiveData with viewLifecycleOwner in onViewCreated.
     */
    val observer = Observer<ViewContactResult> { handleResult(it) }
    private fun errorMappingFor(shortCodes: Status.MessageShortCodes) =
        viewModel.getErrorLabelMapping(shortCodes)

    private val errorObserver = Observer<ErrorLabelMapping> { showErrorMapping(it) }

    fun setOnChat(chatFunction: () -> Unit) {
        this.chatFunction = chatFunction
    }

    fun setOnSms(smsFunction: (String, MetaKey, String, String, String) -> Unit) {
        this.smsFunction = smsFunction
    }

    fun setOnSendRequest(sendRequest: () -> Unit) {
        this.sendRequest = sendRequest
    }

    fun setOnViewed(isViewed: (Boolean) -> Unit) {
        this.isViewed = isViewed
    }

    /**
     * LoadingState2 and IdleState are matched by equality, FailedState and SuccessState2 by type.
     * Any other result is ignored.
     */
    private fun handleResult(result: ViewContactResult) {
        when {
            result == LoadingState2 -> showLoading()
            result == IdleState -> {
                hideLoading()
                System.out.print("ViewContact: Failed")
            }
            result is FailedState -> {
                hideLoading()
                // With FOC applicable, this sheet closes first and the confirmation sheet opens
                // through parentFragmentManager. Otherwise the short codes are mapped to a label,
                // which showErrorMapping displays.
                if (result.isFocApplicable)  {
                    dismiss()
                    showConfirmation(result.generalInformation.profileCreatedBy, result.contactInformation.showAlertNudge)
                } else {
                    observeErrorMapping(result)
                }

            }
            result is SuccessState2 -> {
                hideLoading()
                showContact(
                    result.contactInformation,
                    result.generalInformation,
                    viewContactType,
                    TransitionSet().addTransition(Slide().apply {
                        addTarget(R.id.parent_view_contact_container)
                    })
                )
            }
        }
    }


    private fun removeErrorObserver() {
        errorMappingObservable.removeObserver(errorObserver)
    }


    /**
     * Observed with the fragment itself as owner, not the view lifecycle. The observer removes
     * itself after the first mapping arrives.
     */
    private fun observeErrorMapping(it: FailedState) {
        errorMappingObservable = errorMappingFor(it.shortCodes)
        errorMappingObservable.observe(this, errorObserver)
    }

    /**
     * setStyle must run here, before the dialog is built. The non-null casts need every key that
     * newInstance writes; a missing one makes the cast throw. Injection follows argument parsing
     * and precedes any viewModel access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.apply {
            mProfileId = get("profile_id") as String
            profileImageUrl = get("profile_image_url") as String?
            postedBy = get("posted_by") as String?
            mMetaKey = get("meta_key") as MetaKey
            isCurrentPremiumUser = get("isCurrentPremiumUser") as Boolean
            isExclusiveUser = get("isExclusiveUser") as Boolean
            viewContactType = (get("view_contact_type") as String).toViewContactType()
            relationShipStatus = (get("relationship_status") as String).toRelationshipStatus()
        }
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept as the scene root for sceneFor, which casts it to ViewGroup, so the layout's root
        // must be a ViewGroup.
        mainView = inflater.inflate(R.layout.dialog_view_contact, container, false)

        return mainView
    }

    /**
     * Reports notifyOnDismiss once, then clears it, so any later dismiss callback reports false.
     * The error path clears it before dismissing, so isViewed receives false there.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideLoading()
        if (::isViewed.isInitialized) {
            isViewed(notifyOnDismiss)
            notifyOnDismiss = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Decides `viewed` before the request starts, because startViewContact takes it as input.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        lifecycleScope.launchWhenCreated {
            viewed = isFiltered()
            viewModel.startViewContact(
                mProfileId,
                mMetaKey,
                viewed
            ).observe(
                viewLifecycleOwner,
                observer
            )
        }
    }

    /**
     * True only for MEMBER_FILTERED and MEMBER_FILTERED_CONTACTED.
     */
    private fun isFiltered() =
        relationShipStatus == RelationshipStatus.MEMBER_FILTERED ||  relationShipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED


    fun isWhatsAppInstalled(): Boolean {
         return ZalvaraUtils.isAppInstalled(context, "com.whatsapp")
    }

    /**
     * Clears notifyOnDismiss before dismiss() so onDismiss reports false. A null header becomes an
     * empty title. Without a context, no dialog is shown and the sheet stays open, but the
     * observer is still removed.
     */
    private fun showErrorMapping(it: ErrorLabelMapping) {
        notifyOnDismiss = false
        context?.let { context ->
            DialogUtils2.createDialog(
                context,
                it.header.orEmpty(),
                it.message!!,
                callback = { }
            ).show()
            dismiss()
        }
        removeErrorObserver()
    }

    @SuppressLint("WrongConstant")
    private fun playVibration() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // On API 26+, six 30 ms steps at amplitude 20 play once (repeat index -1), about 180 ms in
        // total. Older APIs use a single 500 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(30,30,30, 30, 30, 30), intArrayOf(20, 20, 20, 20, 20, 20), -1
                )
            )
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(500)
        }
    }

    private fun showConfirmation(
        createdBy: String,
        showNudgeAlert: Boolean
    ) {

        // isChat is true only for CHAT_ON_WHATSAPP.
        val isChat = viewContactType == ViewContactType.CHAT_ON_WHATSAPP
        // The connect variant gets both sendAction and connectAction; the other sheet gets only
        // sendAction. For example, VIEW_DETAILS_LISTING with MEMBER_FILTERED takes the connect
        // variant, while MEMBER_FILTERED_CONTACTED falls to the other sheet.
        if (viewContactType == ViewContactType.DEFAULT
            ||
            (viewContactType == ViewContactType.VIEW_DETAILS_LISTING
                    && (relationShipStatus == RelationshipStatus.MEMBER_CANCELLED
                    || relationShipStatus == RelationshipStatus.MEMBER_FILTERED))

        ) {
            FOCViewContactConnectUpdatedCommBottomSheet.show(
                isChat,
                createdBy,
                parentFragmentManager,
                mProfileId,
                "view_contact_new_card",
                { sendAction?.invoke() },
                { connectAction?.invoke() },
                showNudgeAlert
            )
        } else {

            FOCViewContactUpdatedCommBottomSheet.show(
                isChat,
                createdBy,
                parentFragmentManager,
                mProfileId,
                "view_contact_new_card",
                { sendAction?.invoke() },
                showNudgeAlert
            )
        }



    }


    private fun bindAvailableContactStat(
        binding: DialogViewContactBinding,
        availableContactStat: String,
        showAvailableContactStat: Boolean
    ) {
        // The flag passed in is true only when the contact's visibility type is VISIBLE, as
        // showContact computes it.
        binding.availableContactStatText.text =
            SpanFactory.create(viewContactStatSpan(availableContactStat, showAvailableContactStat)).build()
    }


    fun sendSms(
        phoneNumber: String,
        message: String
    ) {
        // The message travels in the sms_body extra. The intent starts only if an activity
        // resolves it, but the sheet closes either way.
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phoneNumber")  // This ensures only SMS apps respond
            putExtra("sms_body", message)
        }
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
        dismiss()
    }

    /**
     * Same as sendSms but leaves the sheet open.
     */
    fun sendSmsKeepOpen(
        phoneNumber: String,
        message: String
    ) {
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phoneNumber")  // This ensures only SMS apps respond
            putExtra("sms_body", message)
        }
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    fun launchWhatsApp(
        mobileNumber: String,
        message: String
    ) {
        // Tracking runs before the intent is built.
        trackWhatsApp()
        // The message is URL-encoded, so "Hi there" becomes text=Hi%20there. The intent is pinned
        // to the WhatsApp package.
        val url = "https://api.whatsapp.com/send?phone=$mobileNumber&text=${Uri.encode(message)}"
        val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            `package` = "com.whatsapp"
        }
        context?.startActivity(whatsappIntent)
        dismiss()
    }

    /**
     * Same as launchWhatsApp without dismissing.
     */
    fun launchWhatsAppKeepOpen(
        mobileNumber: String,
        message: String
    ) {
        trackWhatsApp()
        val url = "https://api.whatsapp.com/send?phone=$mobileNumber&text=${Uri.encode(message)}"
        val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            `package` = "com.whatsapp"
        }
        context?.startActivity(whatsappIntent)
    }

    /**
     * Opens a mail app only when one resolves mailto, then closes the sheet regardless.
     */
    fun sendEmail(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
        dismiss()
    }

    fun sendEmailKeepOpen(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }



    /**
     * ACTION_DIAL only fills the dialer with the number; the user still places the call.
     */
    fun dialNumber(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL).apply {
            data = "tel:$phoneNumber".toUri()
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
        dismiss()
    }

    fun dialNumberKeepOpen(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL).apply {
            data = "tel:$phoneNumber".toUri()
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }


    private fun trackWhatsApp() {
        // Skipped when mMetaKey was never set.
        if (::mMetaKey.isInitialized) {
            val eventJourney = mMetaKey.eventJourney
            // With Map.plus the right side wins, so a trackingParams entry named profile_id or
            // event_type replaces the value set here.
            val data = mapOf(
                "profile_id" to mProfileId,
                "event_type" to "whatsapp"
            ) + eventJourney.trackingParams
            tracker.track(data)
        }
    }

    private fun hideLoading() {
        if (requireActivity() is LoadingView)
            (requireActivity() as LoadingView).hideLoading()
    }

    /**
     * A null transition swaps the scene with no animation.
     */
    fun applyScene(next: Scene, transition: Transition? = null) {
        TransitionManager.go(next, transition)
    }

    /**
     * mainView is the container, and its children are replaced by the binding's root.
     */
    private fun sceneFor(binding: ViewDataBinding) = Scene(
        mainView as ViewGroup,
        binding.root
    )

    /**
     * Maps "" to GONE and any other text, such as "Parent", to VISIBLE.
     */
    fun visibilityOf(string: String) = if (string.isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    private fun showLoading() {
        if (requireActivity() is LoadingView) (requireActivity() as LoadingView).showLoading()
    }

    fun showContact(
        contactInformation: ViewContactUseCase.ContactInformation,
        generalInformation: ViewContactUseCase.GeneralInformation,
        viewContactType: ViewContactType,
        transition: TransitionSet?
    ) {
        // Inflated with attachToRoot false because the Scene adds the root to mainView itself.
        val cardBinding = DialogViewContactBinding.inflate(
            layoutInflater,
            mainView as ViewGroup,
            false
        )
        // The lead tag needs all three conditions: bucket B, an initialized mMetaKey, and a
        // daily_recommendations profile type.
        val showLeadTag = kmmDRExperimentBucket.get() == ExperimentBucket.B && ::mMetaKey.isInitialized && mMetaKey.eventJourney.profileType() == ProfileTypeConstants.daily_recommendations

        // The renderer binds first; the lines below then set name, poster, image, stat and nudge
        // on the same binding.
        ViewContactCardRenderer.bindContactCard(
            this,
            showLeadTag,
            contactInformation,
            generalInformation,
            cardBinding,
            viewContactType,
                viewed
        )

        cardBinding.profileNameText.text = generalInformation.profileDisplayName
        // Visibility follows profileCreatedBy while the text prefers postedBy. With
        // profileCreatedBy "" and postedBy "Parent", the view stays hidden.
        cardBinding.postedByText.visibility = visibilityOf(generalInformation.profileCreatedBy)
        cardBinding.postedByText.text = postedBy ?: generalInformation.profileCreatedBy

        Picasso
            .get()
            .load(profileImageUrl)
            .placeholder(
                if (contactInformation.gender == GenderEnum.MALE) requireContext().getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)!!
                else requireContext().getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)!!
            )
            .transform(CircleCropTransformation(200, 1))
            .error(
                if (contactInformation.gender == GenderEnum.MALE) requireContext().getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)!!
                else requireContext().getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)!!
            )
            .into(cardBinding.profileImage)

        bindAvailableContactStat(
            cardBinding,
            generalInformation.availableContactStat,
            contactInformation.visibilityType == ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE
        )

        // The alert nudge both vibrates and becomes visible; otherwise it is hidden.
        if (contactInformation.showAlertNudge) {
            playVibration()
            cardBinding.alertNudge.visibility = View.VISIBLE
        } else {
            cardBinding.alertNudge.visibility = View.GONE
        }

        // The scene is swapped last, so the card is fully bound before it appears.
        applyScene(
            sceneFor(cardBinding),
            transition
        )
    }
}
