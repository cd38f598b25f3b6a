/*
 * Specialises BaseDao to Entry values with a String second type argument.
 */
package app.recordstore

import model.Entry
import dao.BaseDao

interface ClearableStore : BaseDao<Entry, String>
