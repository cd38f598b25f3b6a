package calrono

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject

/** What the matches list learns when the member picks a profile: a free CalroNo with it, or none. */
sealed class CalroNoResult {
    data class Free(val match: CalroNoInput) : CalroNoResult()
    object None : CalroNoResult()
}

/** Asks the repository, for an eligible member, whether the picked profile brings a free CalroNo. */
class CalroNoUseCase @Inject constructor(private val repository: CalroNoRepository) : app.calrono.ICalroNoUseCase {

    fun matchFor(profileId: String): LiveData<CalroNoResult> = liveData {
        var result: CalroNoResult = CalroNoResult.None
        if (repository.isEligible()) {
            repository.fetchCalroNo({ input, _ -> result = CalroNoResult.Free(input) }, {}, profileId)
        }
        emit(result)
    }
}
