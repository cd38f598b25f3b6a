package com.zalvara.android.feature.inbox.received.switcher

import android.os.Looper
import app.di3.InjectorHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The received invitations' switcher as the app graph fills it: a new session opens on the stack
 * of requests (ReadyState); once the member switched to the listing, every switcher of the app
 * session opens on the listing.
 */
@RunWith(RobolectricTestRunner::class)
class SwitcherListingStackFragmentTest {

    private fun switcher(): SwitcherViewModel {
        val fragment = SwitcherListingStackFragment.newInstance()
        InjectorHolder.getInjector().inject(fragment)
        return fragment.viewModelFactory.create(SwitcherViewModel::class.java)
    }

    private fun SwitcherViewModel.startState(): SwitcherViewModel.SwitcherState? {
        handleAction(SwitcherViewModel.SwitcherAction.Start())
        shadowOf(Looper.getMainLooper()).idle()
        return getState().value
    }

    @Test
    fun opensOnTheStackThenOnTheListingTheMemberChose() {
        val first = switcher()
        assertEquals(SwitcherViewModel.SwitcherState.ReadyState, first.startState())

        first.handleAction(SwitcherViewModel.SwitcherAction.CloseQR())
        assertEquals(SwitcherViewModel.SwitcherState.ListingState, switcher().startState())
    }
}
