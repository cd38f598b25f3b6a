/*
 * Sends an inbox request update over the network. updateRequest builds a query map of type, to and
 * from. It builds a body from the action, an optional personalized message and tracking metadata,
 * then passes both to ZalvaraNetworkManager with an UpdateRequestCallback. The caller's LiveData
 * gets a success value before the request is sent. The callback receives that same LiveData and
 * this instance. The sender id is read from preferences.
 */
package com.zalvara.android.feature.inbox.stack

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.Message
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants
import tracking.EntryPointTracker

/**
 * this class will handle network interaction(Post)
 * */
class QRActionApi (
        private val preferenceUtil: PreferenceUtil
) {

    /**
     * se, channel, entry point and platform are always set. Location and referrer are each written
     * to two fields with the same value.
     */
    private fun addMetaData(seString: String,
                            reqFrom: Int,
                            fromAction: String?,
                            eventLocation: String,
                            eventRef: String): Metadata {
        val metadata = Metadata()
        metadata.se = seString

        if(!TextUtils.isEmpty(fromAction)){
            // TextUtils.isEmpty is true for null, so fromAction is non-null here.
            metadata.from_action = fromAction!!
        }

        metadata.channel = "mobile_profile"
        if (!TextUtils.isEmpty("searchresult")) {
            // reqFrom 100 sets source, 101 sets actionSource, and any other value leaves both
            // unset.
            when (reqFrom) {
                100 -> metadata.source = "searchresult"
                101 -> metadata.actionSource = "searchresult"
            }
        }
        metadata.entryPoint = EntryPointTracker.getEntryPoint()
        metadata.evtLoc = eventLocation
        metadata.eventLoc = eventLocation

        metadata.eventReferrer = eventRef
        metadata.evtRef = eventRef
        metadata.platform = AppConstants.OS
        return metadata
    }

    /**
     * Always passes reqFrom 100 and a null fromAction, so source is set and from_action is left
     * unset.
     */
    private fun getUpdateRequestRawReqModel(input: IStackInbox.InputsForProfileActionV2,
                                            messageTxt: String, type: String, eventLocation: String,
                                            eventRef: String): UpdateRequestRawReqestModel {
        val updateRequestRawReqestModel = UpdateRequestRawReqestModel()

        val updateReqData = UpdateReqDataModel()

        updateReqData.action = type
        updateRequestRawReqestModel.data = updateReqData
        updateRequestRawReqestModel.metadata = addMetaData(input.se, 100, null,
                eventLocation,
                eventRef)
        // An empty message leaves the body without a message object at all.
        if (messageTxt.isNotEmpty()) {
            val message = Message()
            message.personalizedMessage = messageTxt
            updateRequestRawReqestModel.message = message
        }

        return updateRequestRawReqestModel
    }

    /**
     * type is always "connect" whatever the action; to is the target profile and from is the
     * current member id.
     */
    private fun makeOptionsForAccept(profileId: String, shId: String): HashMap<String, String> {
        val options = HashMap<String, String>()
        options["type"] = "connect"
        options["to"] = profileId
        options["from"] = shId
        return options
    }

    fun updateRequest(input: IStackInbox.InputsForProfileActionV2,
                      actionType: String,
                      membershipType: IStackInbox.ProfileMembershipType,
                      liveData: MutableLiveData<Resource<IStackInbox.ProfileActionEntity>>) {

        // Observers see success at once. The callback receives the same LiveData.
        liveData.postValue(Resource.success(IStackInbox.ProfileActionEntity(true)))

        val zalvaraNetworkManager = ZalvaraNetworkManager(preferenceUtil,
                UpdateRequestCallback(actionType, liveData, this))

        val profileId = input.profileId
        // The sender id comes from the stored member login preference.
        val shId = preferenceUtil.getPreference("logger_memberlogin")
        val updateRequestRawReqestModel =  getUpdateRequestRawReqModel(input, input.personalizedMessage, actionType, input.eventLocation,
                eventRef = input.eventReferrer)
        zalvaraNetworkManager
                .updateRequest(makeOptionsForAccept(profileId, shId), updateRequestRawReqestModel)

    }

    /**
     * Copies the error fields into Resource.Error one to one, with status converted to Int.
     */
    fun SOARecommendationModel.Error.convertToResourceError() =Resource.Error(status.toInt(),
    message,
    messageShortcode, datetime, url, qs, group = group
    , header = header)
}
