package app.ui.core

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

/**
 * Flattens the nested list item into a flat MiniProfileData; fields not set here keep
 * MiniProfileData defaults.
 */
fun ProfileListItem.toMiniProfileData(): MiniProfileData {
    val data = MiniProfileData()
    data.signatureProfile = profileStatus.signatureProfile
    data.contacts_status = contactsInfo.contactsStatus
    data.se = profileStatus.se
    // Age and chat status are stored as their toString forms.
    data.age = personalInfo.age.toString()
    data.gender = personalInfo.gender
    data.memberlogin = memberInfo.memberLogin
    data.username = personalInfo.username
    data.display_name = personalInfo.displayName
    // A null photoFile leaves every image path null; image_path and the small path share
    // imagePath.
    data.image_path = photoInfo.photoFile?.imagePath
    data.photograph_small_img_path = photoInfo.photoFile?.imagePath
    data.photograph_medium_img_path = photoInfo.photoFile?.mediumImagePath
    data.photograph_semi_large_img_path = photoInfo.photoFile?.semiLargeImagePath
    // Stores the enum constant name, for example "SHOW_PHOTO", not the lowercase value.
    data.photograph_status = photoInfo.photoStatus.name
    data.lastonlinestatus = onlineInfo.lastOnlineStatus
    data.chat_status = onlineInfo.chatStatus.toString()
    data.height = professionalInfo.height
    data.occupation = professionalInfo.occupation
    data.hidden = memberInfo.hidden
    data.mother_tongue = professionalInfo.motherTongue
    data.mothertongue = professionalInfo.motherTongue
    data.religion = professionalInfo.religion
    // With no invitation, the action date becomes an empty string rather than null.
    data.unified_actiondate_ts = invitation?.actionDate ?: ""
    data.hidden = memberInfo.hidden
    data.caste = professionalInfo.caste
    data.currentresidence = professionalInfo.currentResidence
    data.income = professionalInfo.income
    data.membershipTag = memberInfo.membershipTag
    return data
}
