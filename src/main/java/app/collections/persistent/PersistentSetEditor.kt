/*
 * Set whose add and remove are typed to return a PersistentSetEditor rather than a Boolean.
 */
package app.collections.persistent

interface PersistentSetEditor<E> : PersistentSet<E>, PersistentCollection<E> {

    fun add(element: E): PersistentSetEditor<E>

    fun remove(element: E): PersistentSetEditor<E>
}
