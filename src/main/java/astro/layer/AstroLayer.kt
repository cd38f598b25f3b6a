package astro.layer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tracking2.EventJourney
import astro.AstroLauncher
import astrocta.AstroCtaActionListener
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet

/** The astro layer: the astro compatibility sheet over the screen of [FragmentManager], for a profile or the member's own details. */
class AstroLayer : AstroLauncher {

    override fun launch(
        eventJourney: EventJourney,
        preferredMatchUserId: String,
        trackingEvent: AstroRevampTrackingEvents,
        ctaActionListener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
    ) {
        AstroContainerBottomsheet.newInstance(preferredMatchUserId, trackingEvent, ctaActionListener).show(fragmentManager, TAG)
    }

    /** Opens the member's own astro details; [onReturnFromEdit] runs once the sheet is gone. */
    override fun launch(screenName: AstroRevampTrackingEvents, supportFragmentManager: FragmentManager, onReturnFromEdit: () -> Unit) {
        val sheet = AstroContainerBottomsheet.newInstance(null, screenName, null)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !== sheet) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                onReturnFromEdit()
            }
        }, false)
        sheet.show(supportFragmentManager, TAG)
    }

    private companion object {
        const val TAG = "AstroContainerBottomsheet"
    }
}
