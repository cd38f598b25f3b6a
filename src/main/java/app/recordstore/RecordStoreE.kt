package app.recordstore

import app.base.BaseDao

/**
 * Implemented by ItemStore; adds nothing beyond BaseDao over Entry and String.
 */
interface RecordStoreE : BaseDao<Entry, String>
