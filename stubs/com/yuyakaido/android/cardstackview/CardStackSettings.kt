// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view, not served here): the directions,
// durations, stack side and animation settings that the swipe code hands to CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

enum class Direction {
    Left, Right;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}

enum class Duration(val duration: Int) {
    Normal(200)
}

/** The side on which the cards behind the top card peek out; None stacks them without an offset. */
enum class StackFrom {
    None, Top
}

/** How the top card leaves on CardStackView.swipe(). */
class SwipeAnimationSetting(val direction: Direction, val duration: Int, val interpolator: Interpolator) {
    class Builder {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}

/** How a card comes back on a rewind: [direction] is the side it comes in from. */
class RewindAnimationSetting(val direction: Direction, val duration: Int, val interpolator: Interpolator) {
    class Builder {
        private var direction = Direction.Left
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun build() = RewindAnimationSetting(direction, duration, interpolator)
    }
}
