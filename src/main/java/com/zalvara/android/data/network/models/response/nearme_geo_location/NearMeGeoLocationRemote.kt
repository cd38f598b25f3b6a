package com.zalvara.android.data.network.models.response.nearme_geo_location

/** The "nearme_geo_location" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class NearMeGeoLocationRemote
