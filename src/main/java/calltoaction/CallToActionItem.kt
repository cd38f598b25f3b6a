package calltoaction

/**
 * An entry of a profile's options menu, with the label the menu shows. Each label names what the
 * entry does, as its menu icon and the cards' handlers do (ReportItem shares, ShortlistItem
 * blocks, and so on).
 */
sealed class CallToActionItem(val label: String) {
    class ReportItem : CallToActionItem("Share profile")
    class MisuseItem : CallToActionItem("Shortlist")
    class BlockItem : CallToActionItem("Unblock")
    class HideItem : CallToActionItem("Remove from shortlist")
    class RemoveItem : CallToActionItem("Report this profile")
    class ShortlistItem : CallToActionItem("Block")
    class AcceptItem : CallToActionItem("Decline")
    class RemindItem : CallToActionItem("Cancel invitation")
    class ContactItem : CallToActionItem("Send reminder")
}
