package base

/** A payment-mode view model that its section closes when the section goes away. */
interface BaseViewModel {
    fun close()
}
