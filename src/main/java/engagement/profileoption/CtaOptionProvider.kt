/*
 * Chooses which call-to-action items to show for a profile from its relationship model. options is
 * rebuilt on each read by a when whose branches are tried top to bottom, and the first match wins.
 * A true isSameDay therefore overrides any status, and inactive statuses get the default list
 * before any later case is checked. Most branches build on the default Report, Shortlist, Remove
 * list, adding Accept, Remind, Contact, Hide or Misuse items according to the status and flags.
 * Any unmatched status gets no options.
 */
package engagement.profileoption

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import calltoaction.CallToActionItem

class CtaOptionProvider(
    private val relationshipModel: RelationshipModel
) : CtaOptions {

    companion object {
        /**
         * Base order is Report, Shortlist, Remove, so branches that insert at index 1 place their
         * item between Report and Shortlist.
         */
        private val defaultOptions = listOf(
            CallToActionItem.ReportItem(),
            CallToActionItem.ShortlistItem(),
            CallToActionItem.RemoveItem()
        )

        /**
         * Statuses that get only the default list.
         */
        private val inactiveStatuses = listOf(
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.PROFILE_CANCELLED
        )

        /**
         * Statuses that get no options at all.
         */
        private val restrictedStatuses = listOf(
            RelationshipStatus.SAME_GENDER,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_HIDDEN,
            RelationshipStatus.SELF_PROFILE
        )
    }
    override val options: List<CallToActionItem>
        get() = when {
            // Checked first, so a true isSameDay returns the default list even for restricted or
            // blocked statuses.
            relationshipModel.isSameDay -> {
                defaultOptions
            }
            
            // Check inactive statuses
            relationshipModel.relationshipStatus in inactiveStatuses -> {
                defaultOptions
            }
            
            // Check restricted statuses
            relationshipModel.relationshipStatus in restrictedStatuses -> {
                emptyList()
            }
            
            // Member blocked
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_BLOCKED -> {
                listOf(
                    CallToActionItem.ReportItem(),
                    CallToActionItem.BlockItem()
                )
            }
            
            // Member accepted
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED -> {
                // Accept leads, giving Accept, Report, Shortlist, Remove.
                listOf(CallToActionItem.AcceptItem()) + defaultOptions
            }
            
            // Filtered contacted
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                // The shared defaultOptions is copied before inserting, so it is never changed;
                // with isNotified true the result is Report, Remind, Shortlist, Remove.
                val result = defaultOptions.toMutableList()
                if (relationshipModel.isNotified) {
                    result.add(1, CallToActionItem.RemindItem())
                }
                result
            }
            
            // Profile accepted or reminder sent
            relationshipModel.relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED || 
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_REMINDER_SENT -> {
                val result = mutableListOf<CallToActionItem>()
                if (relationshipModel.isNotified) {
                    result.add(CallToActionItem.RemindItem())
                }
                result + defaultOptions
            }
            
            // Not contacted or Filtered
            relationshipModel.relationshipStatus == RelationshipStatus.NOT_CONTACTED ||
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_FILTERED -> {
                val result = defaultOptions.toMutableList()
                // Example: isProfileActive true gives Report, Hide, Shortlist, Remove, while false
                // gives Report, Misuse, Shortlist, Remove.
                val hideOrMisuse = if (relationshipModel.isProfileActive) {
                    CallToActionItem.HideItem()
                } else {
                    CallToActionItem.MisuseItem()
                }
                result.add(1, hideOrMisuse)
                result
            }
            
            // Contacted
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_CONTACTED ||
            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                // When both flags are true, Contact comes before Remind and both come before the
                // defaults, for five items.
                val result = mutableListOf<CallToActionItem>()
                if (relationshipModel.isContacted) {
                    result.add(CallToActionItem.ContactItem())
                }
                if (relationshipModel.isNotified) {
                    result.add(CallToActionItem.RemindItem())
                }
                result + defaultOptions
            }
            
            else -> emptyList()
        }

    /**
     * Reads options, so the whole list is rebuilt on every call.
     */
    override fun hasOptions(): Boolean = options.isNotEmpty()
}
