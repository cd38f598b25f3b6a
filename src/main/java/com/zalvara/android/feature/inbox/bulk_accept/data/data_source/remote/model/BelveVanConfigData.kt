package com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model

/** The "quick_accepts" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class BelveVanConfigData
