/*
 * Hosts the My Zalvara menu as a RecyclerView whose adapter is a DorvaNiaController built from the
 * injected experiment buckets, launchers, storage and trackers. Injection runs in onCreate, so
 * every lateinit field is set before onViewCreated builds the controller. The controller exists
 * only between onViewCreated and onDestroyView, which unregisters its receiver and drops it. The
 * header is refreshed on each resume and again when the blue tick activity returns its result.
 */
package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import app.di3.InjectorHolder
import app.dorvania.DorvaNiaController
import astro.AstroLauncher
import bluetick.BlueTickDisclaimerConfig
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import date.DateProvider2
import notifications.NotificationList
import payment.launch.PaymentLauncher
import promo.MyShaadiPromoBannerLocalStorage
import tracking.MenuTracker
import javax.inject.Inject

/**
 * The My Zalvara tab of home: the member's header, checklist, upgrade and tier cards, sections and
 * banners that DorvaNiaController lays out. The header and checklist refresh each time the tab
 * comes back, and after the blue tick flow it starts returns.
 */
class EpoxyMenuFragment : Fragment() {

    /**
     * Ten fields share the ExperimentBucket type, so the controller constructor tells them apart
     * only by argument position, and swapping two in that call still compiles.
     */
    @Inject lateinit var layoutBucket: ExperimentBucket
    @Inject lateinit var summaryBucket: ExperimentBucket
    @Inject lateinit var previewBucket: ExperimentBucket
    @Inject lateinit var sectionBucket: ExperimentBucket
    @Inject lateinit var blueTickBucket: ExperimentBucket
    @Inject lateinit var notificationBucket: ExperimentBucket
    @Inject lateinit var tierCardBucket: ExperimentBucket
    @Inject lateinit var astroBucket: ExperimentBucket
    @Inject lateinit var verifiedBucket: ExperimentBucket
    @Inject lateinit var adBucket: ExperimentBucket
    @Inject lateinit var paymentLauncher: PaymentLauncher
    @Inject lateinit var previewIntentFactory: NotificationList
    @Inject lateinit var preferenceHelper: IPreferenceHelper
    @Inject lateinit var adBannerTracking: AdBannerTracking
    @Inject lateinit var adBannerUseCase: AdBannerUseCase
    @Inject lateinit var tracker: MenuTracker
    @Inject lateinit var promoStorage: MyShaadiPromoBannerLocalStorage
    @Inject lateinit var astroLauncher: AstroLauncher
    @Inject lateinit var dateProvider: DateProvider2
    @Inject lateinit var blueTickDisclaimerConfig: BlueTickDisclaimerConfig
    @Inject lateinit var preferenceUtil: PreferenceUtil

    /**
     * Null outside the view's lifetime, so the result callback and onResume use ?. and do nothing
     * when no view exists.
     */
    private var controller: DorvaNiaController? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The controller is handed this launcher to start the blue
     * tick flow.
     */
    private val blueTickFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        controller?.refreshHeader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads the lateinit fields; reading one earlier throws
        // UninitializedPropertyAccessException.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_epoxy_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menu = DorvaNiaController(
            requireContext(), layoutBucket, summaryBucket, paymentLauncher, parentFragmentManager, previewBucket,
            previewIntentFactory, preferenceHelper, adBannerTracking, adBannerUseCase, tracker, promoStorage,
            sectionBucket, astroLauncher, blueTickBucket, blueTickFlow, dateProvider, blueTickDisclaimerConfig,
            notificationBucket, tierCardBucket, astroBucket, verifiedBucket, preferenceUtil, adBucket
        )
        controller = menu
        view.findViewById<RecyclerView>(R.id.my_zalvara_menu).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menu
        }
    }

    override fun onResume() {
        super.onResume()
        controller?.refreshHeader()
    }

    override fun onDestroyView() {
        // The receiver is unregistered while the reference still exists, since afterwards nothing
        // could reach it. Nulling the field lets the old view's controller be collected while the
        // fragment lives on.
        controller?.unregisterReceiver()
        controller = null
        super.onDestroyView()
    }
}
