/*
 * Keeps the pay-to-stay offer as one value and rebuilds it from SharedPreferences.
 * getPayToStayConfig reads each field under its own AppPreferenceHelper key, so the values have to
 * be stored before they are read back. Until then it still returns a complete object, filled with
 * defaults. It builds every nested info object every time, even when none of its keys are set.
 */
package com.zalvara.android.data.network.models.dashboard.response

import android.content.SharedPreferences
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The pay-to-stay offer from the dashboard response: days and time left, the bucket, and the
 * texts of the stoppage, the sticker strip and the payment page.
 */
data class PayToStayConfigInfo(
    val pendingDays: Int,
    val timer: Long,
    val bucket: String?,
    val stoppageInfo: StoppageInfo,
    val stickerInfo: StickerInfo,
    val paymentPageInfo: PaymentPageInfo,
) {
    /**
     * The stoppage screen's texts. regStoppageInfo is nullable in the type, but getPayToStayConfig
     * always builds it, with "" texts when its keys are unset.
     */
    data class StoppageInfo(
        val mainText: String?,
        val fullDescription: String?,
        val ctaText: String?,
        val calendarText: String?,
        val regStoppageInfo: RegStoppageInfo?,
    )

    /** The registration-flow stoppage text, and the part of it shown highlighted. */
    data class RegStoppageInfo(
        val text: String?,
        val formatted_text: String?,
    )

    /**
     * The sticker strip's heading, description and button text. getPayToStayConfig gives "" for
     * any of them whose key is unset.
     */
    data class StickerInfo(
        val mainText: String?,
        val descriptionText: String?,
        val ctaText: String?,
    )

    /**
     * bannerImage and colorCode are stored as plain strings and come back unparsed. When unset
     * they read as "", and that empty value reaches any caller that parses them.
     */
    data class PaymentPageInfo(
        val bannerImage: String?,
        val colorCode: String?,
        val headerText: String?,
    )
}

/**
 * Reads back what setPayToStayStoppageInfo and setPayToStayRegFlowStoppageInfo stored; unset
 * texts read as "", unset numbers as 0.
 */
fun getPayToStayConfig(preferences: SharedPreferences): PayToStayConfigInfo = with(preferences) {
    // Each key is read on its own, so a partly stored offer mixes stored values with defaults. For
    // example, with only the timer saved, pendingDays is 0, timer holds the saved count and every
    // text is "". getString returns its "" default only for a missing key; a stored value comes
    // back as it is.
    PayToStayConfigInfo(
        pendingDays = getInt(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_TIME_LEFT, 0),
        timer = getLong(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN, 0),
        bucket = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_BUCKET, ""),
        stoppageInfo = PayToStayConfigInfo.StoppageInfo(
            mainText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT, ""),
            fullDescription = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, ""),
            ctaText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, ""),
            calendarText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT, ""),
            regStoppageInfo = PayToStayConfigInfo.RegStoppageInfo(
                text = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION, ""),
                formatted_text = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT, ""),
            ),
        ),
        stickerInfo = PayToStayConfigInfo.StickerInfo(
            mainText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, ""),
            descriptionText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, ""),
            ctaText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, ""),
        ),
        paymentPageInfo = PayToStayConfigInfo.PaymentPageInfo(
            bannerImage = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, ""),
            colorCode = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, ""),
            headerText = getString(AppPreferenceHelper.PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, ""),
        ),
    )
}
