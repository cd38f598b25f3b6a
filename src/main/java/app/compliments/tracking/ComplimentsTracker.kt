package app.compliments.tracking

/** The compliments' tracker that ComplimentsModule provides; nothing in the app sends through it yet. */
interface ComplimentsTracker
