/*
 * The gamification kinds a photo album can carry, NONE meaning none.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

enum class PhotoAlbumGamificationType {
    PREMIUMISATION,
    PHOTO_UPLOAD,
    NONE,
}
