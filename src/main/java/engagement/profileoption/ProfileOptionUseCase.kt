/*
 * Performs a profile menu option on the io dispatcher and returns the repository's result
 * unchanged. Report photos are compressed and uploaded before the call, and the upload results go
 * along as one parameter. Only a Success then runs onOptionDone. onOptionDone updates the local
 * shortlist ids, drops the profile from each listing type the removal condition allows for this
 * option, and tracks the option with the relationship status and the journey's values.
 */
package engagement.profileoption

import app.tracking.EventTracker
import belnomex.CompressUseCase
import belnomex.RequestDTO
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import core.dispatchers.CoroutineDispatchers
import count.CountRepository
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import memberphoto.MemberPhotoRepository
import optionrepository.ProfileOptionRepository
import optionrepository.ShortListIdBackPort
import profile.engagement.ProfileListCountRepo
import reportmisuse.ReportMisuseFileUploader
import result.ApiResult
import result.Success

/**
 * Runs one option of a profile's menu (shortlist, un_shortlist, block, unblock, report,
 * dont_show_again) for the profile described by relationshipModel. After a successful answer the
 * local shortlist and the listings the option takes the profile out of follow it.
 */
class ProfileOptionUseCase(
    private val profileOptionRepository: ProfileOptionRepository,
    private val shortListIDBackPort: ShortListIdBackPort,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
    private val countRepositoryBackPort: CountRepository,
    private val relationShipModel: RelationshipModel,
    private val profileRepository: ProfileListRepository,
    private val tracker: EventTracker,
    private val uploadReportMisuseFiles: ReportMisuseFileUploader,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val profileListCountRepo: ProfileListCountRepo,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageMakeFilePath: CompressUseCase
) : ProfileOptionAction {

    override suspend fun runAction(data: ProfileOptionAction.ProfileOptionDataHolder): ApiResult<JsonObject> =
        withContext(appCoroutineDispatchers.io) {
            // A report's photos are compressed and uploaded first; the report names the uploads.
            val files = data.fileData.orEmpty().mapNotNull { imageMakeFilePath.compress(RequestDTO(it)).path }
            // Photos whose compression gives no path are dropped, and if none remain no files
            // parameter is sent. Two uploads returned as a and b are sent as files=a,b next to the
            // bundle's entries.
            val params = if (files.isEmpty()) data.bundle.orEmpty()
            else data.bundle.orEmpty() + ("files" to uploadReportMisuseFiles.upload(files).joinToString(","))
            val result = profileOptionRepository.performOption(data.profileId, data.actionType, params, data.eventJourney)
            // A failed answer leaves the local shortlist, the listings and tracking untouched.
            if (result is Success) onOptionDone(data)
            result
        }

    private suspend fun onOptionDone(data: ProfileOptionAction.ProfileOptionDataHolder) {
        when (data.actionType) {
            "shortlist" -> shortListIDBackPort.addShortlistedId(data.profileId)
            "un_shortlist" -> shortListIDBackPort.removeShortlistedId(data.profileId)
        }
        // Each listing type is checked on its own, so one option may take the profile out of
        // several types at once. The repository is called only when at least one type matches.
        val listings = ProfileTypeConstants.values().filter {
            optionBasedProfileRemovalCondition.isOptionAllowed(it, data.actionType)
        }
        if (listings.isNotEmpty()) profileRepository.removeProfileFromTypes(data.profileId, listings)
        // The journey's tracking values come last in the map sum, so any key they share with the
        // three entries above replaces that entry.
        tracker(
            mapOf(
                "profile_id" to data.profileId,
                "event_type" to data.actionType,
                "relationship_status" to relationShipModel.relationshipStatus.value
            ) + data.eventJourney.trackingData
        )
    }
}
