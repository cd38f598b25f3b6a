package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

/** The "zalvara_live_camera_options" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class ZalvaraLiveCameraOptionBucket
