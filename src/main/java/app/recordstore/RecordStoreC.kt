/*
 * Names BaseDao over Entry and String without adding any operations.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface RecordStoreC : BaseDao<Entry, String>
