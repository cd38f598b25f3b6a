/*
 * Groups the profile id, string data and event journey for reporting misuse.
 */
package app.profile.state

import app.tracking2.EventJourney

data class ReportMisuseInput(
    val profileId: String,
    val data: Map<String, String>,
    val eventJourney: EventJourney
)
