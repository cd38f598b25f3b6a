package com.zalvara.android.utils.extensions

import android.app.Activity
import com.zalvara.android.utils.ZalvaraUtils

/** Hides the soft keyboard from the view that has the focus (or the window, when none has). */
fun Activity.hideKeyboard() {
    ZalvaraUtils.hideKeyboard(currentFocus ?: window.decorView)
}
