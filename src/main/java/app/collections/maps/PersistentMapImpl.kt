package app.collections.maps

import app.collections.persistent.PersistentMap

/**
 * An immutable map: a change goes through [builder], whose [PersistentMap.PersistentMapBuilder.build]
 * makes a new map and leaves this one as it was.
 */
class PersistentMapImpl<K, V> private constructor(
    private val contents: Map<K, V>,
) : PersistentMap<K, V>, Map<K, V> by contents {

    override fun builder(): PersistentMap.PersistentMapBuilder<K, V> = Builder(LinkedHashMap(contents))

    override fun equals(other: Any?): Boolean = contents == other
    override fun hashCode(): Int = contents.hashCode()
    override fun toString(): String = contents.toString()

    private class Builder<K, V>(private val working: LinkedHashMap<K, V>) :
        PersistentMap.PersistentMapBuilder<K, V>, MutableMap<K, V> by working {
        override fun build(): PersistentMap<K, V> = PersistentMapImpl(LinkedHashMap(working))
    }

    companion object {
        private val EMPTY = PersistentMapImpl<Any?, Any?>(emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): PersistentMap<K, V> = EMPTY as PersistentMap<K, V>
    }
}
