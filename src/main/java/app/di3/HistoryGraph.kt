package app.di3

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.ZalvaraLivePaymentInfoBottomSheet
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.ZalvaraLivePremiumPitchBottomSheetFragment
import com.zalvara.android.data.preference.AppPreferenceHelper
import history.HistoryComponent
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The app graph's part for HistoryComponent.
 */
class HistoryGraph(private val scope: AppScope) :
    HistoryComponent {
    override fun inject(activity: ZalvaraLiveMultiEventListingActivity) {
        activity.zalvaraLiveExperiment = ExperimentBucket.A
    }
    override fun inject(activity: ZalvaraVideoPlaybackActivity) {
        activity.zalvaraLiveVideoPlayer = ExperimentBucket.A
    }
    override fun injectPaymentInfoBottomSheet(sheet: ZalvaraLivePaymentInfoBottomSheet) {
        sheet.appPreferenceHelper = scope.preferenceHelper as AppPreferenceHelper
    }

    override fun injectPremiumPitchBottomSheet(sheet: ZalvaraLivePremiumPitchBottomSheetFragment) {
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }
}
