package com.zalvara.android.data.login

/** The "app_config" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class AppConfig
