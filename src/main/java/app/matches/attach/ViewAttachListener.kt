package app.matches.attach

/** A list row told when its view enters and leaves the window. */
interface ViewAttachListener {
    fun onViewAttached()
    fun onViewDetached()
}
