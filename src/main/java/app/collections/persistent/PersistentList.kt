/*
 * Gives persistent lists sub-list views that keep a reference to the source list and shift indexes
 * by an offset instead of copying elements. A sub-list of a sub-list is rebased onto the original
 * source, so a lookup never passes through a chain of views.
 */
package app.collections.persistent

import app.counter.RangeChecks

interface PersistentList<E> : List<E>, PersistentCollection<E> {

    fun persistentSubList(fromIndex: Int, toIndex: Int): PersistentList<E> {
        return PersistentSubList(this, fromIndex, toIndex)
    }

    // View over [offset, endIndex) of the source list; indexes are shifted by offset.
    private class PersistentSubList<E>(
        private val source: PersistentList<E>,
        private val offset: Int,
        private val endIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {

        init {
            RangeChecks.checkRange(offset, endIndex, source.size)
        }

        /**
         * Set once at construction: offset 2 and endIndex 8 give a view of 6 elements.
         */
        private var length: Int = endIndex - offset

        override val size: Int
            get() = length

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, length)
            // With offset 2, get(1) reads source[3].
            return source[offset + index]
        }

        /**
         * Routes the standard List.subList through the persistent version so both calls return the
         * same kind of view.
         */
        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            return persistentSubList(fromIndex, toIndex)
        }

        override fun persistentSubList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            RangeChecks.checkRange(fromIndex, toIndex, length)
            // Rebases onto the original source: a view over [2, 8) asked for [1, 4) becomes a view
            // over [3, 6) of source, not a view of this view.
            return PersistentSubList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
