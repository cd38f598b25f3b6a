/*
 * Fetches home-screen counts from CountRepository and maps the outcome to a ResponseDTO. A
 * successful summary goes through processInvitations. It is first saved for the matches tab along
 * with a flag that is true only on the first call. Its invitation counts are then pushed to both
 * the count repository and the per-inbox profile counts. Finally, a new accepted connection sends
 * an app-rating event. An error code of 401 becomes Unauthorized, and every other failure becomes
 * Error. The firstEmission flag is the only state kept between calls.
 */
package app.home.counts

import result.ApiError as ApiResultError
import result.Success as ApiResultSuccess
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.Invitations
import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import count.Count
import count.CountRepository
import count.ProfileCounts
import countmodel.CountSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import matchestab.SaveMatchesTabCountData
import matchestab.SaveMatchesTabEvent

class FetchHomeCountsUseCaseImpl(
    private val countRepository : CountRepository,
    private val profileListCountRepo : ProfileCounts,
    private val appRatingLauncher: AppRatingLauncher,
    private val saveMatchesTabCountData : SaveMatchesTabCountData
) : HomeCountsUseCase {
    // true until the first counts have been saved
    private val firstEmission = MutableStateFlow(true)

    private fun handleConnectAccepted(data: CountSummary) {
        // A missing invitations, data or count falls back to 0, so no event is sent. For example,
        // connectAcceptedNew = 2 sends AcceptReceived and 0 does not.
        val accepted = data.invitations?.data?.connectAcceptedNew ?: 0
        if (accepted>=1)
            appRatingLauncher.onEvent(AppRatingEvent.AcceptReceived)
    }

    private fun processInvitations(data: CountSummary) {
        // This runs before the null check on invitations, so the matches tab is saved even when
        // the summary has no invitation data.
        emitSaveMatchesTabOnce(data)
        publishInvitationCounts(data.invitations)
        handleConnectAccepted(data)
    }

    private fun publishInvitationCounts(invitations: Invitations?) {
        // When invitations or its data is null, neither the profile counts nor the repository
        // counts change.
        invitations?.data?.let { invData ->
            saveProfileCounts(invData)
            countRepository.setCounts(listOf(
                CountType.ConnectPendingNew to invData.connectPendingNew,
                CountType.ConnectPendingTotal to invData.connectPendingTotal,
                CountType.ConnectAcceptedNew to invData.connectAcceptedNew,
                CountType.ConnectAcceptedTotal to invData.connectAcceptedTotal,
                CountType.ConnectFilteredTotal to invData.connectFilteredTotal
            ), true)
        }
    }

    private fun emitSaveMatchesTabOnce(data: CountSummary) {
        // This saves on every call. Only the first call passes true, and all later calls pass
        // false.
        saveMatchesTabCountData.save(
            SaveMatchesTabEvent(
                data,
                firstEmission.value
            )
        )

        firstEmission.value = false
    }

    private fun  saveProfileCounts(invData : Invitations.Data){
        // Each Count takes the total first and the new count second. For example, received_inbox
        // gets (connectPendingTotal, connectPendingNew).
        profileListCountRepo.setCount(
            ProfileTypeConstants.received_inbox,
            Count(invData.connectPendingTotal, invData.connectPendingNew),
        )

        profileListCountRepo.setCount(
            ProfileTypeConstants.accepted_inbox,
            Count(invData.connectAcceptedTotal, invData.connectAcceptedNew),
        )

        profileListCountRepo.setCount(
            ProfileTypeConstants.request_inbox,
            Count(invData.photoPendingTotal, invData.photoPendingNew),
        )

        profileListCountRepo.setCount(
            ProfileTypeConstants.received_filtered_out,
            Count(invData.connectFilteredTotal, invData.connectFilteredTotal),
        )

    }
    override suspend fun fetchHomeCounts(requestDTO: RequestDTO): ResponseDTO {
        return try {
            when (val origin= countRepository.fetchCounts()){
                is ApiResultSuccess -> {
                    processInvitations(origin.data)
                    ResponseDTO(ResponseType.Success)
                }
                is ApiResultError -> {
                    // Only an error code of exactly 401 maps to Unauthorized. Any other code, and
                    // any result that is neither success nor error, maps to Error.
                    if (origin.code == 401)
                        ResponseDTO(ResponseType.Unauthorized)
                    else
                        ResponseDTO(ResponseType.Error)
                }
                else -> ResponseDTO(ResponseType.Error)
            }
        } catch (e: CancellationException) {
            // The exception is rethrown so that coroutine cancellation still propagates instead of
            // becoming an Error response.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes Error, including one thrown while saving counts. Counts
            // that were saved before the throw stay saved.
            e.printStackTrace()
            ResponseDTO(ResponseType.Error)
        }
    }
}
