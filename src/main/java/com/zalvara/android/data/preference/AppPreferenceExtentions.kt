package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Premium as the member details keep it: the text "true", in any case.
 */
fun IPreferenceHelper.isMemberPremium(): Boolean = memberInfo.premiumStatus.equals("true", ignoreCase = true)

@JvmName("isMemberPremiumOf")
fun isMemberPremium(preferenceHelper: IPreferenceHelper): Boolean = preferenceHelper.isMemberPremium()

/** A member who is not premium. */
fun IPreferenceHelper.isMemberFree(): Boolean = !isMemberPremium()

fun encodeBlueTickDetailsToString(details: BlueTickVerificationDetails): String =
    Json.encodeToString(BlueTickVerificationDetails.serializer(), details)

/**
 * What [encodeBlueTickDetailsToString] wrote; nothing stored, or text that does not parse, reads
 * as no data.
 */
fun parseBlueTickVerificationDetails(serialized: String): BlueTickVerificationDetails =
    try {
        Json.decodeFromString(BlueTickVerificationDetails.serializer(), serialized)
    } catch (e: SerializationException) {
        BlueTickVerificationDetails.NoDataVerificationDetails
    } catch (e: IllegalArgumentException) {
        BlueTickVerificationDetails.NoDataVerificationDetails
    }

/** The member's gender as the member details keep it; anything unreadable counts as male. */
fun IPreferenceHelper.getGender(): GenderEnum = GenderEnum.getEnum(memberInfo.gender)

/** The gender opposite the member's, in the shared enum: the gender of the profiles they are shown. */
fun IPreferenceHelper.getOppKmmGender(): com.zalvara.kmm.core.helpers.data.GenderEnum =
    if (getGender() == GenderEnum.MALE) com.zalvara.kmm.core.helpers.data.GenderEnum.FEMALE
    else com.zalvara.kmm.core.helpers.data.GenderEnum.MALE

/** The member's own gender in the shared enum. */
fun IPreferenceHelper.getKmmGender(): com.zalvara.kmm.core.helpers.data.GenderEnum =
    if (getGender() == GenderEnum.MALE) com.zalvara.kmm.core.helpers.data.GenderEnum.MALE
    else com.zalvara.kmm.core.helpers.data.GenderEnum.FEMALE

/** The opposite gender's name ("MALE" / "FEMALE"), as the profile footers parse it. */
val IPreferenceHelper.oppKmmGender: String get() = getOppKmmGender().name

/** The member's membership type as the member details keep it ("Free" for a free member). */
val IPreferenceHelper.membershipType: String? get() = memberInfo.memberShipType
