/*
 * Closed base for priming-layer states: Loading, PrimingLayerSuccess or ErrorState.
 */
package nearme

sealed class NearMeState
