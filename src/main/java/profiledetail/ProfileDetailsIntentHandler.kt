package profiledetail

import android.content.Intent

/** The Intent that opens the profile details screen; callers add the profile and listing extras. */
interface ProfileDetailsIntentHandler {
    fun createIntent(): Intent

    fun create(): Intent = createIntent()
}
