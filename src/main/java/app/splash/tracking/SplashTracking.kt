package app.splash.tracking

/** The splash screen's tracking, as the graph hands it out; no caller tracks through it yet. */
interface SplashTracking

class SplashTrackingImpl : SplashTracking
