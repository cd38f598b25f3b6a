package astro

/** A matches screen that can point the member at the blue tick filter with a coach mark. */
interface AstroEventListener {
    fun showBlueTickCoachMark()
}
