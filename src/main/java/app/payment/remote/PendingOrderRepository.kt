/*
 * Polls an orders endpoint for one order until it reports Activated, and turns the outcome into a
 * payment Status. On every attempt, fetchOrderStatus builds a GET request from the current base
 * URL, member id and headers. It runs the request through the gateway's client and wraps the
 * response as a success, error or failure result. Up to twelve attempts run inside a
 * supervisorScope, and a true value on the caller's channel cancels that scope. Activated gives
 * SUCCESSFUL, a still-empty list on the final attempt gives PENDING, and every other outcome ends
 * as FAILED.
 */
package app.payment.remote

import com.zaltedor.data.payment.model.StatusOfPendingOrder.Status
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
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
import network.ErrorMessageFormatter
import gateway.ApiGateway as NetworkGateway
import com.zalvara.kmm.core.data.network.model.AppServerError as ApiErrorBody
import api.HeaderProvider
import da.MemberData2
import wb.OrderStatusResponse
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

class PendingOrderRepository(
    networkGateway: NetworkGateway,
    headers: () -> HeaderProvider,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData2
) : BaseApiService(networkGateway, headers, apiDomains), PendingOrderSource {

    override suspend fun fetchOrderStatus(
        orderId: String,
        q: ReceiveChannel<Boolean>
    ): ApiResult<Status> = supervisorScope {
        // The path is added straight after the base URL with no separator inserted.
        val endpoint = apiDomains().baseUrl() + "api/orders/${memberData().id()}"
        // The three accepted statuses go comma-joined in one status parameter.
        val queryParams = mapOf(
            "order_id" to orderId,
            "status" to "Activated,Cancelled,Order Cancelled",
        )
        var apiResult: ApiResult<OrderStatusResponse>? = null
        // Delays happen only on empty results before the last attempt, so the longest wait is 11 ×
        // 3000 ms = 33 s.
        var attempt = 12
        // Polls the order status until it is activated or the attempts run out
        while (attempt > 0 && isActive) {
            // tryReceive never suspends, so an empty channel or a false value is ignored.
            if (q.tryReceive().getOrNull() == true) cancel()
            apiResult = try {
                val client = gateway().client()
                val builder = HttpRequestBuilder()
                builder.url(endpoint)
                // Headers are read again on each attempt, so provider changes apply to the next
                // poll.
                headers().invoke().headerMap().forEach {
                    builder.header(it.key, it.value)
                }
                builder.contentType(ContentType.Application.Json)
                applyParams(builder, queryParams)
                builder.method = HttpMethod.Get

                val executor = HttpStatement(builder, client)
                val response = executor.execute()

                try {
                    val code = response.status.value
                    val success = code.toInt() in 200..299

                    if (!success) {
                        // An error body that is not valid error JSON throws
                        // SerializationException, which becomes a 500 error result below.
                        val errorBody = BaseApiService.json.decodeFromString<ApiErrorBody>(response.bodyAsText())
                        ApiErrorResult(
                            statusCode = response.status,
                            errorBody = errorBody,
                            message = errorBody.error.message
                        )
                    } else {
                        val parsed = BaseApiService.json.decodeFromString<OrderStatusResponse>(response.bodyAsText())
                        println("API Response Body " + response.bodyAsText())
                        ApiSuccessResult(parsed, response.status)
                    }
                } catch (e: SerializationException) {
                    e.printStackTrace()
                    ApiErrorResult(
                        statusCode = HttpStatusCode.InternalServerError,
                        message = ErrorMessageFormatter.format(e),
                        exception = e
                    )
                } catch (e: Exception) {
                    // Other failures after a response keep that response's real status code.
                    ApiErrorResult(
                        statusCode = response.status,
                        message = ErrorMessageFormatter.format(e),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This catch covers failures before any response exists, such as building or
                // executing the request.
                ApiFailureResult(
                    statusCode = HttpStatusCode.InternalServerError,
                    message = ErrorMessageFormatter.format(e),
                    exception = e
                )
            }

            if (apiResult is ApiSuccessResult<*>) {
                val data = apiResult.data as OrderStatusResponse
                // Only the first item's status is checked, and Activated ends polling at once.
                if (data.items.isNotEmpty() && data.items.first().statusInfo.status == "Activated") {
                    return@supervisorScope apiResult.map { Status.SUCCESSFUL }
                }
            }
            if (apiResult is ApiSuccessResult<*> && (apiResult.data as OrderStatusResponse).items.isEmpty()) {
                // On the final attempt, a list that is still empty reports PENDING and skips the
                // wait.
                if (attempt == 1) {
                    return@supervisorScope apiResult.map { Status.PENDING }
                }
                // Non-activated items and error results skip this delay and retry at once.
                delay(3000L)
            }
            attempt--
        }
        // The last result seen is mapped to FAILED, and if no attempt ran, a FAILED success with
        // 200 is returned.
        apiResult?.map { Status.FAILED } ?: ApiSuccessResult(
            Status.FAILED,
            HttpStatusCode.OK
        )
    }
}
