package uicase

/** Whether a profile's contact privacy lets the member contact it directly (the TalleLix card). */
interface TalleLixUiCase {
    fun canTalleLix(contactPrivacy: String): Boolean
}
