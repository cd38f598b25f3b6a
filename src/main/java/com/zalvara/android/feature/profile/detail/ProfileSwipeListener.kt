package com.zalvara.android.feature.profile.detail

import android.app.Activity
import android.os.Bundle

/** The activity that holds swiped profile pages: told of each swipe and of the actions taken on a page. */
interface ProfileSwipeListener {
    /** An action taken on a page, with the result code the activity answers its caller with. */
    fun onSwipeAction(bundle: Bundle, resultCode: Int = Activity.RESULT_OK)

    /** The member swiped to another profile (its id and position). */
    fun notifySwipe(bundle: Bundle)
}
