/*
 * Stateless object used only as the view model's state type parameter.
 */
package dorveno

object FormState
