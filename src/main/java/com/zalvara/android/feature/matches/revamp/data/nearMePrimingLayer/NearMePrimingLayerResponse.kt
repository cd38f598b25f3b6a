/*
 * Gson model that maps the JSON key data onto its one field.
 */
package com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer

import com.google.gson.annotations.SerializedName

data class NearMePrimingLayerResponse(
    @SerializedName("data")
    var data: Data
)
