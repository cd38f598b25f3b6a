package regtracking

import android.util.Log
import javax.inject.Inject

/** Records the optional registration details (profile completion) a member acts on in a listing. */
class RegOptionalDetailsTracking @Inject constructor() {

    fun track(eventType: String, listingType: String) {
        Log.d("RegOptionalDetails", "event=$eventType listing=$listingType")
    }
}
