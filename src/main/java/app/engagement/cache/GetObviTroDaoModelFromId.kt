/*
 * Holds the flat result of looking up a profile by id: account fields, a run of
 * relationship_actions flags, a contact status, and optional compliments and gated data typed by
 * the network model package.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2

/**
 * Only accountStatus, otherHiddenReason, compliments and gatedData accept null. Any code building
 * this from nullable sources has to supply a value for every other field.
 */
data class GetObviTroDaoModelFromId(
    val id: String,
    val accountMembershipTag: String,
    val relationshipActionsCanCommunicate: Boolean,
    val relationshipActionsBlockConnect: Boolean,
    val accountStatus: String?,
    val accountHidden: Boolean,
    val relationshipActionsCanSendReminder: Boolean,
    val relationshipActionsMaybe: Boolean,
    val relationshipActionsIgnored: Boolean,
    val relationshipActionsCanCancel: Boolean,
    val relationshipActionsContactStatus: String,
    val otherHiddenReason: String?,
    val relationshipActionsIsFiltered: Boolean,
    val relationshipActionsIsSuper: Boolean,
    val compliments: List<Compliments2>?,
    val gatedData: GatedData2?,
) {
    /**
     * Compliments print in a list's bracketed form, and a null compliments or gatedData prints as
     * null. trimMargin removes the deep indentation before each '|'.
     */
    override fun toString(): String =
        """
                |GetObviTroDaoModelFromId [
                |  id: $id
                |  account_membership_tag: $accountMembershipTag
                |  relationship_actions_can_communicate: $relationshipActionsCanCommunicate
                |  relationship_actions_block_connect: $relationshipActionsBlockConnect
                |  account_status: $accountStatus
                |  account_hidden: $accountHidden
                |  relationship_actions_can_send_reminder: $relationshipActionsCanSendReminder
                |  relationship_actions_maybe: $relationshipActionsMaybe
                |  relationship_actions_ignored: $relationshipActionsIgnored
                |  relationship_actions_can_cancel: $relationshipActionsCanCancel
                |  relationship_actions_contact_status: $relationshipActionsContactStatus
                |  other_hidden_reason: $otherHiddenReason
                |  relationship_actions_is_filtered: $relationshipActionsIsFiltered
                |  relationship_actions_is_super: $relationshipActionsIsSuper
                |  compliments: $compliments
                |  gated_data: $gatedData
                |]
                """
            .trimMargin()
}
