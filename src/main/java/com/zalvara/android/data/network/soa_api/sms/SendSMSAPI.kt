package com.zalvara.android.data.network.soa_api.sms

import com.zalvara.android.data.network.models.sms.SendSmsRequestModel
import com.zalvara.android.data.network.soa_api.sms.old.SendSmsApi
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Sends the member's SMS to a profile on the SOA service (the route of [SendSmsApi.ISendSmsAPI]), with the SOA
 * headers read from [soaBundle] at each send.
 */
class SendSMSAPI(retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>) {
    private val api = retrofit.create(SendSmsApi.ISendSmsAPI::class.java)

    fun sendSms(memberLogin: String, body: SendSmsRequestModel): Call<Void> = api.sendSms(memberLogin, soaBundle.get(), body)
}
