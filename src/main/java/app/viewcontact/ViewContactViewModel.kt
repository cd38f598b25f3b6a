/*
 * Exposes the view-contact use case to the UI, forwarding each call unchanged to the model and
 * returning its LiveData or flags as they are.
 */
package app.viewcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status

class ViewContactViewModel(private val model: ViewContactUseCase) : ViewModel() {

    fun sendTextMessage(message: String, se: String) {
        model.sendTextMessage(message, se)
    }

    /**
     * Adds profileId and metaKey to the message, which selects the model's four-argument
     * sendTextMessage overload.
     */
    fun sendTextMessageWithMetaKey(
        profileId: String,
        message: String,
        se: String,
        metaKey: MetaKey
    ) {
        model.sendTextMessage(profileId, message, se, metaKey)
    }

    fun canRequestContactVerification() : Boolean {
        return model.canSendContactVerificationRequest()
    }

    /**
     * Observers receive whatever results the model's start emits for this profile.
     */
    fun startViewContact(
        profileId: String,
        metaKey: MetaKey,
        isFocApplicable: Boolean
    ) : LiveData<ViewContactResult> {
        return model.start(profileId, metaKey, isFocApplicable)
    }

    fun canSendSms() : Boolean {
        return model.canSendSms()
    }

    /**
     * Error labels for short codes come from the model as LiveData.
     */
    fun getErrorLabelMapping(messageShortCodes: Status.MessageShortCodes): LiveData<ErrorLabelMapping> {
        return model.getMessageForShortCode(messageShortCodes)
    }

}
