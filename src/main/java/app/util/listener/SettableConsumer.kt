package app.util.listener

import callback.Consumer

/**
 * Consumer implementation which holds a listener or delegate whose sole responsibility is to consume the value that is emitted.
 */
open class SettableConsumer<T> : Consumer<T> {

    private var listener: Consumer<T>? = null

    fun setListener(listener: Consumer<T>) {
        this.listener = listener
    }

    /**
     * Throws NullPointerException if called before setListener; a later setListener replaces the
     * earlier listener.
     */
    override fun accept(t: T) {
        (listener ?: throw NullPointerException("Listener is not set."))
            .accept(t)
    }
}
