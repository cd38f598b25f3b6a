/*
 * Re-exports the eventjourney conversion as an extension; the alias keeps the body from calling
 * itself.
 */
package kmmjourney

import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import eventjourney.toKmmEventJourney as asKmmEventJourney

fun EventJourney.toKmmEventJourney(): KmmEventJourney = asKmmEventJourney()
