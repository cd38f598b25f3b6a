/*
 * Declares the editing operations for persistent lists, each typed to return a
 * PersistentListEditor instead of MutableList's Boolean or Unit results. builder() exposes a
 * MutableList whose build() produces this type again.
 */
package app.collections.persistent

interface PersistentListEditor<E> : PersistentList<E>, PersistentCollection<E> {

    interface PersistentListBuilder<E> : MutableList<E> {

        fun build(): PersistentListEditor<E>
    }

    fun removeAt(index: Int): PersistentListEditor<E>

    fun add(index: Int, element: E): PersistentListEditor<E>

    fun set(index: Int, element: E): PersistentListEditor<E>

    fun add(element: E): PersistentListEditor<E>

    fun addAll(elements: Collection<E>): PersistentListEditor<E>

    fun builder(): PersistentListBuilder<E>

    /**
     * remove takes an element and removeAt an index, so the two calls stay distinct even when E is
     * Int.
     */
    fun remove(element: E): PersistentListEditor<E>

    fun removeAll(elements: Collection<E>): PersistentListEditor<E>

    fun removeIf(predicate: Function1<E, Boolean>): PersistentListEditor<E>
}
