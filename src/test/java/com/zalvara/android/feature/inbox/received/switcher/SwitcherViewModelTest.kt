/*
 * Each viewModel() call injects a new SwitcherListingStackFragment and builds SwitcherViewModel in
 * a new ViewModelStore, so no ViewModel is reused between steps. The chosen mode therefore carries
 * over through whatever the injected graph shares. after sends one action, drains the main looper
 * and returns the current state.
 */
package com.zalvara.android.feature.inbox.received.switcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di3.InjectorHolder
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.SwitcherViewModel.SwitcherAction
import com.zalvara.android.feature.inbox.received.switcher.SwitcherViewModel.SwitcherState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The received tab's switcher, as the app graph fills SwitcherListingStackFragment: the stack or
 * the listing the member last chose comes back on the next start, app-wide and per L2 tab.
 */
@RunWith(RobolectricTestRunner::class)
class SwitcherViewModelTest {

    private fun viewModel(): SwitcherViewModel {
        val fragment = SwitcherListingStackFragment()
        InjectorHolder.getInjector().inject(fragment)
        // A new ViewModelStore on every call keeps each step's ViewModel separate.
        return ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[SwitcherViewModel::class.java]
    }

    private fun SwitcherViewModel.after(action: SwitcherAction): SwitcherState? {
        handleAction(action)
        // Drains the main looper so any state posted by handleAction is in place before getState
        // is read.
        ShadowLooper.idleMainLooper()
        return getState().value
    }

    @Test
    fun theChosenModeOutlivesTheScreen() {
        assertEquals(SwitcherState.ReadyState, viewModel().after(SwitcherAction.Start()))
        // CloseQR picks the listing; the next fresh Start returns ListingState, and ShowQR later
        // turns Start back to ReadyState.
        assertEquals(SwitcherState.ListingState, viewModel().after(SwitcherAction.CloseQR()))
        assertEquals(SwitcherState.ListingState, viewModel().after(SwitcherAction.Start()))
        assertEquals(SwitcherState.ReadyState, viewModel().after(SwitcherAction.ShowQR()))
        assertEquals(SwitcherState.ReadyState, viewModel().after(SwitcherAction.Start()))
    }

    @Test
    fun anL2TabKeepsItsOwnModeWhateverTheAppWideOne() {
        // PRIMARY is set to the listing and the app-wide mode to the stack. PRIMARY then starts on
        // the listing, while GENERAL, with no choice of its own, starts on the stack.
        viewModel().after(SwitcherAction.CloseQR(InboxReceivedL2Tabs.PRIMARY))
        viewModel().after(SwitcherAction.ShowQR())
        assertEquals(SwitcherState.ListingState, viewModel().after(SwitcherAction.Start(InboxReceivedL2Tabs.PRIMARY)))
        assertEquals(SwitcherState.ReadyState, viewModel().after(SwitcherAction.Start(InboxReceivedL2Tabs.GENERAL)))
    }
}
