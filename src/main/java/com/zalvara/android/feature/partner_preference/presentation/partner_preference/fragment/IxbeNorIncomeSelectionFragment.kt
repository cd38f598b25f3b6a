/*
 * Plugs the income view model into the shared range screen. The injector fills the provider, and
 * createViewModel takes a new instance from it only when the activity's store has none yet.
 * getLayoutId picks the income layout, whose currency spinner the base class fills when it is
 * there.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import app.binding2.FragmentIxbeNorIncomeSelectionBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import ixbenor.state.PpIncomeViewModel
import javax.inject.Inject
import javax.inject.Provider

/** The income preference: a currency, then a lower and an upper bound. */
class IxbeNorIncomeSelectionFragment : RangeSelectionFragment<FragmentIxbeNorIncomeSelectionBinding, PpIncomeViewModel>() {

    @Inject
    lateinit var tracking: IxbeNorUiTracking

    @Inject
    lateinit var viewModelProvider: Provider<PpIncomeViewModel>

    override val viewModelClass = PpIncomeViewModel::class.java

    override fun createViewModel(): PpIncomeViewModel = viewModelProvider.get()

    override fun inject() = InjectorHolder.injector().inject(this)

    override fun getLayoutId(): Int = R.layout.fragment_partner_preference_income_selection
}
