package astrolistener

/** A screen that hosts the matches filter with its blue tick option. */
interface BlueTickFilterHost
