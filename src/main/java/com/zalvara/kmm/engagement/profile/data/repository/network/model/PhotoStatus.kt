package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Who may see a profile's photos, as the server names it (upper-cased).
 */
enum class PhotoStatus {
    SHOW_PHOTO,
    PHOTO_REQUEST,
    PHOTO_REQUEST_SENT,
    COMING_SOON,
    WHEN_I_CONTACT,
    ONLY_WHEN_I_CONTACT,
    PASSWORD,
    ADD_PHOTO,
    NONE,
}
