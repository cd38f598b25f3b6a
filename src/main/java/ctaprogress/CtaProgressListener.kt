package ctaprogress

/** Progress of a card's call-to-action request: started, completed or cancelled. */
interface CtaProgressListener {
    fun onStart()

    fun onComplete()

    fun cancel()
}
