package com.zalvara.android.feature.main.postLaunchSetup.model

/** The "consumption_only_app" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class ConsumptionPaymentFlowFlagResponse
