/*
 * Pairs each nudge with its stored string key; fromValue reverses this, giving null for unknown
 * keys.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class Nudges(val value: String) {
    first("connect_now_first"),
    second("connect_now_second"),
    third("success_story");

    companion object {
        fun fromValue(currentValue: String): Nudges?{
            return values().find{ it.value == currentValue}
        }
    }
}
