/*
 * Checks a searched profile ID and stores it, turns a search response into listener callbacks, and
 * opens the stored ID. validateProfileId must succeed before openProfile, because openProfile
 * sends the saved ID.
 */
package app.profilesearch

import com.zalvara.android.utils.constants.AppConstants

class SearchByProfileIdPresenter(private val iSearchByProfileIdUseCase: SearchByProfileIdListener) {
    private var profileId: String = ""
    private var ownProfileSearched = false
    companion object
    fun handleResponse(code: String?, profileHidden: String?, statusValue: String?, profileId: String?){
        when{
            // Cases are tried in order. A "200" with a hidden flag of "Y" skips this case and
            // reaches the last one, onProfileHidden.
            code == "200" && !(profileHidden.equals("Y", ignoreCase = true)) -> iSearchByProfileIdUseCase.onProfileFound()
            code == AppConstants.INVALID_USERNAME_PASSWORD_CODE -> {
                // onLogout does not end this branch: the checks below still run and may fire a
                // second callback.
                if (statusValue == AppConstants.LOGOUT_CODE)
                {
                    iSearchByProfileIdUseCase.onLogout()
                }
                when {
                    // In this branch the profileId argument holds an error reason, not the stored
                    // ID. If it matches neither value, no callback fires.
                    profileId.equals("missing_parameter", ignoreCase = true) -> iSearchByProfileIdUseCase.onGenericError()
                    profileId.equals("invalid_data", ignoreCase = true) -> when {
                        statusValue.equals("profile_deactivated_by_member", ignoreCase = true) -> iSearchByProfileIdUseCase.onProfileDeactivatedByMember()
                        statusValue.equals("profile_hidden_by_system", ignoreCase = true) -> iSearchByProfileIdUseCase.onHiddenBySystem()
                        // Two status values lead to the same hidden-by-system callback.
                        statusValue.equals("deactivation_default_reason", ignoreCase = true) -> iSearchByProfileIdUseCase.onHiddenBySystem()
                        else -> iSearchByProfileIdUseCase.onGenericError()
                    }
                }
            }

            code == AppConstants.HIDDEN_PROFILE -> {
                // Any other reason under this code fires nothing.
                if (profileId.equals("profile_hidden_by_member", ignoreCase = true)) {
                    iSearchByProfileIdUseCase.onHiddenByMember()
                }
            }
            profileHidden.equals("Y", ignoreCase = true) -> iSearchByProfileIdUseCase.onProfileHidden()
        }
    }

    /**
     * Returns true after notifying the listener when the input is null or empty, and false when
     * the ID was stored, so true means stop.
     */
    fun validateProfileId(profileId: String?): Boolean {
        when {
            profileId.isNullOrEmpty() -> {
                iSearchByProfileIdUseCase.onEmptyProfileId()
                return true
            }
            else -> this.profileId = profileId
        }
        return false
    }

    fun checkOwnProfile(myProfileId: String?, searchKeyword: String?): Boolean{
        // The comparison ignores case and treats two nulls as equal, so null against null reports
        // the user's own profile.
        return if (!ownProfileSearched && myProfileId.equals(searchKeyword, ignoreCase = true)) {
            iSearchByProfileIdUseCase.onOwnProfileFound()
            true
        } else false
    }

    fun openProfile(language: String?){
        // A null or empty language opens by ID alone. The ID is the one last stored by
        // validateProfileId, or empty if none was stored.
        if(language.isNullOrEmpty()) iSearchByProfileIdUseCase.openProfileById(profileId)
        else iSearchByProfileIdUseCase.openProfileWithLanguage(language, profileId)
    }

}
