/*
 * A one-method listener that a caller notifies through onComplete when its work has finished.
 */
package app.listener

interface Callback {

    fun onComplete()

}
