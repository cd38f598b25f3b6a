/*
 * Decides whether the journey carries a promo landing page and opens that page in WebViewActivity.
 * Call canShow first, because show does nothing when the page data is absent.
 */
package com.zalvara.android.feature.main

import android.app.Activity
import app.zaltenix.chat.MatchesPreferencesSheet
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zaltedor.core.webview.WebViewActivity
import payment.launch.PaymentLauncher
import promo.EventJourney

/** A promo stop page: shown (its landing page) when the journey's page data has one. */
class PromoPageController(
    private val journey: EventJourney,
    preferencesSheet: MatchesPreferencesSheet,
    private val activity: Activity,
    onboardingRepo: OnboardingRepo,
    paymentsFlowLauncher: PaymentLauncher,
) {
    /**
     * True only when landing_url is present and not blank, so null data or "  " gives false.
     */
    fun canShow(): Boolean = !journey.promoPageData?.landing_url.isNullOrBlank()

    fun show() {
        val page = journey.promoPageData ?: return
        activity.startActivity(WebViewActivity.createIntent(activity, page.specialpromoname.orEmpty(), page.landing_url.orEmpty()))
    }
}
