package com.zalvara.android.data.models.view_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.viewcontact.FailedForCause
import app.viewcontact.IdleState
import app.viewcontact.LoadingState2
import app.viewcontact.Success
import app.viewcontact.ViewContactRepository
import app.viewcontact.ViewContactResult
import com.evvitix.helpers.arch.Status as ResourceStatus
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import javax.inject.Inject

/**
 * Loads a profile's contact details for the view contact sheet and sends the messages the sheet
 * offers. The last answer decides whether SMS and verification requests may be sent and fills the
 * error label of a refusal.
 */
class ViewContactUseCase @Inject constructor(private val repository: ViewContactRepository) {

    /** Who the profile is, and the member's remaining contact views. */
    data class GeneralInformation(
        val profileDisplayName: String,
        val profileCreatedBy: String,
        val availableContactStat: String,
        val email: String,
    )

    /** How to reach the profile: the number, the prepared SMS and WhatsApp texts. */
    data class ContactInformation(
        val mobileNumber: String,
        val textMessage: String,
        val whatsappMessage: Pair<String, String>,
        val gender: GenderEnum,
        val showAlertNudge: Boolean,
        val visibilityType: VisibilityType,
    ) {
        enum class VisibilityType { VISIBLE, HIDDEN }
    }

    private lateinit var profileId: String
    private lateinit var metaKey: MetaKey
    private var response: ViewContactResponseData? = null

    /**
     * Loading while the call runs; the details, or the refusal's short codes with them, once it
     * answers; IdleState when it fails without an answer.
     */
    fun start(profileId: String, metaKey: MetaKey, isFocApplicable: Boolean): LiveData<ViewContactResult> {
        this.profileId = profileId
        this.metaKey = metaKey
        return repository.observeViewContact(profileId, metaKey.eventJourney).map { resource ->
            val data = resource.data
            when {
                resource.status == ResourceStatus.LOADING -> LoadingState2
                data == null -> IdleState
                else -> toResult(data, isFocApplicable)
            }
        }
    }

    private fun toResult(data: ViewContactResponseData, isFocApplicable: Boolean): ViewContactResult {
        response = data
        val general = GeneralInformation(data.displayName, data.createdBy, data.availableContactStat, data.email)
        val contact = ContactInformation(
            data.mobileNumber,
            data.textMessage,
            data.mobileNumber to data.whatsappMessage,
            GenderEnum.getEnum(data.gender),
            data.showAlertNudge,
            if (data.visibility.equals("visible", true)) ContactInformation.VisibilityType.VISIBLE
            else ContactInformation.VisibilityType.HIDDEN,
        )
        val shortCodes = data.status.messageShortCodes
        return if (shortCodes == null) Success(general, contact)
        else FailedForCause(shortCodes, general, isFocApplicable, contact)
    }

    /** Sends the message as a contact request to the profile the sheet was started for. */
    fun sendTextMessage(message: String, se: String) {
        sendTextMessage(profileId, message, se, metaKey)
    }

    fun sendTextMessage(profileId: String, message: String, se: String, metaKey: MetaKey) {
        repository.sendContactRequest(profileId, se, message, metaKey)
    }

    fun canSendContactVerificationRequest(): Boolean = response?.canRequestVerification ?: false

    fun canSendSms(): Boolean = response?.canSendSms ?: false

    /** The label of a refusal, worded for the profile of the last answer. */
    fun getMessageForShortCode(shortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        val data = response
        return repository.getErrorLabelMapping(
            shortCodes,
            data?.displayName.orEmpty(),
            GenderEnum.getEnum(data?.gender),
            repository.formatMembershipsTag(data?.membershipsTag.orEmpty()),
        )
    }
}
