/*
 * Declares a sealed base type whose every instance carries a loading flag.
 */
package app.common.base

sealed class Loadable(val loading: Boolean)
