package com.zalvara.android.data.network.models

/**
 * The outcome shown after a photo request: a status and its heading and message.
 */
class RequestSendPhotoPasswordModel {
    var status: String? = null
    var data: PhotoRequestData? = null

    inner class PhotoRequestData {
        var status_header: String? = null
        var status_message: String? = null
    }
}
