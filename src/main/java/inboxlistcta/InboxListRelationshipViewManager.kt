package inboxlistcta

/** The inbox list card's name for the inbox CTA renderer. */
typealias InboxListRelationshipViewManager = relationship.inbox.cards.InboxCtaRenderer
