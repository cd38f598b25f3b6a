/*
 * A lazily created singleton hands out two Retrofit clients, looking each up from the injector on
 * every call instead of storing it. InjectorHolder must therefore be set up before either getter
 * is used.
 */
package com.zalvara.android.data.network.zend_api.base;

import retrofit2.Retrofit;

import app.di3.InjectorHolder;

public class BaseAPI
{

    public static final String TAG = "BaseAPI";

    private static BaseAPI baseAPI;

    private BaseAPI()
    {
    }


    public Retrofit getZendClient()
    {
        return InjectorHolder.getInjector().zendRetrofit();
    }



    public Retrofit getZendNativeClient()
    {
        return InjectorHolder.getInjector().zendNativeRetrofit();
    }


    public static BaseAPI getInstance()
    {

        if(baseAPI == null)
            baseAPI = new BaseAPI();



        return baseAPI;
    }
}
