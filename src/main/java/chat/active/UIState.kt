/*
 * Screen state mapping each profile type to that list's profiles and loading flag.
 */
package chat.active

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class UIState(val state: Map<ProfileTypeConstants, ListState>)
