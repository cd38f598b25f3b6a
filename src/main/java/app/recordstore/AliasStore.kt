/*
 * Declares the store contract for AliasEntry items keyed by String ids.
 */
package app.recordstore

import dao.BaseDao
import model.AliasEntry

interface AliasStore : BaseDao<AliasEntry, String>
