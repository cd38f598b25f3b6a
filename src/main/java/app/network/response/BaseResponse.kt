/*
 * Serializable envelope that carries a response payload of any type in data.
 */
package app.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.core.helpers.network.model.BaseResponse")
data class BaseResponse<T>(
    val data: T
)
