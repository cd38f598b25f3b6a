/*
 * Draws one banner in a plain RecyclerView from data that a listing stored in preferences;
 * subclasses change only the preference key and the injector call. Injection runs in onAttach,
 * which comes before onCreateView reads preferenceHelper, so the lifecycle order is what makes the
 * fields usable.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.engagement.ui.createGatingBannerDelegate
import app.matches.ui.ProfileListItem
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.kmmGender
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem
import payment.launch.PaymentLauncher

/**
 * The profile pager's page behind the recent-visitors gate (the pager's "ProfilePageRVGatingBanner"
 * page): the listing's gated visitors, blurred, their count, and the upgrade, which opens the
 * payments; the profile-detail graph injects it.
 */
open class RVGatingProfileDetailFragmentNew : Fragment() {

    /**
     * Set by inject(); reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var paymentsFlowLauncher: PaymentLauncher

    /** The preference key the listing keeps its gated banner data under. */
    protected open val gatedDataKey = "rv_gated_banner_data"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    protected open fun inject() = InjectorHolder.injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val gated = preferenceHelper.gatedBannerData(gatedDataKey)
        // With no stored data the banner still shows, with no photos and a count of 0. Each
        // blurred profile gives its first photo's small image, or null when it has no photo.
        val item = RvGatingBannerItem(gated?.blurredProfiles.orEmpty().map { it.photos.firstOrNull()?.smallImage }, gated?.profilesCount ?: 0)
        val delegates = AdapterDelegatesManager<List<ProfileListItem>>().addDelegate(
            createGatingBannerDelegate(preferenceHelper.kmmGender, RvBannerLayoutType.LISTING) { source ->
                paymentsFlowLauncher.launch(requireContext(), source, PaymentUtils.getPaymentReferralModel(EventJourney()))
            })
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The list holds exactly this one item.
            adapter = ListDelegationAdapter<List<ProfileListItem>>(delegates).apply { items = listOf(item) }
        }
    }
}
