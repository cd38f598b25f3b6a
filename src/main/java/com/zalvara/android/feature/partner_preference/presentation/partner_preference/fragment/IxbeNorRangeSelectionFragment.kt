/*
 * Plugs the range view model into the shared range screen. inject() fills the provider before the
 * view model is first read, and createViewModel takes a new instance only when the activity's
 * store has none yet. getLayoutId picks the range layout.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import app.binding2.FragmentIxbeNorRangeSelectionBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import ixbenor.state.PpRangeViewModel
import javax.inject.Inject
import javax.inject.Provider

/** The range preferences (age, height): a lower and an upper bound. */
class IxbeNorRangeSelectionFragment : RangeSelectionFragment<FragmentIxbeNorRangeSelectionBinding, PpRangeViewModel>() {

    @Inject
    lateinit var tracking: IxbeNorUiTracking

    @Inject
    lateinit var viewModelProvider: Provider<PpRangeViewModel>

    override val viewModelClass = PpRangeViewModel::class.java

    override fun createViewModel(): PpRangeViewModel = viewModelProvider.get()

    override fun inject() = InjectorHolder.injector().inject(this)

    override fun getLayoutId(): Int = R.layout.fragment_partner_preference_range_selection
}
