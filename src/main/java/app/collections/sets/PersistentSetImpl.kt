/*
 * An insertion-ordered immutable set that copies into a new LinkedHashSet on each real change. It
 * hands back the same instance when nothing changes.
 */
package app.collections.sets

import app.collections.persistent.PersistentSetEditor

/**
 * An immutable set in insertion order; adding or removing gives a new set.
 */
class PersistentSetImpl<E> private constructor(
    private val elements: Set<E>,
) : PersistentSetEditor<E>, Set<E> by elements {

    /**
     * An element already present returns this without copying. A new element goes at the end of
     * the order.
     */
    override fun add(element: E): PersistentSetEditor<E> =
        if (element in elements) this else PersistentSetImpl(LinkedHashSet(elements).apply { add(element) })

    override fun remove(element: E): PersistentSetEditor<E> =
        if (element !in elements) this else PersistentSetImpl(LinkedHashSet(elements).apply { remove(element) })

    /**
     * Equality is by contents, so it equals any Set with the same elements.
     */
    override fun equals(other: Any?): Boolean = elements == other
    override fun hashCode(): Int = elements.hashCode()
    override fun toString(): String = elements.toString()

    companion object {
        // One empty instance is shared and cast to every element type; it holds no elements.
        private val EMPTY = PersistentSetImpl<Any?>(emptySet())

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSetEditor<E> = EMPTY as PersistentSetEditor<E>
    }
}
