/*
 * Profile state holding a list of profile menu options; toString prints them under the
 * ShowPopupOptionsState label.
 */
package app.profile.state2

import com.zalvara.android.data.models.profile.menu.ProfileMenu

data class ProfilePopupOptionsState(val options: List<ProfileMenu>) : ProfileState() {
    override fun toString(): String {
        return "ShowPopupOptionsState(options=$options)"
    }
}
