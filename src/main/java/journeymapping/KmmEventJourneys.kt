/*
 * Offers the eventjourney conversion as a plain function; the alias keeps this function's own name
 * from clashing.
 */
package journeymapping

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import eventjourney.toKmmEventJourney as asKmmEventJourney

fun toKmmEventJourney(eventJourney: EventJourney): KmmEventJourney = eventJourney.asKmmEventJourney()
