/*
 * Declares one injection entry point per UI component type. Each method takes a component that
 * already exists and returns nothing, so any effect lands on the passed instance. A caller must
 * use the method whose parameter type matches its own class.
 */
package rensato.di

import app.zaltenix.chat.MatchesPreferencesSheet

import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToIncomeRangeFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToPremiumBottomSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment

import popupmenu.SelectionsPopupMenu

interface RensaToInjector {

    /**
     * Takes MatchesPreferencesSheet, which comes from a different package than the RensaTo
     * component classes.
     */
    fun injectPanelController(panelController: MatchesPreferencesSheet)

    fun injectPremiumBottomSheet(rensaToPremiumBottomSheet: RensaToPremiumBottomSheet)

    fun injectSelectionsFragment(rensaToSelectionsFragment: RensaToSelectionsFragment)

    fun injectIncomeRangeFragment(rensaToIncomeRangeFragment: RensaToIncomeRangeFragment)

    fun injectScreensActivity(rensaToScreensActivity: RensaToScreensActivity)

    /**
     * Takes SelectionsPopupMenu from the popupmenu package rather than one of the RensaTo
     * component classes.
     */
    fun injectSelectionsPopupMenu(rensaToSelectionsPopupMenu: SelectionsPopupMenu)

    fun injectSingleSelectionsDialogFragment(rensaToSingleSelectionsDialogFragment: RensaToSingleSelectionsDialogFragment)

    fun injectScreenFragment(rensaToScreenFragment: RensaToScreenFragment)
}
