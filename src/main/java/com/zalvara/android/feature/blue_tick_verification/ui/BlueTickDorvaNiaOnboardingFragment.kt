/*
 * Shows a congratulations screen: it reads photo, status, gender, expiry, entry-point and
 * screen-type values from the fragment arguments, binds them to data-binding flags and views, and
 * reports shown, skip and continue events through trackEvent. Injection runs in onCreate so the
 * injected storage and experiment bucket are set before onViewCreated calls bindViews. Both
 * buttons post the same fragment result under the BLUE_TICK_EXIT_REASON key, so the host, not this
 * screen, decides what happens next. Each bind also marks the congratulations screen as shown in
 * local storage.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.nairshaadi.android.R
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment.Companion.BlueTickDorvaNiaOnboardingModes
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import databinding.FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding
import app.di3.InjectorHolder
import helpers.GenderHelper
import javax.inject.Inject
import bluetick.BlueTickLocalStorage
import app.ui.bluetick.showChipToast
import bluetick.BlueTickDisclaimerConfig

class BlueTickDorvaNiaOnboardingFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding>(),
    BlueTickDisclaimerConfig.TrackingCallback {

    companion object {
        private const val PHOTO_PATH_KEY = "key_photo_path"
        private const val PHOTO_STATUS_KEY = "key_photo_status"
        private const val EXPIRY_DATE_KEY = "bt_expiry_date"
        private const val GENDER_KEY = "key_gender"
        private const val FLOW_MODE_KEY = "mode"
        private const val VERIFICATION_IN_REG_FLOW = "is_verification_done_in_reg_flow"
        private const val SCREEN_TYPE_KEY = "screenType"
        private const val entryPointKey = "blueTickEntryPoint"

        /**
         * Builds the fragment with every value stored as a string in its arguments; gender is
         * stored by enum name and read back through GenderHelper, and the mode is always written
         * as CONGRATULATIONS_MODE. The reg-flow flag is not written here, so with these arguments
         * it reads as false.
         */
        @JvmStatic
        fun newInstance(
            imageUrl: String?,
            photoStatus: String?,
            gender: GenderEnum?,
            expiryDate: String?,
            entryPoint: String?,
            screenType: String?
        ): BlueTickDorvaNiaOnboardingFragment {
            return BlueTickDorvaNiaOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(PHOTO_PATH_KEY, imageUrl)
                    putString(PHOTO_STATUS_KEY, photoStatus)
                    putString(EXPIRY_DATE_KEY, expiryDate)
                    putString(GENDER_KEY, gender?.name)
                    putString(
                        FLOW_MODE_KEY,
                        BlueTickDorvaNiaOnboardingModes.CONGRATULATIONS_MODE.name,
                    )
                    putString(entryPointKey, entryPoint)
                    putString(SCREEN_TYPE_KEY, screenType)
                }
            }
        }

        /**
         * With a single value, mode resolves to CONGRATULATIONS_MODE whatever the arguments hold,
         * and isCongratulationsMode is always bound as true.
         */
        enum class BlueTickDorvaNiaOnboardingModes {
            CONGRATULATIONS_MODE,
        }
    }

    @Inject lateinit var blueTickLocalStorage: BlueTickLocalStorage
    private val photoPath: String? by lazy { arguments?.getString(PHOTO_PATH_KEY) }
    private val photoStatus: String? by lazy { arguments?.getString(PHOTO_STATUS_KEY) }
    private val expiryDate: String? by lazy { arguments?.getString(EXPIRY_DATE_KEY) }
    /**
     * When GenderHelper.fromName returns null, MALE is used, so gender is never null and
     * placeholderResId always resolves.
     */
    private val gender: GenderEnum by lazy {
        GenderHelper.fromName(arguments?.getString(GENDER_KEY)) ?: GenderEnum.MALE
    }
    /**
     * An absent mode name, or one that valueOf rejects with an exception, falls back to
     * CONGRATULATIONS_MODE instead of crashing.
     */
    private val mode: BlueTickDorvaNiaOnboardingModes by lazy {
        arguments
            ?.getString(FLOW_MODE_KEY)
            ?.let { name ->
                try {
                    BlueTickDorvaNiaOnboardingModes.valueOf(name)
                } catch (e: Exception) {
                    BlueTickDorvaNiaOnboardingModes.CONGRATULATIONS_MODE
                }
            }
            ?: BlueTickDorvaNiaOnboardingModes.CONGRATULATIONS_MODE
    }
    /**
     * Bundle.getBoolean returns false for an absent key, and the elvis covers arguments being
     * null.
     */
    private val verifiedInRegFlow: Boolean by lazy {
        arguments?.getBoolean(VERIFICATION_IN_REG_FLOW) ?: false
    }
    private val screenType: String? by lazy { arguments?.getString(SCREEN_TYPE_KEY) }

    private val trackingScreen: String by lazy {
        "BT_CONGRATULATIONS_SCREEN"
    }

    /**
     * Created on first use, which is inside bindViews, so requireContext runs while the fragment
     * is attached.
     */
    private val glideManager: RequestManager by lazy { Glide.with(requireContext()) }

    @Inject lateinit var blueTickToLifetimeExperiment: ExperimentBucket

    private val entryPoint: String? by lazy { arguments?.getString(entryPointKey) }

    /**
     * The when has no else branch, so it must cover every GenderEnum value; adding a value stops
     * this from compiling until a drawable is chosen for it.
     */
    private val placeholderResId: Int by lazy {
        when (gender) {
            GenderEnum.MALE -> R.drawable.male_rect_profile_pic_placeholder
            GenderEnum.FEMALE -> R.drawable.female_rect_profile_pic_placeholder
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blue_tick_paid_verified_congratulations_photo_upload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onViewCreated, because bindViews reads the lateinit
        // blueTickLocalStorage and blueTickToLifetimeExperiment, and reading them unset throws.
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun inject() {
        InjectorHolder.getInjector().injectDorvaNiaOnboarding(this)
    }

    private fun bindViews() {
        trackEvent(
            this,
            "shown",
            trackingScreen
        )

        // Determine if the photo is present based on the photo status
        val isPhotoAvailable = !photoStatus.toString().equals(
            "none",
            ignoreCase = true
        ) && !photoStatus.toString().equals(
            "add_photo",
            ignoreCase = true
        ) && !photoStatus.toString().equals(
            "photo_request",
            ignoreCase = true
        )

        // photoStatus.toString() turns null into the text null, which matches none of the three
        // statuses, so a missing status counts as having a photo; only none, add_photo or
        // photo_request, in any letter case, clear the flag.
        binding.hasPhoto = isPhotoAvailable
        binding.isMale = gender == GenderEnum.MALE
        binding.isCongratulationsMode =
            mode == BlueTickDorvaNiaOnboardingModes.CONGRATULATIONS_MODE
        // Onboarding styling applies when the reg-flow flag is set or the entry point is exactly
        // Onboarding; the string comparison is case-sensitive.
        binding.isOnboarding = verifiedInRegFlow || (entryPoint == "Onboarding")

        // toString turns a null expiryDate into the text null, which lacks the checked string, so
        // a null expiry leaves the layout visible with empty text; only an expiry containing that
        // fixed string hides it here.
        if (expiryDate.toString().contains("01-Jan-70")) {
            binding.expiryDateLayout.visibility = View.GONE
        } else {
            binding.expiryDateLayout.visibility = View.VISIBLE
            binding.expiryDateTv.text = expiryDate
        }
        if (isPhotoAvailable
        ) {
            // Glide runs only when a photo is available and a path exists; an empty path is passed
            // as a null model, so no request is made for an empty string and the placeholder is
            // shown.
            photoPath?.let { path ->
                glideManager
                    .load(path.takeIf { it.isNotEmpty() })
                    .placeholder(placeholderResId)
                    .into(binding.photoIv)
            }
        }

        binding.skipBtn.setOnClickListener(::onSkipClicked)
        binding.continueBtn.setOnClickListener(::onContinueClicked)
        // Bucket B always hides the expiry layout; any other bucket keeps the visibility set above.
        if (blueTickToLifetimeExperiment == ExperimentBucket.B)
            binding.expiryDateLayout.visibility = View.GONE
        // Written on every bind, including when the view is recreated, so the flag is set whenever
        // this screen has been displayed.
        blueTickLocalStorage.setCongratulationsShown(true)

        // Only the exact screenType PaymentSuccess adds a chip toast; null or any other value
        // shows nothing extra.
        val isPaymentSuccess = screenType == "PaymentSuccess"
        if (isPaymentSuccess) {
            requireContext().showChipToast(
                getString(R.string.payment_successful)
            )
        }
    }

    private fun onSkipClicked(view: View) {
        trackEvent(
            this,
            "skip",
            trackingScreen
        )
        // Skip and continue send the identical exit reason under the same request key and bundle
        // key; they differ only in the tracked action name.
        setFragmentResult(
            "BLUE_TICK_EXIT_REASON",
            bundleOf(
                "BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN
            )
        )
    }

    private fun onContinueClicked(view: View) {
        trackEvent(
            this,
            "continue_tapped",
            trackingScreen
        )
        // Same result as skip; this fragment does no navigation itself and leaves it to whoever
        // listens for the result.
        setFragmentResult(
            "BLUE_TICK_EXIT_REASON",
            bundleOf(
                "BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN
            )
        )
    }
}
