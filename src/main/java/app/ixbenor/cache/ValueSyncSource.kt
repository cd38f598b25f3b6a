package app.ixbenor.cache

import app.ixbenor.base.BaseDao
import app.ixbenor.model.ValueGroup

interface ValueSyncSource : BaseDao<ValueGroup, String> {
    /**
     * Overrides sync only to call the BaseDao default, adding nothing.
     */
    override suspend fun sync() {
        super.sync()
    }
}
