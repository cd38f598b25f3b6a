/*
 * Declares a store contract for Entry items keyed by String ids.
 */
package app.recordstore

import dao.BaseDao
import model.Entry

interface BulkStore : BaseDao<Entry, String>
