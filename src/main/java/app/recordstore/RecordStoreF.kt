/*
 * Specialises BaseDao to Entry and String; TagStore is one implementation.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreF : BaseDao<Entry, String>
