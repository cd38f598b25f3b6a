package photorequest

/**
 * What a profile card shows over (or instead of) the member's photo. The profile card view matches
 * the open classes; the card presenter matches their subclasses, so a state built as a subclass
 * reaches both.
 */
sealed class PhotoRequestViewState {

    object None : PhotoRequestViewState()

    open class ComingSoon(val isMale: Boolean) : PhotoRequestViewState()

    class PhotoPlaceholder(isMale: Boolean) : ComingSoon(isMale)

    open class NotAdded(val isMale: Boolean) : PhotoRequestViewState()

    class PhotoNotAdded(isMale: Boolean) : NotAdded(isMale)

    open class RequestSent(val isMale: Boolean) : PhotoRequestViewState()

    class PhotoRequestSent(isMale: Boolean) : RequestSent(isMale)

    open class RequestSentWithName(val displayName: String, val isMale: Boolean) : PhotoRequestViewState()

    class PhotoRequestSentHer(val name: String, isMale: Boolean) : RequestSentWithName(name, isMale)

    open class VisibleToPremium(
        val displayName: String,
        val isMale: Boolean,
        val data: Map<String, String>
    ) : PhotoRequestViewState()

    class VisiblePremiumMatches(val name: String, isMale: Boolean, data: Map<String, String>) :
        VisibleToPremium(name, isMale, data)
}
