package menumodels

/** The notifications row of the My Zalvara tab. */
abstract class NotificationBadgeItem : MenuRowModel()
