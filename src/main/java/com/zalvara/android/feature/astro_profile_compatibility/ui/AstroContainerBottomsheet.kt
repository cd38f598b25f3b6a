package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.AstroCompatibilityBottomsheetBinding
import app.di3.InjectorHolder
import astrocta.AstroCtaActionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents

/**
 * The bottom sheet that hosts the astro compatibility pages: over a profile ([ARG_PROFILE_ID]) the match with it
 * ([AstroFragment]), else the member's own horoscope details; the birth place and time follow ([AstroPlacesSelection]).
 * The profile-detail graph injects it.
 */
class AstroContainerBottomsheet : BottomSheetDialogFragment() {

    /** Told of a relationship action taken on the sheet (its Connect). */
    var ctaActionListener: AstroCtaActionListener? = null

    val profileId: String? get() = arguments?.getString(ARG_PROFILE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<AstroCompatibilityBottomsheetBinding>(inflater, R.layout.astro_compatibility_bottomsheet, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) show(AstroFragment())
    }

    /** The member's birth details are picked: the place and time of birth come next. */
    fun showPlaces(selection: Bundle) = show(AstroPlacesSelection().apply { arguments = selection }, back = true)

    /** The birth details are saved: over a profile the match is read again, otherwise the edit is done. */
    fun onBirthDetailsSaved() {
        if (profileId == null) dismiss() else show(AstroFragment())
    }

    private fun show(page: Fragment, back: Boolean = false) {
        childFragmentManager.beginTransaction().replace(R.id.astro_container, page)
            .apply { if (back) addToBackStack(null) }.commit()
    }

    companion object {
        const val ARG_PROFILE_ID = "profile_id"
        const val ARG_TRACKING_EVENT = "tracking_event"

        fun newInstance(profileId: String?, trackingEvent: AstroRevampTrackingEvents, listener: AstroCtaActionListener?) =
            AstroContainerBottomsheet().apply {
                arguments = bundleOf(ARG_PROFILE_ID to profileId, ARG_TRACKING_EVENT to trackingEvent.name)
                ctaActionListener = listener
            }
    }
}
