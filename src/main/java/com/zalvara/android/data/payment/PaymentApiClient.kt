package com.zalvara.android.data.payment

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Calls [PaymentApi] as the signed-in member: each call carries the session headers and the
 * member login, and its answer's "data" is read into the type asked for. A failed call throws
 * (HttpException with the service's error message, or the IO error).
 */
class PaymentApiClient(
    private val api: PaymentApi,
    private val headers: () -> Map<String, String>,
    private val memberLogin: () -> String,
) {
    suspend fun <T> generateCart(body: Map<String, Any?>, type: Class<T>): T =
        read(call { api.generateCart(headers(), memberLogin(), json(body)) }, type)

    suspend fun <T> loadCart(cartId: String, type: Class<T>): T =
        read(call { api.loadCart(headers(), memberLogin(), cartId) }, type)

    suspend fun <T> emiDetails(cartId: String, type: Class<T>): T =
        read(call { api.emiDetails(headers(), memberLogin(), cartId) }, type)

    suspend fun <T> placeOrder(body: Map<String, Any?>, type: Class<T>): T =
        read(call { api.placeOrder(headers(), memberLogin(), json(body)) }, type)

    suspend fun <T> orderStatus(orderId: String, type: Class<T>): T =
        read(call { api.orderStatus(headers(), memberLogin(), orderId) }, type)

    suspend fun <T> verifyOrder(body: Map<String, Any?>, type: Class<T>): T =
        read(call { api.verifyOrder(headers(), memberLogin(), json(body)) }, type)

    suspend fun <T> thankYouPage(orderId: String?, type: Class<T>): T =
        read(call { api.thankYouPage(headers(), memberLogin(), orderId) }, type)

    /** The products page's plans and offer for a payment source. */
    suspend fun <T> products(source: String, type: Class<T>): T =
        read(call { api.products(headers(), memberLogin(), source) }, type)

    /** The order a sales advisor placed for the member, to pay before it expires. */
    suspend fun <T> ptpOrder(type: Class<T>): T = read(call { api.ptpOrder(headers(), memberLogin()) }, type)

    /** Cancels the advisor's order [recordId], saying why. */
    suspend fun cancelPtpOrder(recordId: String, reason: String) {
        call { api.cancelPtpOrder(headers(), memberLogin(), recordId, json(mapOf("reason" to reason))) }
    }

    /** The Premium tab's data, as the JSON text of the answer's "data". */
    suspend fun premiumTab(): String = data(call { api.premiumTab(headers(), memberLogin()) }).toString()

    /** Asks for the running membership to be renewed; the answer's message says what happens next. */
    suspend fun requestRenewal(): String =
        data(call { api.requestRenewal(headers(), memberLogin()) }).asJsonObject.get("message")?.asString.orEmpty()

    private suspend fun call(block: suspend () -> ResponseBody): JsonElement =
        try {
            block().use { JsonParser.parseString(it.string()) }
        } catch (e: HttpException) {
            throw PaymentApiException(errorMessage(e), e)
        }

    private fun <T> read(answer: JsonElement, type: Class<T>): T = GSON.fromJson(data(answer), type)

    private fun data(answer: JsonElement): JsonElement =
        if (answer.isJsonObject && answer.asJsonObject.has("data")) answer.asJsonObject.get("data") else answer

    private fun errorMessage(e: HttpException): String =
        runCatching {
            JsonParser.parseString(e.response()?.errorBody()?.string().orEmpty())
                .asJsonObject.getAsJsonObject("error").get("message").asString
        }.getOrDefault(e.message())

    private fun json(body: Map<String, Any?>): RequestBody =
        GSON.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())

    companion object {
        val GSON = Gson()
    }
}

/** A payment call the service refused, with the message it gave. */
class PaymentApiException(message: String, cause: Throwable? = null) : Exception(message, cause)
