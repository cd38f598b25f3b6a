/*
 * Open session holding a platform input service and an atomic state reference that starts null.
 */
package textinput

import java.util.concurrent.atomic.AtomicReference

open class TextInputSession(private val platformTextInputService: PlatformTextInputService) {

    private val inputState = AtomicReference<Any?>(null)

}
