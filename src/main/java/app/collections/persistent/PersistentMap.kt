/*
 * Read-only map that is edited through a MutableMap builder whose build() yields a PersistentMap
 * again.
 */
package app.collections.persistent

interface PersistentMap<K, V> : Map<K, V> {

    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {

        fun build(): PersistentMap<K, V>
    }

    fun builder(): PersistentMapBuilder<K, V>
}
