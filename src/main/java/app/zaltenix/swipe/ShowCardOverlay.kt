/*
 * MatchesEffect whose only field is an Overlay value, compared by value.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

data class ShowCardOverlay(
	val overlay: Overlay,
) : MatchesEffect()
