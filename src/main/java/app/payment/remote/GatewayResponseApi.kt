/*
 * Contract for fetching GatewayResponseData, wrapped in a Resource, from string parameters.
 */
package app.payment.remote

import model.GatewayResponseData
import app.resource.Resource

interface GatewayResponseApi {
    suspend fun fetchGatewayResponse(params: Map<String, String>): Resource<GatewayResponseData>
}
