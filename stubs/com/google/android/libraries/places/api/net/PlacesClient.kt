// Stand-in for Google Places' PlacesClient (see api/Places.kt): the client type the app's graph hands out.
package com.google.android.libraries.places.api.net

interface PlacesClient
