/*
 * Declares the payment service's Retrofit routes under api/payments/{memberlogin}. Every method
 * suspends and takes the header map and the member login, and every one returns the raw
 * ResponseBody. PaymentApiClient parses that body itself and unwraps its "data" envelope. The
 * cart, order and pay-to-pay (ptp) routes name their target by an id in the path.
 */
package com.zalvara.android.data.payment

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment pages' calls to the app's payment service: carts, their modes of payment, orders and
 * their results. Answers come in the service's {"data": ...} envelope (see PaymentApiClient).
 */
interface PaymentApi {
    /**
     * The body is JSON that PaymentApiClient builds from a map. The answer's data is the new cart.
     */
    @POST("api/payments/{memberlogin}/carts")
    suspend fun generateCart(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Body body: RequestBody,
    ): ResponseBody

    /**
     * Reads back one cart by its id.
     */
    @GET("api/payments/{memberlogin}/carts/{cart_id}")
    suspend fun loadCart(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Path("cart_id") cartId: String,
    ): ResponseBody

    /**
     * The EMI banks and plans that this cart takes.
     */
    @GET("api/payments/{memberlogin}/carts/{cart_id}/emi")
    suspend fun emiDetails(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Path("cart_id") cartId: String,
    ): ResponseBody

    /**
     * The answer carries the order id and how to pay it (see PaymentResponse).
     */
    @POST("api/payments/{memberlogin}/orders")
    suspend fun placeOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Body body: RequestBody,
    ): ResponseBody

    /**
     * The answer's status stays "pending" until the payment is "paid" or "failed" (see
     * OrderStatus).
     */
    @GET("api/payments/{memberlogin}/orders/{order_id}")
    suspend fun orderStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Path("order_id") orderId: String,
    ): ResponseBody

    /**
     * "verify" is a literal path segment. This route is a POST and orders/{order_id} is a GET, so
     * the two do not clash.
     */
    @POST("api/payments/{memberlogin}/orders/verify")
    suspend fun verifyOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Body body: RequestBody,
    ): ResponseBody

    /**
     * Sent as ?source=..., which picks the plans shown.
     */
    @GET("api/payments/{memberlogin}/products")
    suspend fun products(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Query("source") source: String,
    ): ResponseBody

    @GET("api/payments/{memberlogin}/premium-tab")
    suspend fun premiumTab(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
    ): ResponseBody

    /**
     * A POST with no body. The client reads only data.message, and gives "" when it is absent.
     */
    @POST("api/payments/{memberlogin}/renewal-requests")
    suspend fun requestRenewal(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
    ): ResponseBody

    @GET("api/payments/{memberlogin}/thank-you")
    suspend fun thankYouPage(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Query("order_id") orderId: String?,
    ): ResponseBody

    @GET("api/payments/{memberlogin}/ptp")
    suspend fun ptpOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
    ): ResponseBody

    /**
     * The body is {"reason": ...}. The client discards the answer and only surfaces failures.
     */
    @POST("api/payments/{memberlogin}/ptp/{record_id}/cancel")
    suspend fun cancelPtpOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("memberlogin") memberLogin: String,
        @Path("record_id") recordId: String,
        @Body body: RequestBody,
    ): ResponseBody
}
