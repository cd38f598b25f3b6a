package app.recordstore

import app.base.BaseDao

/**
 * Adds no members beyond BaseDao typed with Entry and String keys.
 */
interface RecordStoreA : BaseDao<Entry, String>
