/*
 * Read-only set marked as a persistent collection; it declares no members of its own.
 */
package app.collections.persistent

interface PersistentSet<E> : Set<E>, PersistentCollection<E>
