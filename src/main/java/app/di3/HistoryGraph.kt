package app.di3

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.ZalvaraLivePaymentInfoBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.ZalvaraLivePremiumPitchBottomSheetFragment
import com.zalvara.android.data.preference.AppPreferenceHelper
import history.HistoryComponent

/**
 * The app graph's part for HistoryComponent.
 */
class HistoryGraph(private val scope: AppScope) :
    HistoryComponent {
    override fun inject(activity: ZalvaraLiveMultiEventListingActivity): Unit = notWired("inject(ZalvaraLiveMultiEventListingActivity)")
    override fun inject(activity: ZalvaraVideoPlaybackActivity): Unit = notWired("inject(ZalvaraVideoPlaybackActivity)")
    override fun injectPaymentInfoBottomSheet(sheet: ZalvaraLivePaymentInfoBottomSheet) {
        sheet.appPreferenceHelper = scope.preferenceHelper as AppPreferenceHelper
    }

    override fun injectPremiumPitchBottomSheet(sheet: ZalvaraLivePremiumPitchBottomSheetFragment) {
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
}
