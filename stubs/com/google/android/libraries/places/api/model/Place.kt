// Stand-in for Google Places' Place and AutocompletePrediction (see api/Places.kt): a place picked by the user,
// and one suggestion for a typed query.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place(val name: String?, val latLng: LatLng?)

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    fun getPrimaryText(style: CharacterStyle?) = styled(primaryText, style)

    fun getSecondaryText(style: CharacterStyle?) = styled(secondaryText, style)

    private fun styled(text: String, style: CharacterStyle?) = SpannableString(text).apply {
        if (style != null) setSpan(style, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
