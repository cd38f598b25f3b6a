package inboxcta

/** The inbox card's name for the inbox CTA renderer. */
typealias InboxRelationshipViewManager = relationship.inbox.cards.InboxCtaRenderer
