package navigation

/** The partner-preference screen's host: it moves between the preference list and its selection screens. */
interface PartnerPreferenceNavigator {
    sealed class Destination {
        /** Back to the list of preferences, the selection saved or dropped. */
        object Back : Destination()
    }

    fun navigate(destination: Destination)
}
