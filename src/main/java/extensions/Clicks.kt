package extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [onClick] on [scope] at each tap, so that the work ends with the scope's owner. */
fun View.clicks(scope: CoroutineScope, onClick: suspend () -> Unit) {
    setOnClickListener { scope.launch { onClick() } }
}
