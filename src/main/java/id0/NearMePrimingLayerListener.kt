package id0

import android.location.Location

/** The near-me priming layer, told of the member's choices and of the location captured for it. */
interface NearMePrimingLayerListener {
    fun onDismissRequested()
    fun onSkipClicked()
    fun onLocationChanged(location: Location)
}
