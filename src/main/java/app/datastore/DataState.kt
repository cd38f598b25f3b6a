package app.datastore

/**
 * A snapshot of the data a store holds, tagged with the version it was read or written at.
 */
internal abstract class DataState<T>(val version: Int)
