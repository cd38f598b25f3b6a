/*
 * Extends HiddenMemberView with a variant that puts the member's display name into a gender-chosen
 * string; the base class's showMessage does the display, creating the message view on the first
 * call and reusing it after that.
 */
package profileui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The hidden-profile scene that names the member: "<name> has hidden his/her profile". */
class BlockedMemberScene(
    context: Context,
    inflater: LayoutInflater,
    container: View,
    isPlaceholder: Boolean,
    profileType: ProfileTypeConstants,
    onAction: (() -> Unit)?,
) : HiddenMemberView(context, inflater, container, isPlaceholder, profileType, onAction) {

    /**
     * A null name becomes an empty string, so the message still shows with the name left blank;
     * any gender other than FEMALE gets the male string.
     */
    fun show(gender: GenderEnum, displayName: String?) = showMessage(
        context.getString(
            if (gender == GenderEnum.FEMALE) R.string.she_has_hidden_profile else R.string.he_has_hidden_profile,
            displayName.orEmpty()
        )
    )
}
