package tracking.events

/** Tracks app launches that came from a deep link; the login screen holds it. Nothing asks it anything yet. */
class DeeplinkAppLaunchTracking
