package com.zalvara.android.data.network.models.fcm

/** A push message's data (its keys and values) as the old notification work keeps it, in JSON. */
class FCMMessageModel : HashMap<String, String>()
