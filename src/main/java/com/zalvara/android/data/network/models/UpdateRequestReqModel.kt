package com.zalvara.android.data.network.models

/**
 * The body of an answer to a request: what is done ([UpdateReqDataModel.action], such as accept or
 * decline), where from, and an optional personal message.
 */
class UpdateRequestReqModel {
    class Message {
        var personalizedMessage: String? = null
    }

    class UpdateReqDataModel {
        var action: String? = null
    }

    class UpdateRequestRawReqestModel {
        var data: UpdateReqDataModel? = null
        var metadata: Metadata? = null
        var message: Message? = null
    }
}
