/*
 * Decodes a call-to-action block in which text and actionData copy description and actionText when
 * their own keys are missing; the getters expose the same values under the names different readers
 * use. FooterAction is a fixed set of actions, each with its action type, button label and
 * optional data.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The call to action under a section (or an invitation): its button label (display), action
 * type, line of text and the data the action carries.
 */
@Serializable
data class Footer(
    val display: String? = null,
    val action: String? = null,
    val description: String? = null,
    @SerialName("action_text") val actionText: Map<String, String>? = null,
    val text: String? = description,
    @SerialName("action_data") val actionData: Map<String, String>? = actionText,
    @SerialName("alt_mobile_title") val altMobileTitle: String? = null,
    @SerialName("alt_mobile_msg") val altMobileMsg: String? = null,
    @SerialName("click_link") val clickLink: String? = null,
) {
    val actionType: String? get() = action
    val actionDisplay: String? get() = display
    /**
     * Text already defaults to description, so this fallback only matters when the JSON sends text
     * as null while description is set.
     */
    val title: String? get() = text ?: description
    val buttonText: String? get() = display
    val label: String? get() = display
    val viewText: String? get() = display
    /**
     * The action_data map, or the action_text map when action_data is absent from the JSON.
     */
    val bundle: Map<String, String>? get() = actionData

    /** The actions a section footer offers, with their action type and button label. */
    sealed class FooterAction(
        val actionType: String,
        val actionDisplay: String,
        val actionData: Map<String, String>? = null,
    ) {
        /**
         * The actions above the upgrade ones carry no data.
         */
        object AddFamily : FooterAction("addFamily", "Add Family Details")
        object PhoneAndPhotoRequest : FooterAction("phoneAndPhotoRequest", "Respond")
        object PhoneRequest : FooterAction("phoneRequest", "Verify Now")
        object PhotoRequest : FooterAction("photoRequest", "Add Photo")
        object ViewContact : FooterAction("viewContact", "View Contact")
        /**
         * The four upgrade actions share the type "upgrade" and the label "Upgrade Now" and differ
         * only in their source value, so a handler has to read actionData to tell them apart.
         */
        object UpgradeForBasicInfo : FooterAction("upgrade", "Upgrade Now", mapOf("source" to "profile_basic_info"))
        object UpgradeForContactDetails : FooterAction("upgrade", "Upgrade Now", mapOf("source" to "profile_contact_details"))
        object UpgradeForEducationCareer : FooterAction("upgrade", "Upgrade Now", mapOf("source" to "profile_education_career"))
        object UpgradeForMessage : FooterAction("upgrade", "Upgrade Now", mapOf("source" to "profile_message"))
    }
}
