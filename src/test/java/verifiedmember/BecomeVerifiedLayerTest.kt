/*
 * Both tests run under the SignedInMember rule. Each opens MainActivity, waits for its
 * ProfileListContainerFragment and selects tab 3. The first test expects a
 * BecomeVerifiedMemberLayer in the container's child fragments, clicks its btnVerifyNow and waits
 * for a SelectIdToVerifyLayerFragment. The second test first saves a view config with
 * digitalid_verification set to false, then checks that no such layer is added.
 */
package verifiedmember

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewconfig.SaveViewConfig
import viewconfig.ViewConfigRequest

/**
 * My Matches asks a member without the blue tick to become verified while the view config's dock, from the server at
 * sign-in (view_config.json), turns digitalid_verification on (StoppageStatusProvider through VerificationStateResolver);
 * Verify now leads to the ID choice.
 */
@RunWith(RobolectricTestRunner::class)
class BecomeVerifiedLayerTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun verifyNowOpensTheIdChoice() {
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        // The container found here is the one the wait above saw in the activity's fragment
        // manager.
        val container = home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment
        container.selectTab(3)
        // The wait requires the layer's view as well, because requireView below throws without it.
        idleUntil { container.childFragmentManager.fragments.any { it is BecomeVerifiedMemberLayer && it.view != null } }
        val layer = container.childFragmentManager.fragments.first { it is BecomeVerifiedMemberLayer }
        layer.requireView().findViewById<View>(R.id.btnVerifyNow).performClick()
        idleUntil { container.childFragmentManager.fragments.any { it is SelectIdToVerifyLayerFragment } }
        assertTrue(container.childFragmentManager.fragments.any { it is SelectIdToVerifyLayerFragment })
    }

    @Test
    fun noLayerOnceTheStoredViewConfigTurnsItOff() {
        // As an ID's submission does (DigitalIdVerificationSubmitterImpl).
        SaveViewConfig(AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())).save(ViewConfigRequest(mapOf("digitalid_verification" to false)))
        // The config is saved before MainActivity opens, so the container reads it from the start.
        val home = Launch.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as FragmentActivity
        idleUntil { home.supportFragmentManager.fragments.any { it is ProfileListContainerFragment } }
        val container = home.supportFragmentManager.fragments.first { it is ProfileListContainerFragment } as ProfileListContainerFragment
        container.selectTab(3)
        // An absence cannot be awaited, so the main looper is idled 100 times with 20 ms sleeps,
        // about 2 seconds in all, before the check.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(container.childFragmentManager.fragments.any { it is BecomeVerifiedMemberLayer })
    }
}
