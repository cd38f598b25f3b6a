package addons

import com.zalvara.kmm.rest_api.payments.models.AddonsProducts
import kotlinx.serialization.Serializable
import result.ApiResult

/** The add-on catalogue: the products a member can buy, for the page asking. */
interface AddonsApi {
    suspend fun getAddonsProducts(auth_code: String, body: Map<String, String>): ApiResult<AddonsProducts>
}

/** Orders: the cart actions to put in the member's cart. */
interface NetworkGateway {
    suspend fun submitCart(auth_code: String, actions: List<String>): ApiResult<SubmitCartResult>
}

/** Whether the cart took the order. */
@Serializable
data class SubmitCartResult(val isSuccess: Boolean = false)
