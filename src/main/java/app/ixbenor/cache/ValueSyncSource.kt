/*
 * BaseDao contract over ValueGroup, implemented by ResultRepository; sync only delegates to
 * BaseDao.
 */
package app.ixbenor.cache

import dao.BaseDao
import app.ixbenor.model.ValueGroup

interface ValueSyncSource : BaseDao<ValueGroup, String> {
    override suspend fun sync() {
        super.sync()
    }
}
