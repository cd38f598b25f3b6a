package app.recordstore

import app.base.BaseDao

/**
 * Implemented by TagStore; declares nothing beyond BaseDao over Entry and String.
 */
interface RecordStoreF : BaseDao<Entry, String>
