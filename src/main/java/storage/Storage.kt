package storage

/** The app's private file storage, as the graph hands it out; no caller reads from it yet. */
interface Storage
