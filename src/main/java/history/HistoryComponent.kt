/*
 * Declares an injection entry point for each of six live-event screens (activities, fragments and
 * bottom sheets), each taking the screen instance itself.
 */
package history

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.ZalvaraLiveMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.ZalvaraLiveStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.ZalvaraLivePaymentInfoBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.ZalvaraLivePremiumPitchBottomSheetFragment

/**
 * Live events: their listing and recordings, and the sheets that sell them.
 */
interface HistoryComponent {
    /**
     * The inject overloads are resolved by the argument's static type, so a caller holding only a
     * plain Activity or Fragment reference matches none of them.
     */
    fun inject(activity: ZalvaraLiveMultiEventListingActivity)
    fun inject(activity: ZalvaraVideoPlaybackActivity)
    /**
     * The two bottom sheets have their own method names rather than inject overloads, so callers
     * must name the sheet kind explicitly.
     */
    fun injectPaymentInfoBottomSheet(sheet: ZalvaraLivePaymentInfoBottomSheet)
    fun injectPremiumPitchBottomSheet(sheet: ZalvaraLivePremiumPitchBottomSheetFragment)
    fun inject(fragment: ZalvaraLiveStaticDetailFragment)
    fun inject(fragment: ZalvaraLiveMonetizationEventDetailFragment)
}
