package relationship.inbox.cards

/** The hidden-profile card is the inbox CTA's, with the server's hidden reason; the received inbox also offers delete. */
typealias HiddenViewFactory = app.inbox.cta.ProfileHiddenCtaFinder
