package app.veltavel.di

/** Pay-to-stay state of the member. */
interface PayToStayRepository {
    /** Marks the new member's registration flow as done, so the new-user pay-to-stay stoppage no longer applies. */
    fun setUserFlowComplete(complete: Boolean)
}
