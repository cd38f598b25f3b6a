package activityhelpers

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** A screen going away leaves no keyboard open over the activity that stays. */
fun cleanUpActivity(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}
