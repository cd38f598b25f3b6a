package visibility

/** A screen that tells the child fragment it hosts when it becomes visible or hidden. */
interface VisibilityHost

/** A child fragment told by its [VisibilityHost] when it becomes visible or hidden. */
interface VisibilityAwareFragment {
    fun onVisibilityChanged(visible: Boolean)
}
