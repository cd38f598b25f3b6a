package com.zalvara.android.tracking

/** The most-preferred matches' events; the profile repository is handed it and sends none yet. */
interface MostPreferredTracking
