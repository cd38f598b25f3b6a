package familyexit

/** Why the family details pages are asked to move on. */
sealed class FamilyDetailsRequestDTO

/** The member submitted the details. */
object SubmitRequest : FamilyDetailsRequestDTO()

/** A page is done; [isFromMain] when the pages were opened from the main screen. */
data class LoadFromIntentRequest(val isFromMain: Boolean) : FamilyDetailsRequestDTO()

/** Where the member goes after the family details pages. */
sealed class FamilyDetailsExit

/** Back to the screen that opened the pages. */
object Next : FamilyDetailsExit()

/** On to the home screen. */
object ExitToHome : FamilyDetailsExit()

class FamilyDetailsExitingHandler {
    /** Submitting returns to the opener; pages opened from the main screen go home instead. */
    fun handle(request: FamilyDetailsRequestDTO): FamilyDetailsExit = when (request) {
        SubmitRequest -> Next
        is LoadFromIntentRequest -> if (request.isFromMain) ExitToHome else Next
    }
}
