/*
 * Holds one current Snapshot that callers replace, read back or clear.
 */
package app.snapshot

interface SnapshotHolder {
    fun setSnapshot(newSnapshot: Snapshot)
    fun getSnapshot(): Snapshot
    fun clear()
}
