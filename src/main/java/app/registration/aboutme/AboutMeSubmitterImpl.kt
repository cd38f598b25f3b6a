/*
 * Builds and sends the AboutMe registration update for the logged-in member. submit reads the
 * member login and a snapshot of the held registration input, then maps that snapshot to the
 * network model. It attaches metadata with the template text, a generated flag and an affiliated
 * flag, and returns the repository's result. With no login it returns a failed SubmitResult
 * without calling the repository.
 */
package app.registration.aboutme

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import registration.domain.RegInputDataHolder
import app.registration.iri.IriUseCase
import app.registration.mapper.AboutMeMapper
import app.registration.repository.RegistrationRepository
import app.registration.repository.SubmitResult
import app.auth.session.AuthSession

class AboutMeSubmitterImpl(
    private val regInputDataHolder: RegInputDataHolder,
    private val authCredentialRepo: AuthSession,
    private val iriUseCase: IriUseCase,
    private val registrationRepository: RegistrationRepository
) : AboutMeSubmitter {

    private fun affiliatedFlag(regInputSnapshot: RegInputData): String {
        // A missing country sends "0" whatever the affiliated value is.
        val country = regInputSnapshot.country ?: return "0"
        val affiliatedToSend = if (iriUseCase.isIriCountry(country)) {
            regInputSnapshot.affiliated
        } else {
            !regInputSnapshot.affiliated  // Reverse for non-IRI countries
        }
        // Example: affiliated true in a non-IRI country is inverted to false and sent as "0".
        return if (affiliatedToSend) "1" else "0"
    }

    override suspend fun submit(): SubmitResult {
        val memberLogin = authCredentialRepo.getMemberLogin()
        val regInputSnapshot = regInputDataHolder.regInputData

        return if (memberLogin != null) {
            registrationRepository.updateAboutMe(
                memberLogin,
                AboutMeMapper.toNetworkModel(regInputSnapshot),
                UpdateProfileAboutMeMetaData(
                    aboutMeText = regInputSnapshot.templateAboutMe ?: "",
                    aboutMeGenerated = true,
                    isAffiliated = affiliatedFlag(regInputSnapshot)
                )
            )
        } else {
            SubmitResult(false, null)
        }
    }
}
