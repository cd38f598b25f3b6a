/*
 * Sends the about-me page through RegisterProfileUseCase. The text and its metadata go as one
 * string map, together with the session's access token. A null error from that call is read as
 * success.
 */
package app.registration.repository

import app.auth.session.AuthSession
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMe
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import registration.domain.RegisterProfileUseCase

/** Whether a registration page was taken, with the server's message when not. */
data class SubmitResult(val success: Boolean, val message: String?)

/** The new member's registration pages after the account, sent to the profile. */
interface RegistrationRepository {
    suspend fun updateAboutMe(memberLogin: String, aboutMe: UpdateProfileAboutMe, metaData: UpdateProfileAboutMeMetaData): SubmitResult
}

class RegistrationRepositoryImpl(
    private val registerProfile: RegisterProfileUseCase,
    private val authSession: AuthSession,
) : RegistrationRepository {
    override suspend fun updateAboutMe(memberLogin: String, aboutMe: UpdateProfileAboutMe, metaData: UpdateProfileAboutMeMetaData): SubmitResult {
        // updateProfile gives an error text or null. Null becomes SubmitResult(true, null); any
        // text becomes SubmitResult(false, text), which the page shows.
        val error = registerProfile.updateProfile(memberLogin, authSession.getAccessToken(), mapOf(
            "about_me" to aboutMe.aboutMe, "about_me_generated" to metaData.aboutMeGenerated.toString(), "affiliated" to metaData.isAffiliated
        ))
        return SubmitResult(error == null, error)
    }
}
