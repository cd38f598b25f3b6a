package validation

import com.google.android.material.textfield.TextInputLayout

/** Shows [message] under the field. */
fun TextInputLayout.showError(message: String) {
    error = message
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}
