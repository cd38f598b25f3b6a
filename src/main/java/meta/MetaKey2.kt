package meta

import app.tracking2.EventJourney

/** The journey an action on a profile belongs to, with the action's label or profile id. */
data class MetaKey2(
    val label: String = "",
    val eventJourney: EventJourney,
) {
    fun eventJourney(): EventJourney = eventJourney
}
