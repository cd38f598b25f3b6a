/*
 * A deprecated wrapper posts an SMS submit request for a member through a Retrofit interface built
 * from the injector's SOA Retrofit instance. sendSms only forwards its arguments and returns the
 * Call without executing it.
 */
package com.zalvara.android.data.network.soa_api.sms.old;

import com.zalvara.android.data.network.models.sms.SendSmsRequestModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.di3.InjectorHolder;

@Deprecated
public class SendSmsApi {
    /**
     * This runs once per wrapper as a field initializer, so InjectorHolder must already hold an
     * injector before construction.
     */
    private final ISendSmsAPI api = InjectorHolder.getInjector().soaRetrofit().create(ISendSmsAPI.class);

    public Call<Void> sendSms(String memberLogin, Map<String, String> headers, SendSmsRequestModel body) {
        return this.api.sendSms(memberLogin, headers, body);
    }

    public interface ISendSmsAPI {
        /**
         * With encoded = true, memberLogin goes into the path as given without URL-encoding, so
         * callers must pass a path-safe value.
         */
        @POST("/api/sms/{memberlogin}/submit")
        Call<Void> sendSms(@Path(value = "memberlogin", encoded = true) String memberLogin, @HeaderMap Map<String, String> headers, @Body SendSmsRequestModel model);
    }
}
