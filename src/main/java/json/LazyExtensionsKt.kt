package json

/**
 * Creates a [Lazy] whose value is computed once on first access, without any thread-safety synchronization.
 *
 * @see lazy
 */
fun <T> lazyNone(func: () -> T): Lazy<T> =
    lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = func
    )
