package calltoaction

/** An entry of a profile's options menu, with the label the menu shows. */
sealed class CallToActionItem(val label: String) {
    class ReportItem : CallToActionItem("Report Profile")
    class MisuseItem : CallToActionItem("Report Misuse")
    class BlockItem : CallToActionItem("Block Profile")
    class HideItem : CallToActionItem("Don't Show Again")
    class RemoveItem : CallToActionItem("Remove")
    class ShortlistItem : CallToActionItem("Shortlist")
    class AcceptItem : CallToActionItem("Accept")
    class RemindItem : CallToActionItem("Send Reminder")
    class ContactItem : CallToActionItem("View Contact")
}
