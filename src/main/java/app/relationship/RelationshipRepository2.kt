/*
 * Two public constructors feed the one private constructor. The first builds a
 * MemberRequestClient, with orchestration headers taken from the SOA headers, and reads premium
 * state and profiles from the member and profile repositories, with a fetch for profiles not held.
 * The second reads from the profile DAO and preferences and keeps the default fetchProfile, which
 * always returns null, so there is no fetch. Each profile id gets one MutableLiveData on first
 * use; status changes and reads all go through it. Actions and compliments share answer(), which
 * runs the request on the IO scope and hands the Resource to the callback on the main thread.
 */
package app.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callToAction.model.ComplimentRelationshipPostData
import app.callToAction.model.Message
import app.callToAction.model.RequestData
import app.compliments.ComplimentRequestData
import app.request.MemberRequestApi
import app.request.MemberRequestClient
import callToAction.RequestPayloadBuilder
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import auth.session.ApiDomains
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import core.dispatchers.CoroutineDispatchers
import gateway.ApiGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import member.MemberRepository
import metadata.MetaDataMapper
import profiledetail.ProfileDetailRepository
import java.util.concurrent.ConcurrentHashMap
import app.chat.sendcode.ChatCodeSender
import app.di6.AppExecutors
import app.tracking.EventTracker
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.ErrorLabelRepo
import ctaports.AlneLixCountRepository
import profile.contact.ContactRepository
import profile.engagement.PageRepository
import profiles.ProfileDao
import relationship.RelationshipDao

/**
 * The relationship repository the profile cards and detail screens are handed: each profile's
 * status as LiveData (first from the profile the profile repository holds, then as the member's
 * actions move it), and the actions sent to the request service (api/requests/{member}, the
 * profile in `to`) and compliments to the compliment service (v1/compliment/{member}/). The
 * answer goes to the action's callback as a Resource: success, or the server's refusal.
 */
