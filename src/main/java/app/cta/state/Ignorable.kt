/*
 * Marks a profile state that offers an ignore action through ignore().
 */
package app.cta.state

interface Ignorable {
    fun ignore()
}
