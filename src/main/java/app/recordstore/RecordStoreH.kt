package app.recordstore

import app.base.BaseDao

/**
 * Implemented by LinkStore; it only fixes BaseDao to Entry and String.
 */
interface RecordStoreH : BaseDao<Entry, String>
