package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The EMI offer of a cart: the banks that take EMI, each with its plans (see Banks).
 */
data class EMIDetailsModels(
    @SerializedName("data") val data: Data? = null,
) : Serializable {
    data class Data(
        @SerializedName("banks") val banks: List<Banks>? = null,
    ) : Serializable
}
