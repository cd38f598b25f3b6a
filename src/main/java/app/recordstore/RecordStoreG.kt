package app.recordstore

import app.base.BaseDao

/**
 * Implemented by NoteStore; it only fixes BaseDao to Entry and String.
 */
interface RecordStoreG : BaseDao<Entry, String>
