package match

import calrono.CalroNoInput
import calrono.CalroNoMetaData

/** The "it's a match" celebration after an accept: whether it may show, and the profile and summary it shows. */
interface ItsAMatchUseCase {
    fun canShowCelebration(): Boolean
    suspend fun getCelebrationDetails(profileId: String): Pair<CalroNoInput, CalroNoMetaData>?
}
