/*
 * Flattens a network ProfileListItem into a mutable MiniProfileData. It copies fields from the
 * item's basicInfo, account, other, relationshipActions, photoDetails, batchApi, briefInfo and
 * invitationDetails sections. Age and chat status are turned into strings with toString.
 */
package app.ui.core

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

fun ProfileListItem.toMiniProfileData(): MiniProfileData {
    val data = MiniProfileData()
    data.signatureProfile = other.maskNewProfile
    data.contacts_status = relationshipActions.contactStatus
    data.se = other.se
    data.age = basicInfo.age.toString()
    // Gender and photo status are stored through their name values, not as the original types.
    data.gender = basicInfo.gender.name
    data.memberlogin = account.memberlogin
    data.username = basicInfo.username
    data.display_name = basicInfo.displayName
    // A profile without a photo leaves every image path null; all of them share the photo's url.
    data.image_path = photoDetails.profilePhoto?.url
    data.photograph_small_img_path = photoDetails.profilePhoto?.url
    data.photograph_medium_img_path = photoDetails.profilePhoto?.url
    data.photograph_semi_large_img_path = photoDetails.profilePhoto?.url
    data.photograph_status = photoDetails.photoStatus.name
    data.lastonlinestatus = batchApi.lastOnlineText
    data.chat_status = batchApi.chatStatus.toString()
    data.height = briefInfo.height
    data.occupation = briefInfo.occupation
    data.hidden = account.hidden
    data.mother_tongue = briefInfo.motherTongue
    // The same mother tongue value is written to both the mother_tongue and mothertongue fields.
    data.mothertongue = briefInfo.motherTongue
    data.religion = briefInfo.religion
    // A null invitationDetails or a null actionStatusText gives an empty string rather than null.
    data.unified_actiondate_ts = invitationDetails?.actionStatusText ?: ""
    data.hidden = account.hidden
    data.caste = briefInfo.caste
    data.currentresidence = briefInfo.location
    data.income = briefInfo.annualIncome
    data.membershipTag = account.membershipTag
    return data
}
