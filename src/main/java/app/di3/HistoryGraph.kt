/*
 * Fills the live event screens and their payment sheets for HistoryComponent. The multi-event
 * listing reads its experiment from the saved buckets at inject time and falls back to A when none
 * is saved, while the playback activity gets bucket A outright. The static and monetization detail
 * fragments share one lazy detail page repository built over the main Retrofit and session
 * headers.
 */
package app.di3

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraLiveMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.fragment.ZalvaraLiveMonetizationEventDetailFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment.ZalvaraLiveStaticDetailFragment
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.repository.ZalvaraLiveDetailPageRepo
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
        // The bucket is read once per inject, so a bucket saved later reaches only activities
        // injected after that.
        activity.zalvaraLiveExperiment = scope.experimentSave.getBucket(ZALVARA_LIVE_EXPERIMENT) ?: ExperimentBucket.A
    }
    override fun inject(activity: ZalvaraVideoPlaybackActivity) {
        activity.zalvaraLiveVideoPlayer = ExperimentBucket.A
    }
    override fun injectPaymentInfoBottomSheet(sheet: ZalvaraLivePaymentInfoBottomSheet) {
        // The cast throws ClassCastException unless the scope's helper is an AppPreferenceHelper.
        sheet.appPreferenceHelper = scope.preferenceHelper as AppPreferenceHelper
    }

    override fun injectPremiumPitchBottomSheet(sheet: ZalvaraLivePremiumPitchBottomSheetFragment) {
        sheet.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
    }

    /**
     * Lazy and held by the graph, so both detail fragments get one repository instance.
     */
    private val detailPageRepo by lazy { ZalvaraLiveDetailPageRepo(scope.mainRetrofit, scope.sessionHeaders) }

    override fun inject(fragment: ZalvaraLiveStaticDetailFragment) {
        fragment.detailPageRepo = detailPageRepo
    }

    override fun inject(fragment: ZalvaraLiveMonetizationEventDetailFragment) {
        fragment.detailPageRepo = detailPageRepo
    }

    companion object {
        /** The events page's experiment (A: the static page, else the events' tabs), as synced at sign-in. */
        const val ZALVARA_LIVE_EXPERIMENT = "zalvaraLiveExperiment"
    }
}
