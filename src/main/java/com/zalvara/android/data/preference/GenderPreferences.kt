package com.zalvara.android.data.preference

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.helpers.data.GenderEnum as KmmGenderEnum

/** The signed-in member's gender, from the stored member info (male unless it says female). */
fun IPreferenceHelper.getGender(): GenderEnum = GenderEnum.getEnum(getMemberInfo()?.gender)

val IPreferenceHelper.gender: GenderEnum get() = getGender()

/** The member's gender as the shared listing screens take it. */
val IPreferenceHelper.kmmGender: KmmGenderEnum
    get() = if (getGender() == GenderEnum.FEMALE) KmmGenderEnum.FEMALE else KmmGenderEnum.MALE
