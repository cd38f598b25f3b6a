package relationship.inbox.cards

import app.relationship.state.ProfileDeclinedState

/** The declined card is the inbox CTA's; the received inbox also offers delete. */
typealias DeclinedViewFactory = app.inbox.cta.ProfileDeclinedCtaFinder<ProfileDeclinedState>
