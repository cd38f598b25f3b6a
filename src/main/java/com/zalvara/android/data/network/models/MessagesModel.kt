package com.zalvara.android.data.network.models

/** One message of the conversation a profile response carries. */
data class MessagesModel(val message: String? = null, val timestamp: String? = null)
