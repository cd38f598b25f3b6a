package com.zalvara.android.feature.profile.detail.data

/**
 * Who may see a profile's photos, under the server's own lower-case names.
 */
enum class PhotoStatus {
    show_photo,
    photo_request,
    photo_request_sent,
    coming_soon,
    when_i_contact,
    only_when_i_contact,
    password,
    add_photo,
    none,
}
