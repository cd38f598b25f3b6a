package callback

/** Takes each value handed to it. */
fun interface Consumer<T> {
    fun accept(t: T)
}
