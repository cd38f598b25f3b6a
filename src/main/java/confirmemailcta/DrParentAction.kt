package confirmemailcta

/** Told when the confirm-email call to action has finished its job. */
interface DrParentAction {
    fun onComplete()
}
