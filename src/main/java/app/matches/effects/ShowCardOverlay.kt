/*
 * A UiEvent that carries one Overlay; equal overlays make equal events.
 */
package app.matches.effects

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

data class ShowCardOverlay(
    val overlay: Overlay
) : UiEvent()
