/*
 * Specialises BaseDao to Entry values with String as second type argument.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreA : BaseDao<Entry, String>
