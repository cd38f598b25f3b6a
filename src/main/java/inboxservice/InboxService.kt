package inboxservice

/** The inbox listings' service that the graph hands to an inbox list screen (`InboxFragment.inboxService`). */
interface InboxService
