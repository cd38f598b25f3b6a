package com.zalvara.kmm.engagement.profile.profileAldaTix

import android.os.Parcelable
import app.matches.ui.ProfileListItem
import kotlinx.parcelize.Parcelize

/**
 * The daily recommendations (DR) list: its states are the items the DR pager shows besides the
 * recommended profiles.
 */
interface IRenvaNiaViewModel {
    sealed interface State {
        sealed interface DRState : State, ProfileListItem {

            /**
             * The last page, once every recommended profile was seen: with [showLoader] only a progress
             * bar shows; with [autoRedirect] the page moves on to My Matches by itself.
             */
            @Parcelize
            data class ViewedAllProfiles(val showLoader: Boolean, val autoRedirect: Boolean) : DRState, Parcelable

            /** An add-on card of the DR list, such as a verification the member can complete. */
            interface GalroLorType : DRState {
                enum class Type { DR_ID_VERIFICATION, DR_EMAIL_VERIFICATION, DR_BLUE_TICK_VERIFICATION }
            }
        }
    }
}
