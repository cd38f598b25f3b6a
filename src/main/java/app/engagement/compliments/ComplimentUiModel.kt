/*
 * Ties a compliment type to the raw resource id of its animation.
 */
package app.engagement.compliments

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class ComplimentUiModel(
    val reactText: ComplimentType,
    val reactIconId: Int
) {
    override fun toString(): String {
        return "ComplimentUIModel(reactText=$reactText, reactIconId=$reactIconId)"
    }
}
