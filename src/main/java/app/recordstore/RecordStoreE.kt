/*
 * Specialises BaseDao to Entry and String; ItemStore is one implementation.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreE : BaseDao<Entry, String>
