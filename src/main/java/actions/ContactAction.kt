package actions

/**
 * An action taken on a contact card in the phonebook: which profile and what was asked (for
 * example "call" or "whatsapp").
 */
data class ContactAction(val profileId: String, val action: String)
