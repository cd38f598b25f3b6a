/*
 * Holds the display state of a compliment tag: whether the viewer is the sender, whether the tag
 * shows, an optional type and location, and an animation flag that defaults to false.
 */
package app.engagement.compliments2

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class ComplimentTagVisibility(
    val isSender: Boolean,
    val shouldShowTag: Boolean,
    val complimentType: ComplimentType? = null,
    val complimentLocation: ComplimentLocation? = null,
    val shouldAnimate: Boolean = false // for display of animation when this state is displayed
)
