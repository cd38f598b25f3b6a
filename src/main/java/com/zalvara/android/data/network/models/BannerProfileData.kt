package com.zalvara.android.data.network.models

/**
 * A profile shown on a personalised upgrade card in a listing: who it is, what happened between
 * the two members ([banner_type], at [action_date_uts], seconds since 1970) and whether a part of
 * the contact can be shown (names are the server's field names).
 */
class BannerProfileData : app.ui.model.ListItem {
    var display_name: String? = null
    var gender: String? = null
    var contact_partial: String? = null
    var photograph_medium_img_path: String? = null
    var isPhotoDisplayable: Boolean = false
    var banner_type: String? = null
    var action_date_uts: String? = null
}
