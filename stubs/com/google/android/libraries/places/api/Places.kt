// Stand-in for Google Places (com.google.android.libraries.places:places; the served versions need a newer
// Kotlin and Compose than this build). Places needs Google's servers and an API key, which are not here: the
// stand-in is ready with no key, and its client finds no places; the astro user form's birth place search, which
// only waits for it to be ready, is answered by the app's own server.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun isInitialized(): Boolean = true

    /** A client that finds no places (Google's servers are not here). */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {}
}
