package extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [onClick] on [scope] at each tap, so that the work ends with the scope's owner. */
fun View.clicks(scope: CoroutineScope, onClick: suspend () -> Unit) {
    setOnClickListener { scope.launch { onClick() } }
}

/** As [clicks], but a tap while the last tap's work still runs is dropped. */
fun View.setOnDebouncedClick(scope: CoroutineScope, onClick: suspend () -> Unit) {
    var running: Job? = null
    setOnClickListener { if (running?.isActive != true) running = scope.launch { onClick() } }
}
