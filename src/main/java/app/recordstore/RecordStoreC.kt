package app.recordstore

import app.base.BaseDao

/**
 * An empty extension of BaseDao over Entry with String keys.
 */
interface RecordStoreC : BaseDao<Entry, String>
