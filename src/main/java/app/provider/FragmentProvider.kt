package app.provider

/** Makes a fresh fragment each time a pager asks for its page. */
fun interface FragmentProvider<T> {
    fun get(): T
}
