/*
 * An event holding one profile id. Equality and hash follow that id alone, and toString prints
 * OpenPaymentPage rather than the class name.
 */
package app.matches.effects

class OpenPaymentPageEvent(val profileId: String): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPaymentPageEvent) return false

        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        return profileId.hashCode()
    }

    override fun toString(): String {
        return "OpenPaymentPage(profileId=$profileId)"
    }
}
