/*
 * Shared not-loading state, posted when UpdateLoading carries false.
 */
package app.common.base

object IdleState : Loadable(loading = false)
