package refine

import android.content.Intent

/** Makes the intent that opens the refine screen for a search. */
interface RefineIntentHandler {
    fun createIntent(): Intent
}
