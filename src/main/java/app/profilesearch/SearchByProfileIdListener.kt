/*
 * Receives profile-ID search outcomes: one callback per error or hidden state, plus two ways to
 * open a found profile.
 */
package app.profilesearch

interface SearchByProfileIdListener {
    fun onEmptyProfileId()
    fun onGenericError()
    fun onProfileHidden()
    fun onLogout()
    fun onProfileFound()
    fun onHiddenBySystem()
    fun onHiddenByMember()
    fun onOwnProfileFound()
    fun onProfileDeactivatedByMember()
    fun openProfileWithLanguage(language: String?, id: String)
    fun openProfileById(id: String)
}
