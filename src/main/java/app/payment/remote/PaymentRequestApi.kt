/*
 * Contract for sending a PaymentRequest and getting back PaymentResponseData wrapped in a
 * Resource.
 */
package app.payment.remote

import com.zaltedor.data.payment.model.PaymentRequest
import model.PaymentResponseData
import app.resource.Resource

interface PaymentRequestApi {

    suspend fun sendRequest(request: PaymentRequest): Resource<PaymentResponseData>
}
