package app.recordstore

import app.base.BaseDao

/**
 * Adds nothing to BaseDao; entries are Entry values with String keys.
 */
interface RecordStoreD : BaseDao<Entry, String>
