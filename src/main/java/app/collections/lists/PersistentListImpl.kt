/*
 * Gives an immutable list whose edits each copy the backing list into a new ArrayList, apply the
 * change there and wrap it. The list edited stays unchanged, and each edit costs a full copy. The
 * builder works on its own copy and copies again on build.
 */
package app.collections.lists

import app.collections.persistent.PersistentListEditor

/**
 * An empty immutable list; each change gives a new list and leaves the old one as it was.
 */
fun <E> createEmptyPersistentList(): PersistentListEditor<E> = PersistentListImpl(emptyList())

private class PersistentListImpl<E>(private val elements: List<E>) : AbstractList<E>(), PersistentListEditor<E> {

    override val size: Int get() = elements.size

    override fun get(index: Int): E = elements[index]

    // The copy is what keeps this instance's elements unchanged.
    private inline fun change(edit: MutableList<E>.() -> Unit): PersistentListEditor<E> =
        PersistentListImpl(ArrayList(elements).apply(edit))

    override fun removeAt(index: Int) = change { removeAt(index) }
    override fun add(index: Int, element: E) = change { add(index, element) }
    override fun set(index: Int, element: E) = change { set(index, element) }
    override fun add(element: E) = change { add(element) }
    override fun addAll(elements: Collection<E>) = change { addAll(elements) }
    // Only the first equal element is removed.
    override fun remove(element: E) = change { remove(element) }
    // The argument is turned into a set so that each lookup is a hash lookup.
    override fun removeAll(elements: Collection<E>) = change { removeAll(elements.toSet()) }
    // Every element that matches the predicate is dropped.
    override fun removeIf(predicate: (E) -> Boolean) = change { removeAll(predicate) }

    override fun builder(): PersistentListEditor.PersistentListBuilder<E> = Builder(ArrayList(elements))

    private class Builder<E>(private val working: ArrayList<E>) :
        PersistentListEditor.PersistentListBuilder<E>, MutableList<E> by working {
        // build copies again, so later edits through the builder do not reach the built list.
        override fun build(): PersistentListEditor<E> = PersistentListImpl(ArrayList(working))
    }
}
