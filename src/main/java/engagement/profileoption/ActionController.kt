/*
 * Three commands an implementer supports: start an action, refresh it, cancel it.
 */
package engagement.profileoption

interface ActionController {
    fun start()
    fun refresh()
    fun cancel()
}
