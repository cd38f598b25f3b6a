/*
 * Fills the fields of custom views that layout inflation builds, one method per view type, each
 * called by the view it takes. Kotlin picks an overload by the argument's declared type, so the
 * caller's type must match one listed here.
 */
package widgets

import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesPremiumCarouselProfileCardView
import com.zalvara.android.feature.profile.card.MiniProfileCardView
import com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView

/**
 * Custom views, built by layout inflation, that fill their own fields.
 */
interface WidgetInjector {
    fun inject(view: CarouselProfileCardView)
    fun inject(view: MatchesPremiumCarouselProfileCardView)
    fun inject(view: MiniProfileCardView)
    fun inject(view: Reg2StepView)
    /**
     * Unlike the others, this one has its own name, so a DrConfirmEmailCtaView has to call it by
     * that name.
     */
    fun injectConfirmEmailCtaView(view: DrConfirmEmailCtaView)
    fun inject(view: LayerConfirmEmailCtaView)
    fun inject(view: UpdateEmailCtaView)
}
