/*
 * Specialises BaseDao to Entry and String; LinkStore is one implementation.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreH : BaseDao<Entry, String>
