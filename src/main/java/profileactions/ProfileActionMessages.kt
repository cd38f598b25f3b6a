package profileactions

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * The confirmation shown after an action on a profile succeeds, by action key ("shortlist",
 * "block" ...) or by call-to-action. An action with no message shows nothing.
 */
class ProfileActionMessages {

    fun get(action: String): String? = messages[action]

    fun messageFor(action: String): String? = get(action)

    fun successMessage(action: String): String? = get(action)

    fun messageFor(action: CtaAction): String? = ctaMessages[action]

    /** The message for an action passed as its key or its CtaAction; anything else has none. */
    fun getMessage(data: Any?): String? = when (data) {
        is CtaAction -> messageFor(data)
        is String -> get(data)
        else -> null
    }

    fun toMessage(data: Any?): String? = getMessage(data)

    private companion object {
        val messages = mapOf(
            "shortlist" to "Profile shortlisted",
            "un_shortlist" to "Profile removed from your shortlist",
            "block" to "Profile blocked",
            "unblock" to "Profile unblocked",
            "report" to "Profile reported",
            "dont_show_again" to "You won't see this profile again",
        )
        val ctaMessages = mapOf(
            CtaAction.CONNECT to "Request sent",
            CtaAction.SUPER_CONNECT to "Super connect sent",
            CtaAction.CANCEL to "Request cancelled",
            CtaAction.REMIND to "Reminder sent",
            CtaAction.ACCEPT to "Request accepted",
            CtaAction.DECLINE to "Request declined",
            CtaAction.COMPLIMENT to "Compliment sent",
        )
    }
}
