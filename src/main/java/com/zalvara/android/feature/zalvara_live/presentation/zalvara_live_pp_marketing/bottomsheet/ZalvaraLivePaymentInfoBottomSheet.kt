/*
 * Shows a bottom sheet with four fixed benefit strings, a user picture chosen by the stored
 * gender, and a confirm label drawn with a red-to-pink gradient. onCreate sets the style, and
 * onViewCreated then injects dependencies before setupViews, which needs the injected preference
 * helper. The gradient is posted to run after layout because it depends on the label's measured
 * width. Both buttons pass a fixed event name to trackClick and then dismiss the sheet.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet

import recycler.bind
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.ZalvaraLivePaymentInfoBottomSheetBinding
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.di3.InjectorHolder
import javax.inject.Inject

/**
 * [ZalvaraLivePaymentInfoBottomSheet] shows the payment information bottom sheet for Zalvara Live.
 * This dialog lists the Zalvara Live benefits and has a confirm button and a close button,
 * both of which report the click and dismiss the sheet.
 */
class ZalvaraLivePaymentInfoBottomSheet(
    // The default gives the no-argument constructor the system uses to recreate the sheet, which
    // then reports no clicks.
    private val trackClick: (String) -> Unit = {}
) : BaseBottomSheetDialogFragment<ZalvaraLivePaymentInfoBottomSheetBinding>() {

    // Set only by injectDependencies; because it is lateinit, reading it before injection throws.
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    private fun injectDependencies() =
        InjectorHolder.getInjector().injectPaymentInfoBottomSheet(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, which reads appPreferenceHelper for the gender check.
        injectDependencies()
        setupViews()
    }

    /**
     * Schedules title gradient on view layout so measured text width is available.
     */
    private fun scheduleTitleGradient() {
        requireBinding().tvConfirm.post {
            applyTitleGradient()
        }
    }

    /**
     * Applies red -> pink horizontal shader to the title text.
     */
    private fun applyTitleGradient() {
        // Trimmed so leading or trailing spaces do not widen the gradient span.
        val textToMeasure = requireBinding().tvConfirm.text.toString().trim()
        val paint = requireBinding().tvConfirm.paint
        val textWidth = paint.measureText(textToMeasure)
        // The gradient spans only the text's own width, centred in the view. With a measured width
        // of 400 px and text 200 px wide, the centre is 200, left is 100 and right is 300. Before
        // layout, measuredWidth is 0, which is why this runs from a posted callback.
        val centerX = requireBinding().tvConfirm.measuredWidth / 2f
        val left = centerX - (textWidth / 2f)
        val right = centerX + (textWidth / 2f)

        val shader = LinearGradient(
            left,
            0f,
            right,
            0f,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.red_24),
                ContextCompat.getColor(requireContext(), R.color.pink_4)
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        // With CLAMP, pixels left of the span take the first colour and pixels right of it take
        // the last, so a label wider than its text still shows both ends.
        paint.shader = shader
        requireBinding().tvConfirm.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_24
                )
            )
        )
    }

    private fun setupViews() {
        requireBinding().rvBenefits.addItemDecoration(
            SimpleItemDividerDecorator(
                PixelUtil.dpToPx(requireContext(), 6),
                false
            )
        )

        // Each benefit string is shown in an item_payment_benefit_c row, which BenefitBinder
        // fills.
        requireBinding().rvBenefits.bind(
            benefits,
            R.layout.item_payment_benefit_c,
            BenefitBinder
        )

        scheduleTitleGradient()

        // Setup click handlers
        requireBinding().tvConfirm.setOnClickListener(::onConfirmClicked)
        requireBinding().btnClose.setOnClickListener(::onCloseClicked)

        // Any result other than FEMALE falls back to the male picture.
        if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
            requireBinding().ivUserImage.setImageResource(R.drawable.current_user_image_female)
        } else {
            requireBinding().ivUserImage.setImageResource(R.drawable.current_user_image_male)
        }
    }

    private fun onConfirmClicked(view: View) {
        trackClick("zalvara_live_payment_info_confirm")
        // Dismiss this bottom sheet
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        trackClick("zalvara_live_payment_info_cross_clicked")

        dismiss()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_zalvara_live_payment_info_bottom_sheet

    companion object {

        /**
         * Fixed and shared by every instance of the sheet; the en dash is written as a Unicode
         * escape.
         */
        private val benefits: List<String> = listOf(
            "Exclusive Invite-only Events",
            "Meet your Matches \u2013 Live",
            "Video meetings with Multiple Matches",
            "5 Minute Meetings with each Match"
        )
    }
}
