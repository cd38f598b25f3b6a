/*
 * Turns the app's event journey into the listing code's journey through the eventjourney
 * conversion.
 */
package journey

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import eventjourney.toKmmEventJourney

fun mapFromShaadiEventJourney(eventJourney: EventJourney): KmmEventJourney = eventJourney.toKmmEventJourney()
