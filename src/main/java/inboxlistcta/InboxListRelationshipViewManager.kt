package inboxlistcta

/** The inbox list card's name for the inbox CTA state controller. */
typealias InboxListRelationshipViewManager = app.inbox.cta.InboxCtaStateController
