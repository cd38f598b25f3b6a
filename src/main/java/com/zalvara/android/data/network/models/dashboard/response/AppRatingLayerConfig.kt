package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.Gson

/**
 * Settings of the app-rating layer from the dashboard response; stored as its JSON.
 */
class AppRatingLayerConfig {

    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): AppRatingLayerConfig =
            Gson().fromJson(json, AppRatingLayerConfig::class.java)
    }
}
