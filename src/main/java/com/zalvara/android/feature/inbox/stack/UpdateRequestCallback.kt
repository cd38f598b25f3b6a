/*
 * Feeds a network listener's outcome into the caller's LiveData. Each of the three callbacks posts
 * one Resource: success with a positive ProfileActionEntity, and either failure with a negative
 * one.
 */
package com.zalvara.android.feature.inbox.stack

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Turns the server's answer to an accept or decline from the stack into the action's result.
 */
class UpdateRequestCallback(
    private val actionType: String,
    private val liveData: MutableLiveData<Resource<IStackInbox.ProfileActionEntity>>,
    private val qrActionApi: QRActionApi,
) : ZalvaraNetworkManager.RetrofitResponseListener {

    override fun onSuccessResponse(successResponse: Any?) {
        liveData.postValue(Resource.success(IStackInbox.ProfileActionEntity(true)))
    }

    /**
     * A server error keeps its status and message shortcode in the entity, and QRActionApi
     * converts it to a resource error. With no error object, the message falls back to, for an
     * actionType of accept, "Could not accept".
     */
    override fun onFailureResponse(error: SOARecommendationModel.Error?) {
        val resourceError = error?.let { with(qrActionApi) { it.convertToResourceError() } }
        liveData.postValue(
            Resource.error(
                error?.message ?: "Could not $actionType",
                IStackInbox.ProfileActionEntity(false, error?.status, error?.messageShortcode),
                resourceError,
            )
        )
    }

    override fun onApiFailed(error: Throwable) {
        // A failed call carries no status or shortcode, only the throwable's message.
        liveData.postValue(Resource.error(error.message, IStackInbox.ProfileActionEntity(false)))
    }
}
