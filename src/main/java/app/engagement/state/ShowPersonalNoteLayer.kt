/*
 * PremiumAction that requests the personal note layer at a given compliment location.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation

data class ShowPersonalNoteLayer(
    val complimentLocation: ComplimentLocation
) : PremiumAction()
