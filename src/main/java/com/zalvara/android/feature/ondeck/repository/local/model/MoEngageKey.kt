package com.zalvara.android.feature.ondeck.repository.local.model

/** The "moengage_key_config" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class MoEngageKey
