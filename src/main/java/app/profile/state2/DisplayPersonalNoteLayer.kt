/*
 * Profile state that shows the personal-note layer at a compliment location.
 */
package app.profile.state2

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation

data class DisplayPersonalNoteLayer(
    val complimentLocation: ComplimentLocation
): ProfileState()
