package eventjourney

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney

/** The journey as the listing and profile pages carry it. */
fun EventJourney.toKmmEventJourney(): KmmEventJourney =
    KmmEventJourney(evtRef = journeyName, evtLoc = referrerScreen, screen = sourceName, tab = tabName?.name)
