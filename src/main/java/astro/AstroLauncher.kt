package astro

import androidx.fragment.app.FragmentManager
import app.tracking2.EventJourney
import astrocta.AstroCtaActionListener
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents

/**
 * Opens the astro (horoscope compatibility) layer: over a profile, for the member and that
 * profile, telling [AstroCtaActionListener] of actions taken there; or the member's own astro
 * details for editing, calling back when the edit flow returns.
 */
interface AstroLauncher {

    fun launch(
        eventJourney: EventJourney,
        preferredMatchUserId: String,
        trackingEvent: AstroRevampTrackingEvents,
        ctaActionListener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
    )

    fun launch(
        screenName: AstroRevampTrackingEvents,
        supportFragmentManager: FragmentManager,
        onReturnFromEdit: () -> Unit,
    )

    fun show(
        eventJourney: EventJourney,
        preferredMatchUserId: String,
        trackingEvent: AstroRevampTrackingEvents,
        ctaActionListener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
    ) = launch(eventJourney, preferredMatchUserId, trackingEvent, ctaActionListener, fragmentManager)

    fun openAstro(
        eventJourney: EventJourney,
        preferredMatchUserId: String,
        trackingEvent: AstroRevampTrackingEvents,
        ctaActionListener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
    ) = launch(eventJourney, preferredMatchUserId, trackingEvent, ctaActionListener, fragmentManager)

    fun launchAstro(
        eventJourney: EventJourney,
        preferredMatchUserId: String,
        trackingEvent: AstroRevampTrackingEvents,
        ctaActionListener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
    ) = launch(eventJourney, preferredMatchUserId, trackingEvent, ctaActionListener, fragmentManager)
}
