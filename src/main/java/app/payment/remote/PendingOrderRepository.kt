package app.payment.remote

import com.zaltedor.data.payment.model.StatusOfPendingOrder.Status
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.supervisorScope
import ma.ApiErrorResult
import ma.ApiFailureResult
import auth.session.ApiDomains
import ma.ApiResult
import ma.ApiSuccessResult
import ma.BaseApiService
import ma.ErrorMessageFormatter
import ma.NetworkGateway
import na.ApiErrorBody
import na.HeaderProvider
import da.MemberData2
import wb.OrderStatusResponse
import yn1.m_2
import yn1.y_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

/**
 * Reads pending-order state for the current member by polling the orders endpoint.
 */
class PendingOrderRepository(
    networkGateway: NetworkGateway,
    headers: () -> HeaderProvider,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData2
) : BaseApiService(networkGateway, headers, apiDomains), PendingOrderSource {

    /**
     * Returns SUCCESSFUL once the first item is Activated, and PENDING if the list is still empty
     * after 12 attempts. Anything else ends as FAILED. The worst case waits 11 × 3 s = 33 s plus
     * request time.
     */
    override suspend fun fetchOrderStatus(
        orderId: String,
        q: y_2<Boolean>
    ): ApiResult<Status> = supervisorScope {
        val endpoint = apiDomains().baseUrl() + "api/orders/${memberData().id()}"
        val queryParams = mapOf(
            "order_id" to orderId,
            "status" to "Activated,Cancelled,Order Cancelled",
        )
        var apiResult: ApiResult<OrderStatusResponse>? = null
        var attempt = 12
        // Polls the order status until it is activated or the attempts run out
        while (attempt > 0 && isActive) {
            // A true flag cancels this scope, so the loop condition stops polling and any pending
            // delay throws CancellationException.
            if (m_2.f(q.q()) == true) cancel()
            apiResult = try {
                val client = gateway().client()
                val builder = km1.c_2()
                km1.e_2.d(builder, endpoint)
                headers().invoke().headerMap().forEach {
                    km1.j_2.b(builder, it.key, it.value)
                }
                pm1.s_2.e(builder, pm1.b_2.a_2.a.b())
                applyParams(builder, queryParams)
                builder.n(pm1.t.b.c())

                val executor = mm1.g_2(builder, client)
                val response = executor.c()

                try {
                    val code = response.f().L0()
                    val success = code.toInt() in 200..299

                    if (!success) {
                        val errorBody = BaseApiService.json.decodeFromString<ApiErrorBody>(mm1.e_2.b(response))
                        ApiErrorResult(
                            statusCode = response.f(),
                            errorBody = errorBody,
                            message = errorBody.error.message
                        )
                    } else {
                        val parsed = BaseApiService.json.decodeFromString<OrderStatusResponse>(mm1.e_2.b(response))
                        println("API Response Body " + mm1.e_2.b(response))
                        ApiSuccessResult(parsed, response.f())
                    }
                } catch (e: SerializationException) {
                    e.printStackTrace()
                    // A body that cannot be decoded, on either status branch, gets a fixed status
                    // code instead of the response's.
                    ApiErrorResult(
                        statusCode = pm1.v_2.c.x(),
                        message = ErrorMessageFormatter.format(e),
                        exception = e
                    )
                } catch (e: Exception) {
                    ApiErrorResult(
                        statusCode = response.f(),
                        message = ErrorMessageFormatter.format(e),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures before a response exists become ApiFailureResult rather than
                // ApiErrorResult.
                ApiFailureResult(
                    statusCode = pm1.v_2.c.x(),
                    message = ErrorMessageFormatter.format(e),
                    exception = e
                )
            }

            if (apiResult is ApiSuccessResult<*>) {
                val data = apiResult.data as OrderStatusResponse
                // Only the first item's status is checked.
                if (data.items.isNotEmpty() && data.items.first().statusInfo.status == "Activated") {
                    return@supervisorScope apiResult.map { Status.SUCCESSFUL }
                }
            }
            if (apiResult is ApiSuccessResult<*> && (apiResult.data as OrderStatusResponse).items.isEmpty()) {
                if (attempt == 1) {
                    return@supervisorScope apiResult.map { Status.PENDING }
                }
                // Only an empty list waits between attempts; errors and non-activated items retry
                // at once.
                delay(3000L)
            }
            attempt--
        }
        // The last result keeps its status code; a null result means no attempt ran.
        apiResult?.map { Status.FAILED } ?: ApiSuccessResult(
            Status.FAILED,
            pm1.v_2.c.U()
        )
    }
}
