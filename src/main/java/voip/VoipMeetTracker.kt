package voip

/**
 * Tracks voice (VOIP) meet events for the screens the graph hands it to; one per app. No caller
 * asks it for anything yet.
 */
class VoipMeetTracker
