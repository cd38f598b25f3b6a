package com.zalvara.android.data.network.models

import app.ui.model.ListItem
import java.io.Serializable

/**
 * The flat summary of a profile that lists, cards and the chat launcher read (the legacy
 * mini-profile shape; names are the server's field names). Built from a Profile (toMiniData) or a
 * list item (toMiniProfileData); what a builder leaves unset stays null.
 */
open class MiniProfileData : ListItem, Serializable {
    var id: String? = null
    var memberlogin: String? = null
    var username: String? = null
    var display_name: String? = null
    var gender: String? = null
    var age: String? = null
    var height: String? = null
    var occupation: String? = null
    var income: String? = null
    var mother_tongue: String? = null
    var mothertongue: String? = null
    var religion: String? = null
    var caste: String? = null
    var currentresidence: String? = null
    var district: String? = null
    var country: String? = null
    var se: String? = null
    var signatureProfile: Boolean = false
    var contacts_status: String? = null
    var image_path: String? = null
    var photograph_small_img_path: String? = null
    var photograph_medium_img_path: String? = null
    var photograph_semi_large_img_path: String? = null
    var photograph_status: String? = null
    var lastonlinestatus: String? = null
    var chat_status: String? = null
    var hidden: Boolean = false
    var unified_actiondate_ts: String? = null
    var membershipTag: String? = null
    var connectGated: Boolean = false
    var profilehidden: String? = null
    var no_action: String? = null
    var status: String? = null
    var status_header: String? = null
    var status_message: String? = null
    var paymentReferral: String? = null
    var timerCount: Long = 0
    var isSelected: Boolean = false
    var isHideMessage: Boolean = false
    @get:JvmName("isIs_spotlight")
    var is_spotlight: Boolean = false
    @get:JvmName("isIs_bold_listing")
    var is_bold_listing: Boolean = false
    var isRecentlyJoined: Boolean = false
    var actionDate: String? = null
    var acceptedDate: String? = null
    var requestType: String? = null
    var from: String? = null
    var to: String? = null

    fun isConnectGated() = connectGated
}
