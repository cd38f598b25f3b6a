/*
 * Declares no members beyond BaseDao of Entry with String as second argument.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreB : BaseDao<Entry, String>
