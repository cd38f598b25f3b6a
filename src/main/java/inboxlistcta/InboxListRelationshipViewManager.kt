package inboxlistcta

/** The inbox list card's name for the inbox CTA state controller (a received request's accept and decline). */
typealias InboxListRelationshipViewManager = app.inbox.cta.InboxCtaStateController
