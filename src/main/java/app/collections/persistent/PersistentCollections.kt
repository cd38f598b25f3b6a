/*
 * Top-level factories for empty persistent collections. The list and set factories return the
 * editor types, which carry add and remove, while the map factory returns the plain PersistentMap.
 */
package app.collections.persistent

import app.collections.lists.createEmptyPersistentList
import app.collections.maps.PersistentMapImpl
import app.collections.sets.PersistentSetImpl

fun <K, V> emptyPersistentMap(): PersistentMap<K, V> {
    return PersistentMapImpl.empty()
}

fun <E> emptyPersistentList(): PersistentListEditor<E> {
    return createEmptyPersistentList()
}

fun <E> emptyPersistentSet(): PersistentSetEditor<E> {
    return PersistentSetImpl.empty()
}
