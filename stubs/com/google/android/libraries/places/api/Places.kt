// Stand-in for Google Places (com.google.android.libraries.places:places; the served versions need a newer
// Kotlin and Compose than this build). Places needs Google's servers and an API key, which are not here: it is
// never initialised, so the app offers no place search.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun isInitialized(): Boolean = false

    /** A client that finds no places (Places is never initialised here). */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {}
}
