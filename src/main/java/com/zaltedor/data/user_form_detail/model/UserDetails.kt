package com.zaltedor.data.user_form_detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The member's birth details that an astrologer session needs: [dob] as yyyyMMdd, [tob] as H:mm
 * (or with AM/PM), [tobKnown] "Y"/"N", the birth [place] with its coordinates and time zone.
 */
@Serializable
@Parcelize
data class UserDetails(
    val name: String = "",
    val dob: String = "",
    val tob: String = "",
    val tobKnown: String = "",
    val gender: String = "",
    val place: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val timezone: String = "",
) : Parcelable
