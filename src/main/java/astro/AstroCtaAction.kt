package astro

/** Told by a stack card once it has handed on an action the member took from its astro screens. */
fun interface AstroCtaAction {
    fun onActionPerformed()
}
