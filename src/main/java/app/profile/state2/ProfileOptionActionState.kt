/*
 * Profile state carrying the Resource result of a profile-option action.
 */
package app.profile.state2

import com.zalvara.android.data.retrofitwrapper.Resource

data class ProfileOptionActionState(val actionState: Resource<String>) : ProfileState()