open class RelationshipRepository2 private constructor(
    private val requests: MemberRequestApi,
    private val preferenceHelper: IPreferenceHelper,
    private val isPremium: () -> Boolean,
    private val cachedProfile: (String) -> Profile?,
    private val metaDataMapper: MetaDataMapper,
    private val dispatchers: CoroutineDispatchers,
    private val fetchProfile: (String) -> Profile? = { null },
) : RelationshipRepository {

    /** The member's requests and compliments go through the app's request client. */
    constructor(apiGateway: ApiGateway, soaHeaders: () -> SoaHeaders, apiDomains: ApiDomains, preferenceHelper: IPreferenceHelper,
                memberRepository: MemberRepository, profileRepository: ProfileDetailRepository, metaDataMapper: MetaDataMapper,
                dispatchers: CoroutineDispatchers) : this(MemberRequestClient(apiGateway, soaHeaders,
        { soaHeaders().let { OrchestrationHeaders(it.accessToken, it.deviceId, it.sessionId, it.deviceConstants) } }, apiDomains),
        preferenceHelper, memberRepository::isPremium, profileRepository::getCachedProfile, metaDataMapper, dispatchers, profileRepository::fetchProfile)

    /**
     * ProfileDetailModule's form: the requests go through [api], a profile's status is first the one [profileDao] stores, and
     * an action's metadata comes from [requestBodyPreparer].
     */
    constructor(api: MemberRequestApi, dao: RelationshipDao, appExecutor: AppExecutors, preferenceHelper: AppPreferenceHelper,
                requestBodyPreparer: RequestBodyPreparer, messageProvider: PremiumMessagePreferenceWriter,
                sendChatCodePacket: ChatCodeSender, errorLabelRepo: ErrorLabelRepo, pageRepository: PageRepository,
                profileDao: ProfileDao, tracker: EventTracker, alneLixCountRepository: AlneLixCountRepository,
                kmmCtaDataDao: ContactRepository, appCoroutineDispatchers: CoroutineDispatchers) :
        this(api, preferenceHelper, { preferenceHelper.isMemberPremium() }, profileDao::getProfile, requestBodyPreparer, appCoroutineDispatchers)

    // Entries are created on first use by relationship() and never removed. Every getter and
    // updateStatus use the same instance, so observers of getData see every later change.
    private val relationships = ConcurrentHashMap<String, MutableLiveData<RelationshipData>>()
    // SupervisorJob, so one failing request or fetch does not cancel the other coroutines started
    // here.
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    // A null stored member id reads as an empty string.
    override val currentMemberId: String get() = preferenceHelper.memberId.orEmpty()

    override fun isCurrentMemberPremium(): Boolean = isPremium()

    // The status comes from the cached profile's relationship actions; a profile not cached, or
    // one without actions, reads as NOT_CONTACTED.
    private fun storedStatus(profileId: String): RelationshipStatus =
        cachedProfile(profileId)?.relationshipActions?.contactStatusEnum() ?: RelationshipStatus.NOT_CONTACTED

    /** A profile not held yet (a listing's card binds before its profile is read) gets its status once the profile service gives it. */
    private fun relationship(profileId: String): MutableLiveData<RelationshipData> =
        relationships.getOrPut(profileId) {
            // The first value is the stored status. When no profile is cached, that value is
            // NOT_CONTACTED and a background fetch may replace it.
            MutableLiveData(RelationshipData(profileId, storedStatus(profileId))).also { data ->
                if (cachedProfile(profileId) == null) scope.launch {
                    // If the fetch gives no profile or no actions, the coroutine ends and the
                    // value stays NOT_CONTACTED.
                    val status = fetchProfile(profileId)?.relationshipActions?.contactStatusEnum() ?: return@launch
                    // Read and set on the main thread, where a status that a member's action posts meanwhile lands too: the action's status wins.
                    withContext(dispatchers.main) {
                        if (data.value?.relationshipStatus == RelationshipStatus.NOT_CONTACTED) data.value = RelationshipData(profileId, status)
                    }
                }
            }
        }

    // postValue lets this be called from any thread. The current matchTag is carried over so that
    // a status change does not drop it.
    override fun updateStatus(profileId: String, status: RelationshipStatus) {
        val data = relationship(profileId)
        data.postValue(RelationshipData(profileId, status, data.value?.matchTag))
    }

    // This reads the LiveData's current value, so a status posted a moment ago may not be visible
    // yet.
    override suspend fun getRelationshipStatus(profileId: String): RelationshipStatus =
        relationship(profileId).value?.relationshipStatus ?: storedStatus(profileId)

    // It returns the same instance for the same id each time, so a fetched status or a later
    // updateStatus reaches every observer.
    override fun getData(profileId: String): LiveData<RelationshipData> = relationship(profileId)

    // Ids not seen before get an entry here, which can start a background fetch for each uncached
    // profile.
    override suspend fun getRelationshipData(profileIds: List<String>): List<RelationshipData> =
        profileIds.map { relationship(it).value ?: RelationshipData(it, storedStatus(it)) }

    override fun send(
        action: ACTIONS,
        profileId: String,
        metakey: MetaKey,
        actionResponse: ((Resource<ActionResponse>) -> Unit)?,
        message: RelationshipRepository.Message2,
        deleted_by: DELETED_BY?
    ) {
        // The action's enum name is lowercased to form the request type (COMPLIMENT would go as
        // "compliment"). deleted_by goes by its name, or as null when absent.
        val payload = RequestPayloadBuilder.RelationshipPayload(RequestData(action.name.lowercase(), deleted_by?.name),
            Message(message.content), metaDataMapper.map(metakey))
        // The profile is sent as the "to" query parameter; the sender is the member login stored
        // in the preferences.
        answer(action, profileId, actionResponse) { requests.fetchRequest(preferenceHelper.memberLogin, mapOf("to" to profileId), payload) }
    }

    override fun sendCompliment(
        profileId: String,
        metakey: MetaKey,
        complimentRequestData: ComplimentRequestData,
        message: RelationshipRepository.Message2,
        actionResponse: ((Resource<ActionResponse>) -> Unit)?
    ) {
        val payload = RequestPayloadBuilder.RelationshipPayload(ComplimentRelationshipPostData(complimentRequestData),
            Message(message.content), metaDataMapper.map(metakey))
        // Unlike send(), a compliment passes the profile id as its own argument instead of in a
        // "to" map.
        answer(ACTIONS.COMPLIMENT, profileId, actionResponse) { requests.sendCompliment(preferenceHelper.memberLogin, profileId, payload) }
    }

    // Only the new status is used; it is posted through updateStatus like any other change.
    override fun changeStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus, isAlneLix: Boolean) =
        updateStatus(profileId, status)

    override fun changeStatusWithCompliment(
        profileId: String,
        status: RelationshipStatus,
        oldStatus: RelationshipStatus,
        complimentRequestData: ComplimentRequestData
    ) = updateStatus(profileId, status)

    /** The request's answer to the action's callback, on the main thread: success with the server's message, or its refusal. */
    private fun answer(action: ACTIONS, profileId: String, actionResponse: ((Resource<ActionResponse>) -> Unit)?,
                       request: suspend () -> ApiResult<JsonElement>) {
        // Only the callback runs here; the shown status is not changed, so callers change it
        // separately through changeStatus or updateStatus.
        scope.launch {
            // A Success whose body is a JSON object with a string "message" (e.g.
            // {"message":"Sent"}) gives a success carrying "Sent"; any other body gives a null
            // message.
            val result = when (val answer = request()) {
                is Success -> Resource.success(ActionResponse(action, profileId,
                    ((answer.data as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull))
                is ApiError -> {
                    // The nested error message from the server's body is preferred; when it is
                    // absent, the ApiError's own message is used.
                    val refusal = answer.error?.error?.message ?: answer.message
                    // The HTTP code and the refusal text are kept in Resource.Error, and the same
                    // text is put in the ActionResponse as well.
                    Resource.error(refusal, ActionResponse(action, profileId, refusal), Resource.Error(answer.code, refusal))
                }
                is ErrorResult -> Resource.error(answer.message, ActionResponse(action, profileId))
                else -> Resource.error(null, ActionResponse(action, profileId))
            }
            // The callback always runs on the main thread; when it is null, the result is dropped.
            withContext(dispatchers.main) { actionResponse?.invoke(result) }
        }
    }
}
