package com.zalvara.android.data.network.models

/**
 * The body of a request to another member (for a photo, say): its type, who asks whom, where from,
 * and an optional personal message.
 */
class SaveRequestReqModel {
    class Message {
        var personalizedMessage: String? = null
    }

    class SaveReqDataModel {
        var type: String? = null
        var from: String? = null
        var to: String? = null
    }

    class SaveRequestRawReqestModel {
        var data: SaveReqDataModel? = null
        var metadata: Metadata? = null
        var message: Message? = null
    }
}
