package app.registration.mapper

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMe

/** The about-me text of the registration input, as the profile server takes it. */
object AboutMeMapper {
    fun toNetworkModel(input: RegInputData): UpdateProfileAboutMe = UpdateProfileAboutMe(input.templateAboutMe.orEmpty())
}
