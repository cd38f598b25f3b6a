package com.zalvara.android.feature.profile.detail.data

/** Whether and how a profile's photos can be seen; the names are the server's photo status values. */
@Suppress("EnumEntryName")
enum class PhotoStatus {
    photo_request, only_when_i_contact, when_i_contact, photo_request_sent, coming_soon, show_photo,
    password, add_photo, none
}
