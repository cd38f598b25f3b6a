/*
 * Specialises BaseDao to Entry and String; NoteStore is one implementation.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreG : BaseDao<Entry, String>
