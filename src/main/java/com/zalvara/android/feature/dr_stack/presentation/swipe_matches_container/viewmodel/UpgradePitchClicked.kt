/*
 * A matches action recording which upgrade pitch was clicked, for an optional profile, with
 * hand-written equality, hashing and text over both fields.
 */
package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel

import app.zaltenix.swipe.MatchesAction
import com.zalvara.android.feature.matches.revamp.data.ProfileId

class UpgradePitchClicked(
    val pitchPitchType: PitchType,
    val profileId: ProfileId?,
) : MatchesAction() {
    enum class PitchType {
        just_join
    }

    /**
     * Equal only when both fields match; a null profileId equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpgradePitchClicked) return false

        if (pitchPitchType != other.pitchPitchType) return false
        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pitchPitchType.hashCode()
        // A null profileId adds 0, so just_join without a profile hashes to 31 times the enum's
        // hash.
        result = 31 * result + (profileId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpgradePitchClicked(pitchPitchType=$pitchPitchType, profileId=$profileId)"
    }
}
