/*
 * Builds and shows tooltip balloons with the Balloon library, plus a few screen-metric helpers
 * they rely on. Most functions only assemble a Balloon.Builder and return the built balloon for
 * the caller to show. showBlueTickOnboardingTooltip and showAstroOnBoarding also wire click
 * handlers on the inflated content and display the balloon below the anchor. Arrow positions and
 * width ratios for several balloons come from getCustomSizeAsPerDPI, which adds a per-density
 * offset to a base ratio; TooltipConfig carries those offsets along with a MainLayoutType that
 * picks a branch, and some branches throw. The handleToolTipDismiss overloads pair a balloon with
 * a tiny transparent dialog whose dismissal also dismisses the balloon.
 */
package com.zalvara.android.utils.tool_tip

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import app.extensions.getVectorDrawable
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation

import bluetick.BlueTickDisclaimerConfig

import com.skydoves.balloon.OnBalloonDismissListener as CardAction

import com.skydoves.balloon.overlay.BalloonOverlayCircle as CircleOverlayShape
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect as RoundRectOverlayShape

import spans.span

/**
 * Holds no state; every member lives in the companion object and is called as
 * BalloonUtils.name(...).
 */
class BalloonUtils {

    companion object {

        /**
         * Shared builder for the blue tick onboarding tooltip: 16 margins on both sides, a
         * top-edge arrow at 10% of the width, and a fading overlay with a zero-radius circle
         * shape. It closes on a tap outside or on the balloon but not on a tap on the overlay. No
         * listeners are set here, so callers attach them to the returned balloon.
         */
        fun getOverlayViewForBlueTickTooltip(
            baseContext: Context,
            layout: Int
        ): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(layout)
                .setMarginLeft(16)
                .setMarginRight(16)
                .setArrowTopPadding(4)
                .setArrowPosition(0.1f)
                .setCornerRadius(6f)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowColor(ContextCompat.getColor(baseContext, R.color.white))
                .setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.transparent)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setOverlayShape(CircleOverlayShape(0f))
                .setOverlayColor(ContextCompat.getColor(baseContext, R.color.black_overlay))
                .setDismissWhenTouchOutside(true)
                .setDismissWhenOverlayClicked(false)
                .setDismissWhenClicked(true)
                .build()
        }


        /**
         * Shows the onboarding tooltip below anchorView. A tap on the cross runs
         * onDismissOnCrossClick, and a tap on the container runs onTooltipClicked and then
         * forwards the tap to anchorView. Both then dismiss the balloon, which also runs onDismiss
         * through the listener set below. Any other dismissal, such as a tap outside, runs
         * onDismiss alone.
         */
        fun showBlueTickOnboardingTooltip(
            context: Context,
            anchorView: View,
            onTooltipClicked: () -> Unit,
            onDismissOnCrossClick: () -> Unit,
            onDismiss: () -> Unit
        ) {


            val balloon = getOverlayViewForBlueTickTooltip(
                baseContext = context,
                layout = R.layout.stand_out_with_blue_tick_tooltip_layout
            )

            with(balloon.getContentView()) {
                findViewById<ImageView>(R.id.dismiss).setOnClickListener {
                    onDismissOnCrossClick.invoke()
                    balloon.dismiss()
                }

                // The id comes from com.cometchat.pro.R, so the inflated layout must contain a
                // view with that id for this call to find it. anchorView.performClick() makes a
                // tap on the tooltip body act like a tap on the anchor, running whatever click
                // listener the anchor has.
                findViewById<ConstraintLayout>(com.cometchat.pro.R.id.container).setOnClickListener {
                    onTooltipClicked.invoke()
                    anchorView.performClick()
                    balloon.dismiss()
                }
            }

            // The listener is set before showAlignBottom, so it is in place for every dismissal,
            // including the cross and container taps above, and onDismiss runs after their own
            // callbacks.
            balloon.setOnBalloonDismissListener { onDismiss.invoke() }
            // showAlignBottom places the balloon below the anchor, which matches the top-edge
            // arrow from the shared builder.
            balloon.showAlignBottom(anchorView)
        }



        /**
         * Shows the astro onboarding tooltip on anchorView. dialogDismissed is optional and is
         * handed to the balloon builder as its dismiss listener.
         */
        fun showAstroOnBoarding(
            context: Context,
            anchorView: View,
            launchEllaTra: () -> Unit,
            dialogDismissed: (() -> Unit)? = null
        ){
            // The dismiss listener goes into the builder rather than being set later, so
            // dialogDismissed runs on any dismissal of this balloon, whether from the container,
            // the cross or a tap outside.
            val balloon = getOverlayViewForAstroProp(
                baseContext = context,
                onBalloonDismissListener = CardAction {
                    dialogDismissed?.invoke()
                }
            )

            with(balloon.getContentView()) {
                // A tap on the container runs launchEllaTra first and then dismisses, which in
                // turn runs dialogDismissed, so both callbacks fire for this tap in that order.
                findViewById<ConstraintLayout>(com.cometchat.pro.R.id.container).setOnClickListener {
                    launchEllaTra.invoke()
                    balloon.dismiss()
                }
                // Here G() runs dialogDismissed through the balloon's dismiss listener.
                findViewById<ImageView>(R.id.dismiss).setOnClickListener {
                    balloon.dismiss()
                }
            }

            // getOverlayViewForAstroProp casts its context to Activity, so context here must be an
            // Activity.
            balloon.showAlignBottom(anchorView)
        }



        /**
         * Builds the astro tooltip from a TooltipConfig. With the default config every density
         * offset is 0, so the arrow sits at 0.8 of the width on every screen. The balloon closes
         * only on a tap outside or an explicit dismiss(): clicks on it or its overlay leave it
         * open, and so does the host pausing.
         */
        private fun getOverlayViewForAstroProp(
            baseContext: Context,
            config: TooltipConfig = TooltipConfig(
                mainLayoutType = MainLayoutType.BOTTOM,
                arrowPosition = 0.8F
            ),
            onBalloonDismissListener: CardAction? = null
        ): Balloon {
            // Example: arrowPosition 0.8 with diffHighOther 0.02 gives 0.82 on a 420 dpi screen,
            // which matches none of the four buckets. On a 480 dpi screen with diffHighxx 0 it
            // gives 0.8.
            val arrowPositionCalculated = getCustomSizeAsPerDPI(
                baseContext as Activity,
                ratioDefault = config.arrowPosition,
                diffRatioList = *floatArrayOf(config.diffHigh, config.diffHighx, config.diffHighxx, config.diffHighxxx, config.diffHighOther)
            )

            // Only BOTTOM returns a balloon, with its arrow on the bottom edge; the other three
            // values throw UnsupportedOperationException, so any config passed here must keep
            // mainLayoutType as BOTTOM.
            when (config.mainLayoutType) {
                MainLayoutType.BOTTOM -> {
                    val builder = Balloon.Builder(baseContext)
                        .setLayout(R.layout.astro_star_tooltip_layout)
                        .setMarginLeft(16)
                        .setMarginRight(16)
                        .setArrowPosition(arrowPositionCalculated)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowColor(ContextCompat.getColor(baseContext, android.R.color.white))
                        .setCornerRadius(12f)
                        .setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        .setIsVisibleOverlay(true)
                        .setOverlayColorResource(android.R.color.transparent)
                        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        .setOverlayShape(RoundRectOverlayShape(15f, 15f))
                        .setOverlayColor(ContextCompat.getColor(baseContext, R.color.black_overlay))
                    // The listener is optional; with null, no dismiss callback is set on the
                    // builder.
                    if (onBalloonDismissListener != null)
                        builder.setOnBalloonDismissListener(onBalloonDismissListener)

                    // setDismissWhenClicked(false) keeps taps on the content from closing it, so
                    // the container and cross handlers in showAstroOnBoarding decide when it
                    // closes.
                    return builder
                        .setDismissWhenTouchOutside(true)
                        .setDismissWhenLifecycleOnPause(false)
                        .setDismissWhenClicked(false)
                        .setDismissWhenOverlayClicked(false)
                        .build()

                }

                MainLayoutType.TOP -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

                MainLayoutType.LEFT -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

                MainLayoutType.RIGHT -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

            }
        }

        /**
         * Returns 35% of the default display's height in pixels, truncated toward zero; for a 2400
         * px tall display that is 0.35 × 2400 = 840.
         */
        fun getAppBarSizeAsPerDisplay(context: Activity): Int {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height: Int = displayMetrics.heightPixels
            var height1 = .35 * height
            return height1.toInt()
        }

        /**
         * tracker records the close tap against entryPoint before G() is called on the balloon.
         * arrowPositionRules and arrowPosition default to ALIGN_ANCHOR and 0.5.
         */
        fun getBlueTickFilterBalloon(
            baseContext: Context,
            tracker: BlueTickDisclaimerConfig,
            entryPoint: BlueTickEntryPoint = BlueTickEntryPoint.MatchesFilter,
            arrowPositionRules: ArrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR,
            arrowPosition: Float = 0.5F

        ): Balloon {
            // Arrow colour and background come from different colour resources. Besides the close
            // icon below, the balloon closes by itself after 3000 ms or on a tap outside.
            val balloon = Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_filter_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowColor(ContextCompat.getColor(baseContext, R.color.black_5))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(arrowPositionRules)
                .setArrowPosition(arrowPosition)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setAutoDismissDuration(3000)
                .setCornerRadius(12f)
                .build()


            // The close tap is tracked with the action coach_mark_close_tapped and an empty third
            // argument. Auto-dismiss and outside taps close the balloon without sending this
            // event.
            with(balloon.getContentView()) {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    tracker.trackEvent(entryPoint,"coach_mark_close_tapped","")
                    balloon.dismiss()
                }
            }

            return balloon
        }



        /**
         * Builds the balloon for an applied blue tick filter: 97% of the screen width, an arrow
         * top padding of 40, and closing after 3000 ms or on a tap outside. No arrow orientation
         * or position rule is set, so the library defaults apply, and no click handlers are
         * attached.
         */
        fun getBlueTickFilterAppliedBalloon(
            baseContext: Context
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_refine_applied_tool_tip)
                .setArrowTopPadding(40)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setWidthRatio(0.97F)
                .setAutoDismissDuration(3000)
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(12f)
                .build()


        }



        /**
         * Fills the verified-profile tooltip with up to four proof lines and a CTA whose text
         * depends on the stored verification state. govtIdClick can fire only when the first proof
         * mentions Govt. ID. ctaClick is optional, and a CTA tap dismisses the balloon whether or
         * not ctaClick is given.
         */
        fun getBlueTickVerifiedProfileBalloon(
            baseContext: Context,
            listOfProofs: List<String>,
            govtIdClick: () -> Unit,
            ctaClick: (() -> Unit)? = null
        ): Balloon {
            val balloon = Balloon.Builder(baseContext)
                .setLayout(R.layout.blue_tick_verified_profile_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setWidthRatio(0.75F)
                .setArrowColor(ContextCompat.getColor(baseContext, R.color.black_5))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(12f)
                .build()


            with(balloon.getContentView()) {
                val mProof1TextView: TextView = findViewById(R.id.verified_proof_1)
                val mProof2TextView: TextView = findViewById(R.id.verified_proof_2)
                val mProof3TextView: TextView = findViewById(R.id.verified_proof_3)
                val mProof4TextView: TextView = findViewById(R.id.verified_proof_4)
                val mCTA: TextView = findViewById(R.id.getYourBlueTickCta)

                // A null result hides the CTA; its click listener below is still attached, but it
                // cannot be tapped while hidden.
                val ctaText = showBluetickBalloonCTA(baseContext)
                mCTA.isVisible = ctaText != null  // hide if null
                ctaText?.let { mCTA.setText(ctaText) }

                // Proofs map by index to the four text views, and entries past the fourth are
                // ignored. Visibility is only ever set to true here, so views for missing proofs
                // keep the visibility the layout gives them. Example: ["Passport", "Phone"] fills
                // proofs 1 and 2 and leaves 3 and 4 untouched.
                listOfProofs.forEachIndexed { index, proofText ->
                    var proof: CharSequence = proofText
                    when (index) {
                        0 -> {
                            mProof1TextView.isVisible = true
                            // The check runs only for the first proof and ignores case, so a Govt.
                            // ID entry at a later index is shown as plain text. Example:
                            // "Passport, Govt. ID" becomes "Passport," then a space, then a
                            // clickable, underlined "Govt. ID*".
                            if (proofText.contains("Govt. ID", true)) {
                                proof = getGovtIdUnderlinedAndClickable(
                                    baseContext = baseContext,
                                    proofName = proofText,
                                    govtIdClick = govtIdClick
                                )
                            }
                            mProof1TextView.text = proof
                            // LinkMovementMethod dispatches taps to the clickable span; without it
                            // govtIdClick would never run. It is set even when the text has no
                            // span.
                            mProof1TextView.movementMethod = LinkMovementMethod.getInstance()
                            // A transparent highlight colour stops the link from showing a
                            // coloured background while it is tapped.
                            mProof1TextView.highlightColor =
                                this.resources.getColor(android.R.color.transparent)
                        }
                        1 -> {
                            mProof2TextView.isVisible = true
                            mProof2TextView.text = proof
                        }
                        2 -> {
                            mProof3TextView.isVisible = true
                            mProof3TextView.text = proof
                        }
                        3 -> {
                            mProof4TextView.isVisible = true
                            mProof4TextView.text = proof
                        }
                        else -> {}
                    }
                }

                // Runs the optional callback, then dismisses the balloon.
                mCTA.setOnClickListener{
                    ctaClick?.invoke()
                    balloon.dismiss()
                }
            }

            return balloon
        }

        /**
         * Returns the same get-your-blue-tick string for five verification states and null for any
         * other, and null hides the CTA. NotRequiredVerificationDetails is matched by equality,
         * the other four by type.
         */
        private fun showBluetickBalloonCTA(context: Context): String? {
            val blueTickVerificationDetails = AppPreferenceHelper.getInstance(context)
                .getBlueTickVerificationDetails()

            return if (blueTickVerificationDetails == BlueTickVerificationDetails.NotRequiredVerificationDetails) {
                context.getString(R.string.get_your_blue_tick)
            } else if (blueTickVerificationDetails is BlueTickVerificationDetails.OldVerifiedNotPaidVerificationDetails) {
                context.getString(R.string.get_your_blue_tick)
            } else if (blueTickVerificationDetails is BlueTickVerificationDetails.PaidNotVerifiedVerificationDetails) {
                context.getString(R.string.get_your_blue_tick)
            } else if (blueTickVerificationDetails is BlueTickVerificationDetails.NotPaidVerificationDetails) {
                context.getString(R.string.get_your_blue_tick)
            } else if (blueTickVerificationDetails is BlueTickVerificationDetails.NoDataVerificationDetails) {
                context.getString(R.string.get_your_blue_tick)
            } else null
        }

        /**
         * Builds the first proof's text from three parts: the proof with every Govt. ID occurrence
         * removed, a space, and a white, underlined, clickable "Govt. ID*" that calls govtIdClick.
         * styling sets the paint of the clickable part, and the nested foregroundColor applies the
         * same white to the appended text.
         */
        private fun getGovtIdUnderlinedAndClickable(
            baseContext: Context,
            proofName: String,
            govtIdClick: () -> Unit
        ): CharSequence =
            span {
                // replace ignores case and trim removes the whitespace left behind, so "Govt.
                // ID" alone becomes an empty prefix followed by the separator space.
                append(proofName.replace("Govt. ID", "", true).trim())

                append(" ")

                clickable(
                    click = { govtIdClick() },
                    styling = { textPaint ->
                        textPaint.typeface = Typeface.DEFAULT
                        textPaint.isUnderlineText = true
                        textPaint.color = ContextCompat.getColor(baseContext, R.color.white)
                    },
                    init = {
                        foregroundColor(
                            color = ContextCompat.getColor(baseContext, R.color.white),
                            init = {
                                append("Govt. ID*")
                            }
                        )
                    }
                )

            }.build()

        /**
         * Builds the blue tick verification tooltip. isArrowBlack only switches the arrow colour
         * between black_tooltip and white, while the background is always
         * verification_popup_background. It closes on a tap outside and sets no click handlers.
         */
        fun getDorvaNiaBlueTickBalloon(
            baseContext: Context, isArrowBlack: Boolean = false
        ): Balloon {
            return Balloon.Builder(baseContext)
                .setLayout(R.layout.my_zalvara_blue_tick_verification_tool_tip)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowColor(ContextCompat.getColor(baseContext, if (isArrowBlack) R.color.black_tooltip else R.color.white))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.verification_popup_background
                    )
                )
                .setDismissWhenTouchOutside(true)
                .setCornerRadius(4f)
                .build()
        }


        /**
         * Builds a short hint with a close button. Outside taps do not close it; it closes after
         * 1500 ms or when btn_close is tapped. The default text is used when the caller passes
         * none.
         */
        fun createSwitcherBalloon(
            context: Context,
            text: String = "Tap to switch back to Stack View",
            arrowPosition: Float = 0.8F,
        ): Balloon {
            val builder = Balloon.Builder(context)
                .setArrowPosition(arrowPosition)
                .setLayout(R.layout.tooltip_text_with_cross)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))
                .setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.verification_popup_background
                    )
                )
                .setArrowSize(5)
                .setDismissWhenTouchOutside(false)
                .setAutoDismissDuration(1500)

            val balloon = builder.build()
            // The message goes into txt_message on the built balloon's content view, so it is in
            // place before the caller shows the balloon.
            balloon.getContentView().findViewById<TextView>(R.id.txt_message).text = text

            val btnClose = balloon.getContentView().findViewById<ImageButton>(R.id.btn_close)

            // The close button is the only tap that dismisses this balloon early, because outside
            // touches are turned off.
            btnClose.setOnClickListener {
                balloon.dismiss()
            }

            return balloon
        }

        /**
         * Returns the view's [x, y] position on screen. If getLocationOnScreen throws, the
         * exception is swallowed and [0, 0] is returned, which a caller cannot tell apart from a
         * view at the screen's top-left corner.
         */
        fun getViewLocationCoordinates(view: View): IntArray {
            val viewCoordinates = IntArray(2)

            try {
                view.getLocationOnScreen(viewCoordinates)
            } catch (e: Exception) {

            }

            return viewCoordinates
        }

        /**
         * Resolves stringRes to text for the tip layout, passes attachView to
         * setLocationByAttachedView and dismissView to setTouchOutsideDismiss, and calls show() at
         * once. Nothing is returned, so the caller keeps no handle on the ToolTip.
         */
        fun showToolTipForAPI23(
            context: Context,
            stringRes: Int,
            attachView: View,
            dismissView: View){

            ToolTip(context)
                .setLayoutResourceId(R.layout.layout_tip_image_text, context.getString(stringRes))
                .setGravity(0)
                .setBackgroundColor(ContextCompat.getColor(context,R.color.verification_popup_background))
                .setLocationByAttachedView(attachView)
                .setTouchOutsideDismiss(true,dismissView)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()

        }

        /**
         * Builds the verification list tooltip with its arrow on the bottom edge. Width ratio is
         * 0.62 on the four matched densities and 0.58 elsewhere; arrow position is 0.24, except
         * 0.25 at 320 dpi.
         */
        fun getCustomListBalloonForVerificationTop(baseContext: Context, onBalloonDismissListener: CardAction? = null): Balloon {

            val builder = Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,0.62F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,-0.04F)))
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext,0.24F,diffRatioList = *floatArrayOf(0F,0.01F,0F,0F,0F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)

            // The dismiss listener is set only when one is given, as in the other verification
            // builders.
            if(onBalloonDismissListener != null)
                builder.setOnBalloonDismissListener(onBalloonDismissListener)

            return builder.build()
        }

        /**
         * Same as the top variant but with ALIGN_ANCHOR and no explicit arrow position, so the
         * arrow lines up with the anchor instead of a fixed ratio. Width ratio is still 0.62, or
         * 0.58 on unmatched densities.
         */
        fun getCustomListBalloonForVerificationTopWithAnchor(baseContext: Context, onBalloonDismissListener: CardAction? = null): Balloon {

            val builder = Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,0.62F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,-0.04F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)

            if(onBalloonDismissListener != null)
                builder.setOnBalloonDismissListener(onBalloonDismissListener)

            return builder.build()
        }


        /**
         * Arrow on the top edge, with the same width rule as the other verification builders. The
         * arrow sits at 0.165, at 0.175 at 320 dpi, and at 0.18 on unmatched densities such as 420
         * dpi.
         */
        fun getCustomListBalloonForVerificationBottom(baseContext: Context, onBalloonDismissListener: CardAction? = null): Balloon {

            val builder = Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,0.62F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,-0.04F)))
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext,0.165F,diffRatioList = *floatArrayOf(0F,0.01F,0F,0F,0.015F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)

            if(onBalloonDismissListener != null)
                builder.setOnBalloonDismissListener(onBalloonDismissListener)

            return builder.build()
        }

        /**
         * Top-arrow counterpart of getCustomListBalloonForVerificationTopWithAnchor, with the same
         * width rule and anchor-aligned arrow.
         */
        fun getCustomListBalloonForVerificationBottomWithAnchor(baseContext: Context, onBalloonDismissListener: CardAction? = null): Balloon {

            val builder = Balloon.Builder(baseContext)
                .setLayout(R.layout.tooltip_verification_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setWidthRatio(getCustomSizeAsPerDPI(baseContext as Activity,0.62F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,-0.04F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)

            if(onBalloonDismissListener != null)
                builder.setOnBalloonDismissListener(onBalloonDismissListener)

            return builder.build()
        }


        /**
         * Reminder tooltip with a top-edge arrow at 0.68 of a 0.7-width balloon, or at 0.63 on
         * densities outside the four matched buckets.
         */
        fun getCustomBalloonForReminderBottom(baseContext: Context): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7F)
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity,0.68F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,-0.05F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()

        }

        /**
         * Same as the bottom reminder builder except that the arrow is on the bottom edge. Here
         * the offsets array is spread into the vararg by position instead of by name, with the
         * same effect.
         */
        fun getCustomBalloonForReminderTop(baseContext: Context): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7F)
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity,0.68F,* floatArrayOf(0F,0F,0F,0F,-0.05F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()

        }

        /**
         * All offsets are zero, so the arrow sits at 0.85 on every density. The height is fixed at
         * 200 while the width is 70% of the screen.
         */
        fun getCustomBalloonForMatchesAutoBottom(baseContext: Context): Balloon {

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_matches_auto_on_tooltip)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7F)
                .setHeight(200)
                .setArrowPosition(getCustomSizeAsPerDPI(baseContext as Activity,0.85F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0F)))
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()

        }

        /**
         * A positive arrowPosition is used as given. Zero or negative, including the default,
         * falls back to 0.35, or 0.40 on unmatched densities. Example: passing 0.6 gives 0.6,
         * while passing 0 on a 440 dpi screen gives 0.35 + 0.05 = 0.40. The Activity cast happens
         * only in that fallback path.
         */
        fun getCustomBalloonForFreeAccessTop(baseContext: Context, arrowPosition: Float = 0F): Balloon {

            var arrowPositionValue = arrowPosition

            if(arrowPosition <= 0F)
                arrowPositionValue = getCustomSizeAsPerDPI(baseContext as Activity,0.35F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0.05F))

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7F)
                .setArrowPosition(arrowPositionValue)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()
        }

        /**
         * Listing variant of getCustomBalloonForFreeAccessTop: same arrow fallback, but it uses
         * the listing layout and a white background.
         */
        fun getCustomBalloonForFreeAccessTopListing(baseContext: Context, arrowPosition: Float = 0F): Balloon {

            var arrowPositionValue = arrowPosition

            if(arrowPosition <= 0F)
                arrowPositionValue = getCustomSizeAsPerDPI(baseContext as Activity,0.35F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0.05F))

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7F)
                .setArrowPosition(arrowPositionValue)
                .setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.white))
                .setCornerRadius(4f)
                .build()
        }

        /**
         * Like getCustomBalloonForFreeAccessTopListing, with the arrow on the top edge instead of
         * the bottom.
         */
        fun getCustomBalloonForFreeAccessBottomListing(baseContext: Context, arrowPosition: Float = 0F): Balloon {

            var arrowPositionValue = arrowPosition

            if(arrowPosition <= 0F)
                arrowPositionValue = getCustomSizeAsPerDPI(baseContext as Activity,0.35F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0.05F))

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_listing_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7F)
                .setArrowPosition(arrowPositionValue)
                .setBackgroundColor(ContextCompat.getColor(baseContext, android.R.color.white))
                .setCornerRadius(4f)
                .build()
        }

        /**
         * Same arrow fallback as getCustomBalloonForFreeAccessTop, with the arrow aligned to the
         * anchor by ALIGN_ANCHOR.
         */
        fun getCustomBalloonForFreeAccessTopWithAnchor(baseContext: Context, arrowPosition: Float = 0F): Balloon {

            var arrowPositionValue = arrowPosition

            if(arrowPosition <= 0F)
                arrowPositionValue = getCustomSizeAsPerDPI(baseContext as Activity,0.35F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0.05F))

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setWidthRatio(0.7F)
                .setArrowPosition(arrowPositionValue)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()
        }

        /**
         * Top-arrow twin of getCustomBalloonForFreeAccessTopWithAnchor; it loads the arrow with
         * ContextCompat.getDrawable rather than getVectorDrawable.
         */
        fun getCustomBalloonForFreeAccessBottomWithAnchor(baseContext: Context, arrowPosition: Float = 0F): Balloon {

            var arrowPositionValue = arrowPosition

            if(arrowPosition <= 0F)
                arrowPositionValue = getCustomSizeAsPerDPI(baseContext as Activity,0.35F,diffRatioList = *floatArrayOf(0F,0F,0F,0F,0.05F))

            return Balloon.Builder(baseContext)
                .setLayout(R.layout.layout_profile_card_tooltip_2)
                .setArrowTopPadding(4)
                .setArrowDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_tooltip_arrow))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setWidthRatio(0.7F)
                .setArrowPosition(arrowPositionValue)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(ContextCompat.getColor(baseContext, R.color.verification_popup_background))
                .setCornerRadius(4f)
                .build()
        }

        /**
         * Large-text tooltip whose arrow edge follows config.mainLayoutType. TOP, the default,
         * puts the arrow on the bottom edge and BOTTOM puts it on the top edge, both at 90% width.
         * LEFT and RIGHT throw UnsupportedOperationException.
         */
        fun getCustomBalloonForLargeText(
            baseContext: Context,
            config: TooltipConfig = TooltipConfig(
                mainLayoutType = MainLayoutType.TOP,
                arrowPosition = 0.5F
            )
        ): Balloon {
            // The arrow ratio is computed before the branch, so the Activity cast runs even for
            // LEFT or RIGHT before the throw.
            val size = getCustomSizeAsPerDPI(
                baseContext as Activity,
                ratioDefault = config.arrowPosition,
                diffRatioList = *floatArrayOf(
                    config.diffHigh,
                    config.diffHighx,
                    config.diffHighxx,
                    config.diffHighxxx,
                    config.diffHighOther
                )
            )
            "ArrowPosition $size"
            // Each branch either returns or throws, so the when covers all four MainLayoutType
            // values.
            when (config.mainLayoutType) {
                MainLayoutType.BOTTOM -> {
                    return Balloon.Builder(baseContext)
                        .setLayout(R.layout.layout_profile_card_tooltip_3)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setWidthRatio(0.9F)
                        .setArrowPosition(size)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.verification_popup_background
                            )
                        )
                        .setCornerRadius(4f)
                        .build()
                }

                MainLayoutType.TOP -> {
                    return Balloon.Builder(baseContext)
                        .setLayout(R.layout.layout_profile_card_tooltip_3)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setWidthRatio(0.9F)
                        .setArrowPosition(size)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                baseContext,
                                R.color.verification_popup_background
                            )
                        )
                        .setCornerRadius(4f)
                        .build()
                }

                MainLayoutType.LEFT -> {
                    throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                }

                MainLayoutType.RIGHT -> {
                    throw UnsupportedOperationException("Left and Right is not supported at the moment.")
                }

            }
        }

        /**
         * Builds the matches onboarding tooltip with the astro builder's dismissal rules: only an
         * outside tap or an explicit dismiss() closes it. By default the arrow sits at 0.9, on the
         * bottom edge of a balloon that is 90% of the screen wide, with corner radius 20. Only
         * BOTTOM is supported; the other values throw.
         */
        fun getOverlayViewForMatchesProp(
            baseContext: Context,
            config: TooltipConfig = TooltipConfig(
                mainLayoutType = MainLayoutType.BOTTOM,
                arrowPosition = 0.9F
            ),
            onBalloonDismissListener: CardAction? = null
        ): Balloon {
            // As in the large-text builder, the Activity cast runs before the branch, even for
            // values that then throw.
            val arrowPositionCalculated = getCustomSizeAsPerDPI(
                baseContext as Activity,
                ratioDefault = config.arrowPosition,
                diffRatioList = *floatArrayOf(config.diffHigh, config.diffHighx, config.diffHighxx, config.diffHighxxx, config.diffHighOther)
            )

            when (config.mainLayoutType) {
                MainLayoutType.BOTTOM -> {
                    val builder = Balloon.Builder(baseContext)
                        .setLayout(R.layout.layout_onboarding_matches_prop_tooltip)
                        .setMarginLeft(16)
                        .setMarginRight(16)
                        .setWidthRatio(0.9F)
                        .setArrowPosition(arrowPositionCalculated)
                        .setArrowTopPadding(4)
                        .setArrowDrawable(baseContext.getVectorDrawable(R.drawable.ic_tooltip_arrow))
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowColor(ContextCompat.getColor(baseContext, android.R.color.white))
                        .setCornerRadius(20f)
                        .setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                        .setIsVisibleOverlay(true)
                        .setOverlayColorResource(android.R.color.transparent)
                        .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        .setOverlayShape(RoundRectOverlayShape(15f, 15f))
                        .setOverlayColor(ContextCompat.getColor(baseContext, R.color.black_overlay))
                    if (onBalloonDismissListener != null)
                        builder.setOnBalloonDismissListener(onBalloonDismissListener)

                    // Clicks on the content and the overlay, and the host pausing, all leave the
                    // balloon open.
                    return builder.setDismissWhenTouchOutside(true).setDismissWhenLifecycleOnPause(false).setDismissWhenClicked(false)
                        .setDismissWhenOverlayClicked(false)
                        .build()
                }

                MainLayoutType.TOP -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

                MainLayoutType.LEFT -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

                MainLayoutType.RIGHT -> {
                    throw UnsupportedOperationException("Top, Left and Right are not supported at the moment.")
                }

            }
        }

        /**
         * Config passed to the ratio-based builders. arrowPosition is the base ratio. The five
         * diff fields are spread into getCustomSizeAsPerDPI in this order, so they are the offsets
         * for 240, 320, 480 and 640 dpi and for any other density. mainLayoutType picks the
         * branch; its default is TOP, while the astro and matches builders only accept BOTTOM.
         */
        data class TooltipConfig(
            val arrowPosition: Float = 0.5F,
            val mainLayoutType: MainLayoutType = MainLayoutType.TOP,
            val diffHigh: Float = 0F,
            val diffHighx: Float = 0F,
            val diffHighxx: Float = 0F,
            val diffHighxxx: Float = 0F,
            val diffHighOther: Float = 0F
        )

        /**
         * Returns ratioDefault plus one offset chosen by exact screen density: index 0 for 240
         * dpi, 1 for 320, 2 for 480, 3 for 640, and 4 for everything else, including in-between
         * densities such as 420 or 560. diffRatioList needs at least five values, or an
         * out-of-range index throws. The sum is not clamped, so offsets can push a ratio below 0
         * or above 1.
         */
        private fun getCustomSizeAsPerDPI(
            context: Activity,
            ratioDefault: Float,
            vararg diffRatioList: Float
        ): Float {

            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val densityDpi = displayMetrics.densityDpi
            val finalValue: Float

            /**
             * Example: ratioDefault 0.62 with offsets (0, 0, 0, 0, -0.04) returns 0.62 at 480 dpi
             * and 0.58 at 420 dpi.
             */
            when (densityDpi) {
                DisplayMetrics.DENSITY_HIGH -> {
                    Utils.showLog("Density DPI 1 $densityDpi")
                    finalValue = diffRatioList[0]
                }

                DisplayMetrics.DENSITY_XHIGH -> {
                    Utils.showLog("Density DPI 2 $densityDpi")
                    finalValue = diffRatioList[1]
                }

                DisplayMetrics.DENSITY_XXHIGH -> {
                    Utils.showLog("Density DPI 3 $densityDpi")
                    finalValue = diffRatioList[2]
                }

                DisplayMetrics.DENSITY_XXXHIGH -> {
                    Utils.showLog("Density DPI 4 $densityDpi")
                    finalValue = diffRatioList[3]
                }

                else -> {
                    Utils.showLog("Density DPI 5 $densityDpi")
                    finalValue = diffRatioList[4]
                }
            }

            return ratioDefault + finalValue
        }

        /**
         * Placement choices read by the config-driven builders; each builder decides which values
         * it supports.
         */
        enum class MainLayoutType {
            TOP, BOTTOM, LEFT, RIGHT
        }

        /**
         * Shows a 1×1 transparent dialog alongside a balloon so that a tap elsewhere cancels the
         * dialog. The dialog's dismissal then dismisses the balloon and runs the optional
         * listener. The dialog is returned, so the caller can dismiss it, which closes the balloon
         * the same way.
         */
        fun handleToolTipDismiss(
            context: Context,
            layoutTipToolVerification: Balloon,
            onBalloonDismissListener: CardAction? = null
        ): AlertDialog {
            val alertDialog = AlertDialog.Builder(context,R.style.trans_dialog)
                .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))

                .create()

            //create empty alert dialog to dismiss tooltip on outside (on background) touch

            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Shrinking the window to 1×1 pixel leaves nearly the whole screen outside it, so
            // almost any touch counts as outside and cancels the dialog.
            alertDialog.window?.setLayout(1, 1)
            // setStatusBarColor only takes effect when system bar backgrounds are drawn and
            // translucent status is off, so these two flag changes precede it.
            alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            alertDialog.window?.setStatusBarColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            alertDialog.setCanceledOnTouchOutside(true)
            // Dismissal from any cause, such as an outside touch or an explicit dismiss(), runs
            // this, so the balloon closes and the listener fires together.
            alertDialog.setOnDismissListener {
                layoutTipToolVerification.dismiss()
                onBalloonDismissListener?.onBalloonDismiss()
            }

            // The dialog was only created above, so these window settings are in place before it
            // first appears.
            alertDialog.show()
            return alertDialog
        }

        /**
         * Same invisible-dialog setup, but dismissing the dialog toggles checkbox instead of
         * calling a listener. Nothing is returned, so the caller has no handle to dismiss the
         * dialog.
         */
        fun handleToolTipDismiss(
            context: Context,
            layoutTipToolVerification: Balloon,
            checkbox: CheckBox
        ) {
            val alertDialog = AlertDialog.Builder(context, R.style.trans_dialog)
                .setView((context as Activity).layoutInflater.inflate(R.layout.dialog_empty_layout, null))
                .show()

            //create empty alert dialog to dismiss tooltip on outside (on background) touch

            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.window?.setLayout(1, 1)
            alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            alertDialog.window?.statusBarColor =
                ContextCompat.getColor(context, android.R.color.transparent)
            alertDialog.setCanceledOnTouchOutside(true)
            // Each dismissal flips the checkbox once, so its final state depends on its state when
            // the tooltip appeared.
            alertDialog.setOnDismissListener {
                layoutTipToolVerification.dismiss()
                checkbox.toggle()
            }

            alertDialog.show()
        }
    }
}
