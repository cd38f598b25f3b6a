/*
 * Declares the tag store contract for Entry items keyed by String ids.
 */
package app.recordstore

import dao.BaseDao
import model.Entry

interface TagStore2 : BaseDao<Entry, String>
