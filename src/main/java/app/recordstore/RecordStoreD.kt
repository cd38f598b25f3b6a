/*
 * A BaseDao of Entry with a String second type argument, nothing more.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreD : BaseDao<Entry, String>
