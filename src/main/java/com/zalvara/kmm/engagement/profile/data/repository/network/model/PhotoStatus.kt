package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** Whether and how a profile's photos can be seen; the names are the server's status values, upper-cased. */
enum class PhotoStatus {
    PHOTO_REQUEST, ONLY_WHEN_I_CONTACT, WHEN_I_CONTACT, PHOTO_REQUEST_SENT, COMING_SOON, SHOW_PHOTO,
    PASSWORD, ADD_PHOTO, NONE
}
