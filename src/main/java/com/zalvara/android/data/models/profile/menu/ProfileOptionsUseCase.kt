/*
 * Serves a profile's options menu as LiveData whose blocks run on the io dispatcher.
 * onProfileMenuOptionClick emits loading with the action key first, then routes cancel, remind and
 * decline to the listener-based relationship model and every other key to option. It tracks the
 * action only on success and then emits the result. option compresses any given files, uploads
 * them, and sends the upload results with the bundle to performOption, turning each result kind
 * into a Resource keyed by the action.
 */
package com.zalvara.android.data.models.profile.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.tracking.EventTracker
import belnomex.RequestDTO
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.AppCoroutineDispatchers
import count.ProfileCounts
import engagement.profileoption.OptionBasedProfileRemovalCondition
import filepath.MakeFilePath
import fileupload.FileUploadRepository
import kotlinx.coroutines.suspendCancellableCoroutine
import memberphoto.MemberPhotoRepository
import profiledetail.ProfileDetailRepository
import result.ApiError
import result.ErrorResult
import result.Success
import kotlin.coroutines.resume

/**
 * A profile's options menu: the options the profile service offers for it, and the chosen one run.
 * Cancel, remind and decline are relationship actions and go through the relationship model; the
 * others (shortlist, block, report ...) go to the option service, a report with its pictures
 * compressed and uploaded first. A result's data is the action key.
 */
class ProfileOptionsUseCase(
    private val relationShipModel: RelationshipModel,
    private val detailRepo: ProfileDetailRepository,
    private val profileOptionRepo: IProfileOption.Repo,
    prefUtil: PreferenceUtil,
    private val tracker: EventTracker,
    countRepo: ProfileCounts,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
    private val fileUploadRepo: FileUploadRepository,
    prefs: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    memberPhotoRepository: MemberPhotoRepository,
    private val makeFilePath: MakeFilePath,
) : IProfileOption.UseCase {

    /**
     * Each call builds a new LiveData whose block runs when it first becomes active and emits the
     * fetched options once.
     */
    override fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>> = liveData(appCoroutineDispatchers.io) {
        emit(profileOptionRepo.fetchProfileMenu(profileId))
    }

    override fun onProfileMenuOptionClick(data: IProfileOption.UseCase.ProfileOptionDataHolder): LiveData<Resource<String>> =
        liveData(appCoroutineDispatchers.io) {
            emit(Resource.loading(data.actionType))
            val result = when (data.actionType) {
                "cancel", "remind", "decline" -> relationshipAction(data)
                else -> option(data)
            }
            // Only successes are tracked, with the profile id and action key merged with the
            // journey's tracking data, whose keys win on a clash.
            if (result.status == com.evvitix.helpers.arch.Status.SUCCESS) {
                tracker(mapOf("profile_id" to data.profileId, "event_type" to data.actionType) + data.eventJourney.trackingData)
            }
            emit(result)
        }

    private suspend fun option(data: IProfileOption.UseCase.ProfileOptionDataHolder): Resource<String> {
        // Files whose compressed path is null are dropped; when none are left, only the bundle is
        // sent and nothing is uploaded.
        val files = data.fileData.orEmpty().mapNotNull { makeFilePath.compress(RequestDTO(it)).path }
        // Upload results are joined with commas under files, replacing any files key in the
        // bundle; two results r1 and r2 give files=r1,r2.
        val params = if (files.isEmpty()) data.bundle.orEmpty()
        else data.bundle.orEmpty() + ("files" to fileUploadRepo.upload(files).joinToString(","))
        // An ApiError keeps its code and message as the error model, other error results keep only
        // the message, and any other result kind becomes an error with no message.
        return when (val result = profileOptionRepo.performOption(data.profileId, data.actionType, params, data.eventJourney)) {
            is Success -> Resource.success(data.actionType)
            is ApiError -> Resource.error(result.message, data.actionType, Resource.Error(result.code, result.message))
            is ErrorResult -> Resource.error(result.message, data.actionType)
            else -> Resource.error(null, data.actionType)
        }
    }

    /** Runs the action through the relationship model for the profile, without its confirmations, and waits for the answer. */
    private suspend fun relationshipAction(data: IProfileOption.UseCase.ProfileOptionDataHolder): Resource<String> {
        // Suspends until the model's listener answers; the model's profile id, meta key and
        // confirmation setting are overwritten for this call.
        val response: Resource<ActionResponse> = suspendCancellableCoroutine { answer ->
            relationShipModel.profileId = data.profileId
            relationShipModel.metaKey = MetaKey(data.eventJourney, profileId = data.profileId)
            relationShipModel.skipConfirmations(true)
            // The isActive check keeps a late answer after cancellation, or a second answer, from
            // resuming the coroutine again.
            relationShipModel.setActionResponseListener { if (answer.isActive) answer.resume(it) }
            // Any key other than cancel and remind runs a decline; from the menu routing, only
            // decline reaches that branch.
            when (data.actionType) {
                "cancel" -> relationShipModel.cancel()
                "remind" -> relationShipModel.remind()
                else -> relationShipModel.decline()
            }
        }
        // The answer's status, message and error model are kept, but its data is replaced by the
        // action key.
        return Resource(response.status, data.actionType, response.message, response.errorModel)
    }
}
