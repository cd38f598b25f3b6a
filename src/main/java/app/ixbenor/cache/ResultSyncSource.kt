/*
 * BaseDao contract over ValueGroup, implemented by SubResultRepository; sync only delegates to
 * BaseDao.
 */
package app.ixbenor.cache

import dao.BaseDao
import app.ixbenor.model.ValueGroup

interface ResultSyncSource : BaseDao<ValueGroup, String> {
    override suspend fun sync() {
        super.sync()
    }
}
