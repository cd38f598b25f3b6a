package app.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.compliments.ComplimentRequestData
import auth.session.ApiDomains
import com.google.gson.Gson
import com.google.gson.JsonParser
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
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import member.MemberRepository
import metadata.MetaDataMapper
import profiledetail.ProfileDetailRepository
import java.util.concurrent.ConcurrentHashMap

/**
 * The relationship repository the profile cards and detail screens are handed: each profile's
 * status as LiveData (first from the profile the profile repository holds, then as the member's
 * actions move it), and the actions sent to the request service (api/requests/{member}, the
 * profile in `to`) and compliments to the compliment service (v1/compliment/{member}/). The
 * answer goes to the action's callback as a Resource: success, or the server's refusal.
 */
open class RelationshipRepository2(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val preferenceHelper: IPreferenceHelper,
    private val memberRepository: MemberRepository,
    private val profileRepository: ProfileDetailRepository,
    private val metaDataMapper: MetaDataMapper,
    private val dispatchers: CoroutineDispatchers,
) : RelationshipRepository {

    private val relationships = ConcurrentHashMap<String, MutableLiveData<RelationshipData>>()
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    private val gson = Gson()

    override val currentMemberId: String get() = preferenceHelper.memberId.orEmpty()

    override fun isCurrentMemberPremium(): Boolean = memberRepository.isPremium()

    private fun storedStatus(profileId: String): RelationshipStatus =
        profileRepository.getCachedProfile(profileId)?.relationshipActions?.contactStatusEnum() ?: RelationshipStatus.NOT_CONTACTED

    private fun relationship(profileId: String): MutableLiveData<RelationshipData> =
        relationships.getOrPut(profileId) { MutableLiveData(RelationshipData(profileId, storedStatus(profileId))) }

    override fun updateStatus(profileId: String, status: RelationshipStatus) {
        val data = relationship(profileId)
        data.postValue(RelationshipData(profileId, status, data.value?.matchTag))
    }

    override suspend fun getRelationshipStatus(profileId: String): RelationshipStatus =
        relationship(profileId).value?.relationshipStatus ?: storedStatus(profileId)

    override fun getData(profileId: String): LiveData<RelationshipData> = relationship(profileId)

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
        val data = mapOf("action" to action.name.lowercase()) + (deleted_by?.let { mapOf("deleted_by" to it.name) } ?: emptyMap())
        val body = mapOf("data" to data, "message" to message.content, "metadata" to metaDataMapper.map(metakey))
        post(apiDomains.apiUrl() + "api/requests/${preferenceHelper.memberLogin}", "to", profileId, body, action, actionResponse)
    }

    override fun sendCompliment(
        profileId: String,
        metakey: MetaKey,
        complimentRequestData: ComplimentRequestData,
        message: RelationshipRepository.Message2,
        actionResponse: ((Resource<ActionResponse>) -> Unit)?
    ) {
        val compliment = mapOf("type" to complimentRequestData.type.name, "location" to complimentRequestData.location.name,
            "personal_note" to complimentRequestData.personalNote)
        val body = mapOf("compliment" to compliment, "message" to message.content, "metadata" to metaDataMapper.map(metakey))
        post(apiDomains.baseUrl() + "v1/compliment/${preferenceHelper.memberLogin}/", "profile_id", profileId, body, ACTIONS.COMPLIMENT, actionResponse)
    }

    override fun changeStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus, isAlneLix: Boolean) =
        updateStatus(profileId, status)

    override fun changeStatusWithCompliment(
        profileId: String,
        status: RelationshipStatus,
        oldStatus: RelationshipStatus,
        complimentRequestData: ComplimentRequestData
    ) = updateStatus(profileId, status)

    private fun post(
        url: String,
        profileKey: String,
        profileId: String,
        body: Map<String, Any>,
        action: ACTIONS,
        actionResponse: ((Resource<ActionResponse>) -> Unit)?
    ) {
        scope.launch {
            val result = runCatching {
                val response = apiGateway.client.post(url) {
                    parameter(profileKey, profileId)
                    soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
                    contentType(ContentType.Application.Json)
                    setBody(gson.toJson(body))
                }
                val text = response.bodyAsText()
                if (response.status.isSuccess()) {
                    val answer = runCatching { JsonParser.parseString(text).asJsonObject.get("message")?.asString }.getOrNull()
                    Resource.success(ActionResponse(action, profileId, answer))
                } else {
                    val refusal = runCatching { JsonParser.parseString(text).asJsonObject.getAsJsonObject("error").get("message").asString }.getOrNull()
                    Resource.error(refusal, ActionResponse(action, profileId, refusal), Resource.Error(response.status.value, refusal))
                }
            }.getOrElse { Resource.error(it.message, ActionResponse(action, profileId)) }
            // The answer goes to the card views, so it is handed over on the main thread.
            withContext(dispatchers.main) { actionResponse?.invoke(result) }
        }
    }
}
