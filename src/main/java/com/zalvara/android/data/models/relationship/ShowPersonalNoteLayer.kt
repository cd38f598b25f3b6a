package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation

/**
 * Shows the personal note layer after a compliment, at the given place.
 */
data class ShowPersonalNoteLayer(val complimentLocation: ComplimentLocation) : RelationshipEvents()
