/*
 * Shows a screen with the user's photo and expiry text and a verify button: newInstance stores the
 * photo URL, gender name and expiry in the arguments, lazy properties read them back, and
 * bindViews loads the photo, sets the text and wires the button. It has no injected fields, so it
 * binds straight from onViewCreated without an onCreate step. Tapping verify tracks an event and
 * then closes the host activity.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import databinding.FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding
import helpers.GenderHelper
import bluetick.BlueTickDisclaimerConfig

class BlueTickPaidVerifiedExclusiveBenefitsFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding>(
    ),
    BlueTickDisclaimerConfig.TrackingCallback {
    companion object {
        private const val PHOTO_PATH_KEY = "key_photo_path"
        private const val EXPIRY_DATE_KEY = "bt_expiry_date"
        private const val GENDER_KEY = "key_gender"

        @JvmStatic
        fun newInstance(
            imageUrl: String?,
            gender: GenderEnum?,
            expiryDate: String?,
        ): BlueTickPaidVerifiedExclusiveBenefitsFragment {
            return BlueTickPaidVerifiedExclusiveBenefitsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(PHOTO_PATH_KEY, imageUrl)
                        putString(EXPIRY_DATE_KEY, expiryDate)
                        putString(GENDER_KEY, gender?.name)
                    }
            }
        }
    }

    private val photoPath: String? by lazy { arguments?.getString(PHOTO_PATH_KEY) }
    private val expiryDate: String? by lazy { arguments?.getString(EXPIRY_DATE_KEY) }
    /**
     * The fallback keeps gender non-null, so placeholderResId always resolves to one of the two
     * drawables.
     */
    private val gender: GenderEnum by lazy {
        GenderHelper.fromName(arguments?.getString(GENDER_KEY))
            ?: GenderEnum.MALE // Default to MALE if not specified
    }

    private val glideManager: RequestManager by lazy { Glide.with(requireContext()) }

    private val placeholderResId: Int by lazy {
        when (gender) {
            GenderEnum.MALE -> R.drawable.male_rect_profile_pic_placeholder
            GenderEnum.FEMALE -> R.drawable.female_rect_profile_pic_placeholder
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blue_tick_paid_verified_exclusive_benifits
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // A null path sets the placeholder directly without Glide; an empty but non-null path is
        // still handed to Glide as it is.
        photoPath?.let { path ->
            glideManager
                .load(path)
                .placeholder(placeholderResId)
                .into(binding.photoImage)
        }
            ?: run {
                binding.photoImage.setImageResource(placeholderResId)
            }

        // Set with no filtering, so a null expiry shows empty text and any other value is
        // displayed as given.
        binding.expiryDateTv.text = expiryDate

        binding.verifyNowBtn.setOnClickListener(::onVerifyClicked)
    }

    private fun onVerifyClicked(view: View) {
        trackEvent(
            this,
            "verify_tapped",
            "BT_CONGRATULATIONS_SCREEN",
        )
        // finish closes the whole host activity, not just this fragment, right after the event is
        // tracked.
        requireActivity().finish()
    }
}
