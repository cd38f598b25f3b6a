/*
 * Marker supertype shared by the persistent list and set interfaces; it adds nothing to
 * Collection.
 */
package app.collections.persistent

interface PersistentCollection<E> : Collection<E>
