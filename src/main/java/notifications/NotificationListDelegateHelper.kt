package notifications

/** Helps a list of notification rows build its delegates. */
class NotificationListDelegateHelper
