package com.zalvara.android.data.network.soa_api.tracking

/** The tracking API helper that RetrofitApiHelperImpl_Factory builds; no caller asks anything of it. */
class RetrofitApiHelperImpl
