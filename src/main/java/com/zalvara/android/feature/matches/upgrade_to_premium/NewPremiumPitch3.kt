/*
 * Shows a premium upgrade bottom sheet with a title, up to three circular avatars with a "+N"
 * badge, an optional disclaimer, masked contact text, and pay and close buttons. newInstance packs
 * every input into one PremiumPitchProfileData under the "pitch_data_holder" argument key, and
 * onViewCreated reads it back to build the view. Pay launches the injected payment flow, runs the
 * payment callback and dismisses; close dismisses and then runs the close callback. Both callbacks
 * live only in fields set through the setters, not in the arguments bundle.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import databinding.NewPremiumPitch3Binding
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.PremiumPitchProfileData
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import inbox.banner.DisclaimerTextProvider
import javax.inject.Inject
import payment.launch.PaymentLauncher

class NewPremiumPitch3 : BottomSheetDialogFragment() {

    /**
     * Both stay null until a setter is called, and the safe-call invoke makes a null callback a
     * no-op.
     */
    private var onCloseCallback : (() -> Unit)? = null
    private var onPaymentCallback : (() -> Unit)? = null

    companion object {
        /**
         * Defaults give a connect-type pitch with a count of 0 that the user can cancel. The
         * bundle key must match the one read in onViewCreated.
         */
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            gender: String,
            paymentSource: String,
            avatars: MutableList<String>,
            memberLogin:String,
            pitchType: PremiumPitchProfileData.PremiumPitchActionType = PremiumPitchProfileData.PremiumPitchActionType.TYPE_CONNECT,
            totalCount:Int = 0,
            disAllowDialogCancelable : Boolean = false
        ): NewPremiumPitch3 {
            return NewPremiumPitch3().apply {
                arguments = Bundle().apply {
                    putParcelable("pitch_data_holder", PremiumPitchProfileData(memberLogin, paymentReferralModel=paymentReferralModel,
                        gender = gender, paymentSource=paymentSource, listOfProfilePics=avatars, totalCount = totalCount, type = pitchType, disAllowDialogCancelable = disAllowDialogCancelable))
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewPremiumPitch3Binding

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_PremiumPitch)
        // Injection runs here so paymentsFlowLauncher is set before any pay click can reach
        // onPayClicked.
        InjectorHolder.injector.inject(this@NewPremiumPitch3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewPremiumPitch3Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to a non-null type throws if arguments are missing or lack the key, so the
        // sheet must be created through newInstance.
        val argData = arguments?.getParcelable("pitch_data_holder") as PremiumPitchProfileData
        //Handle bottom sheet cancellable.
        if (argData.disAllowDialogCancelable) {
            dialog?.setCanceledOnTouchOutside(false)
            this@NewPremiumPitch3.setCancelable(false)
        }

        //Disclaimer.
        val disclaimer: Spanned? = DisclaimerTextProvider.getDisclaimerText(requireContext())

        // A disclaimer that is null, empty or whitespace-only hides the view instead of leaving a
        // blank gap.
        if (disclaimer.isNullOrBlank()) {
            binding.tvDisclaimer.visibility = View.GONE
        } else {
            binding.tvDisclaimer.text = disclaimer
        }

        // This gives "+91-78" followed by eight asterisks at indices 6 to 13, and addAsteriskIcons
        // draws each of those as an icon.
        val phoneNumber = "+91-78" + "*".repeat(8)
        binding.tvContactNumber.text = addAsteriskIcons(phoneNumber)

        binding.btnPay.setOnClickListener { onPayClicked(this, argData, it) }
        binding.btnClose.setOnClickListener { onCloseClicked(this, it) }

        // When the list is null this whole block is skipped, so the title, contact text and badge
        // keep their layout defaults.
        argData.listOfProfilePics?.apply {
            // Avatar views are made visible only for pictures that exist. Size 0 shows none, and
            // four or more show only the first three.
            when (size) {
                0 -> {

                }
                1 -> {
                    binding.layoutProfilePics.ivPic1.visibility = View.VISIBLE
                    binding.layoutProfilePics.ivPic1.loadCircularImageOfProfile(this[0])
                    binding.layoutProfilePics.ivPic1.loadCircularImageOfProfile(this[0])
                }
                2 -> {
                    binding.layoutProfilePics.ivPic1.loadCircularImageOfProfile(this[0])
                    binding.layoutProfilePics.ivPic2.loadCircularImageOfProfile(this[1])

                    binding.layoutProfilePics.ivPic1.visibility = View.VISIBLE
                    binding.layoutProfilePics.ivPic2.visibility = View.VISIBLE
                }
                else -> {
                    binding.layoutProfilePics.ivPic1.loadCircularImageOfProfile(this[0])
                    binding.layoutProfilePics.ivPic2.loadCircularImageOfProfile(this[1])
                    binding.layoutProfilePics.ivPic3.loadCircularImageOfProfile(this[2])

                    binding.layoutProfilePics.ivPic1.visibility = View.VISIBLE
                    binding.layoutProfilePics.ivPic2.visibility = View.VISIBLE
                    binding.layoutProfilePics.ivPic3.visibility = View.VISIBLE
                }
            }

            // The accept type wins regardless of count. Otherwise the title is plural only for
            // more than one picture: size 2 with TYPE_CONNECT gives "Connects Sent!".
            binding.tvTitle.text = if (argData.type == PremiumPitchProfileData.PremiumPitchActionType.TYPE_ACCEPT) "Accept Sent!" else if (size > 1) "Connects Sent!" else "Connect Sent!"
            // This replaces the masked number set above whenever the avatar list is present.
            binding.tvContactNumber.text = if (size > 1) "View Contact Numbers" else "View Contact Number"

            // The badge appears only when there are more avatars than the three slots.
            binding.layoutProfilePics.containerCount.isVisible = size > 3

            // For example, totalCount 7 gives "+4". The text is set even when the badge is hidden.
            binding.layoutProfilePics.tvCount.text = "+${argData.totalCount - 3}"
        }

    }

    /**
     * Walks the text with startIndex tracking each character's position, and covers every '*' with
     * its own one-character ImageSpan. A separate span instance is needed per position, because
     * setting an already attached span object again moves it rather than adding a copy.
     */
    private fun addAsteriskIcons(text: String): SpannableString {
        val ss = SpannableString(text)
        var startIndex = 0
        for (currentChar in text) {
            val img = ImageSpan(requireContext(), R.drawable.ic_astrick, ImageSpan.ALIGN_BASELINE)
            val char = currentChar.toString()
            if ("*" == char) {
                ss.setSpan(img, startIndex, startIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            startIndex++
        }
        return ss
    }

    /**
     * The payment flow is launched before the callback runs and before the sheet dismisses itself.
     */
    private fun onPayClicked(pitch: NewPremiumPitch3, data: PremiumPitchProfileData, v: View) {
        pitch.paymentsFlowLauncher.launch(pitch.requireActivity(), data.paymentSource, data.paymentReferralModel)
        pitch.onPaymentCallback?.invoke()
        pitch.dismiss()
    }

    /**
     * Unlike pay, this dismisses first and then runs the callback.
     */
    private fun onCloseClicked(pitch: NewPremiumPitch3, view: View) {
        pitch.dismiss()
        pitch.onCloseCallback?.invoke()
    }

    /**
     * Passing null clears the callback. To take effect, it must be set before the user taps.
     */
    fun setOnCloseCallback(closeCallback: (()->Unit)?)
    {
        this.onCloseCallback = closeCallback
    }

    fun setOnPaymentCallback(paymentCallback: (() -> Unit)?)
    {
        this.onPaymentCallback = paymentCallback
    }

}
