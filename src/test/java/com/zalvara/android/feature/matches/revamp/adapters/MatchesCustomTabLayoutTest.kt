/*
 * Builds each of the three custom tab layouts with a themed context and adds one titled tab. It
 * then checks the tab count, the tab's text, and that the tab's custom view sits inside its tab
 * view.
 */
package com.zalvara.android.feature.matches.revamp.adapters

import android.view.ContextThemeWrapper
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The matches tab bars take the tabs they make, each showing its title in its own tab view. */
@RunWith(RobolectricTestRunner::class)
class MatchesCustomTabLayoutTest {

    @Test
    fun tabsMadeByTheLayoutAreAdded() {
        // Built on the app theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ZalvaraTheme)
        // Each layout is paired with the title its tab should show.
        for ((layout, title) in listOf(MatchesCustomTabLayout(context) to "Meets", MatchesCustomTabLayout2(context) to "Search",
            MatchesCustomTabLayout3(context) to "Shortlisted")) {
            layout.addTab(layout.newTab().setText(title))
            assertEquals(1, layout.tabCount)
            assertEquals(title, layout.getTabAt(0)?.text)
            // The custom view's parent must be the tab's own view.
            assertEquals(layout.getTabAt(0)?.customView?.parent, layout.getTabAt(0)?.view)
        }
    }
}
