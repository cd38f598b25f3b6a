package matchestab

import countmodel.CountSummary

/** Keeps the matches tab's counts of each count batch (app.home.counts.FetchHomeCountsUseCaseImpl hands them on). */
fun interface SaveMatchesTabCountData {
    fun save(event: SaveMatchesTabEvent)
}

/** One count batch's counts; [isFirstEmission] is true only for the first counts since the use case was made. */
data class SaveMatchesTabEvent(val counts: CountSummary, val isFirstEmission: Boolean)
