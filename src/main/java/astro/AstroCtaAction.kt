package astro

import astrocta.AstroCtaActionListener

/** The stack's name for the listener of a card's astro call to action. */
typealias AstroCtaAction = AstroCtaActionListener
