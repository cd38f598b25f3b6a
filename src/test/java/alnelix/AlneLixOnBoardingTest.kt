/*
 * Checks that the super connect onboarding layer shows the member's connect limit from the server
 * and that opening it records it as shown. The layer is then closed by tapping its text.
 */
package alnelix

import android.view.View
import app.di3.InjectorHolder
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The super connect onboarding the daily recommendations open: the member's connect limit, shown once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AlneLixOnBoardingTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun onboardingShowsTheLimitAndIsRecordedAsShown() {
        val useCase = InjectorHolder.injector.getAlneLixUseCase()
        // The limit arrives from the server, so the test waits until the use case reports 3 before
        // asking anything else.
        idleUntil { useCase.getConnectLimit() == 3 }
        assertTrue(useCase.shouldShowOnBoarding())

        val layer = Launch.open(alneLixOnBoardingIntent(RuntimeEnvironment.getApplication(), false))
        assertTrue(Launch.visibleTexts(layer).toString(), "Send up to 3 Super Connects to the profiles you like most" in Launch.visibleTexts(layer))
        // Opening the layer is enough to record it as shown; no tap is needed first.
        assertFalse(useCase.shouldShowOnBoarding())

        // A tap on the text closes the layer, so its activity is finishing.
        layer.findViewById<View>(R.id.alneLixOnBoardingText).performClick()
        assertEquals(true, layer.isFinishing)
    }
}
