/*
 * Fixed list of the five selectable compliments, each with its animation, plus a lookup from a
 * compliment type to its icon.
 */
package app.engagement.compliments

import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

val compliments = arrayOf(
    ComplimentUiModel(ComplimentType.CLAP, R.raw.emoji_clap),
    ComplimentUiModel(ComplimentType.ROSE, R.raw.emoji_rose),
    ComplimentUiModel(ComplimentType.THUMBS_UP, R.raw.emoji_thumps_up),
    ComplimentUiModel(ComplimentType.HEART_EYES, R.raw.emoji_heart_eye),
    ComplimentUiModel(ComplimentType.PERSONAL_NOTE, R.raw.emoji_message),
)

/**
 * The same type and animation as the first entry in the list.
 */
val defaultCompliment: ComplimentUiModel = ComplimentUiModel(ComplimentType.CLAP, R.raw.emoji_clap)

/**
 * Uses the first entry with a matching type, so ROSE gives R.raw.emoji_rose; a type missing from
 * the list gives R.raw.compliment_animation.
 */
fun ComplimentType.getIconResId(): Int {
    return compliments.firstOrNull { iconModel ->
        iconModel.reactText == this
    }?.reactIconId ?: R.raw.compliment_animation
}
