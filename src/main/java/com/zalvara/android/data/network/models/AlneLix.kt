package com.zalvara.android.data.network.models

/** The "super_connects" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class AlneLix
