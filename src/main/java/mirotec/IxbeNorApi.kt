/*
 * Declares suspending calls, each keyed by a member login, that fetch partner rules or a partner
 * and send an update, each result wrapped in an ApiResult.
 */
package mirotec

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import kotlinx.serialization.json.JsonElement
import result.ApiResult

interface IxbeNorApi {

    suspend fun getPartnerRules(
        memberLogin: String
    ): ApiResult<PartnerRules>

    suspend fun getPartner(
        memberLogin: String
    ): ApiResult<Partner>

    /**
     * The request body arrives as a raw JsonElement, so its shape is not checked here; success
     * wraps an Int in a DataWrapper.
     */
    suspend fun updateIxbeNor(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement
    ): ApiResult<DataWrapper<Int>>
}
