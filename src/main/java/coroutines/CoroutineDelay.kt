package coroutines

/** The pause the view contact jobs take before they wait for the sheet to be resumed: it suspends, the thread stays free. */
object CoroutineDelay {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
