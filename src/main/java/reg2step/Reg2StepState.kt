package reg2step

/** Which step of registration's second page the member is on. */
data class Reg2StepState(val page: Int, val totalPages: Int = TOTAL_PAGES) {
    companion object {
        const val TOTAL_PAGES = 2
    }
}

sealed class Reg2StepEvent

sealed class Reg2Actions {
    data class PageSelected(val page: Int) : Reg2Actions()
}
