package tracker

/**
 * Tracks Zalvara Meet (video call) events for the screens and call managers the graph hands it
 * to; one per app. No caller asks it for anything yet.
 */
class MeetTracker
