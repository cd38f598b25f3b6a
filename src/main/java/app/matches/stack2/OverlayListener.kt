/*
 * Callback that receives the new Overlay value each time it changes.
 */
package app.matches.stack2

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

interface OverlayListener {
    fun onOverlayChanged(overlay: Overlay)
}
