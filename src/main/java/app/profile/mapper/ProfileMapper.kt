package app.profile.mapper

import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Photos
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BannerProfileGroup
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import json.JsonFactory
import kotlinx.serialization.serializer

/**
 * Moves a profile between the app's model and the listing model. Both hold the profile response
 * under the same JSON keys, so the one is written as JSON and read back as the other.
 */
object ProfileMapper {
    private val gson = Gson()

    fun toNetworkProfile(profile: Profile): ProfileListItem =
        JsonFactory.json.decodeFromString(ProfileListItem.serializer(), gson.toJson(profile))

    fun toDomainProfile(profile: ProfileListItem): Profile = toDomain(profile)

    fun toDomainPhotos(group: BannerProfileGroup): Photos = toDomain(group)

    fun toDomainInvitationData(data: InvitationData2): InvitationData = toDomain(data)

    fun toDomainInvitationDetails(details: InvitationDetails2): InvitationDetails = toDomain(details)

    private inline fun <reified N, reified D> toDomain(network: N): D =
        gson.fromJson(JsonFactory.json.encodeToString(serializer<N>(), network), D::class.java)
}

/** The profile in the listing model, as [ProfileMapper.toNetworkProfile] makes it. */
fun Profile.toNetworkProfile(): ProfileListItem = ProfileMapper.toNetworkProfile(this)

/** A section's name without its layout version ("aboutYourselfv3" is the "aboutYourself" section). */
fun String.toBaseSectionKey(): String = replace(Regex("v\\d+$"), "")
