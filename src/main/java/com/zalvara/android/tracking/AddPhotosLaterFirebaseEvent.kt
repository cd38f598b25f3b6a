package com.zalvara.android.tracking

/**
 * The add-photo-later sheet's events; the name is sent as the event's action. The _from_reg_upload_page1
 * variants are sent when the sheet is opened from the registration photo upload page.
 */
enum class AddPhotosLaterFirebaseEvent {
    add_photo_later_viewed,
    add_photo_later_viewed_from_reg_upload_page1,
    add_photo_later_skip,
    add_photo_later_skip_from_reg_upload_page1,
    add_photo_later_not_now,
    add_photo_later_not_now_from_reg_upload_page1,
    add_photo_later_add_photo,
    add_photo_later_add_photo_from_reg_upload_page1
}
