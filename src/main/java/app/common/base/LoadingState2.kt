/*
 * Shared loading state, posted when UpdateLoading carries true.
 */
package app.common.base

object LoadingState2 : Loadable(loading = true)
