package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.helpers.data.GenderEnum as KmmGenderEnum

/** The same, for callers that hand the preferences in. */
@JvmName("genderOf")
fun getGender(preferenceHelper: IPreferenceHelper): GenderEnum = preferenceHelper.getGender()

val IPreferenceHelper.gender: GenderEnum get() = getGender()

/** The member's gender as the shared listing screens take it. */
val IPreferenceHelper.kmmGender: KmmGenderEnum
    get() = if (getGender() == GenderEnum.FEMALE) KmmGenderEnum.FEMALE else KmmGenderEnum.MALE
