package app.renvania.data

import app.engagement.base.BaseDao

/**
 * Adds nothing to BaseDao, and its entity type is left as Any.
 */
interface CacheDao : BaseDao<Any, String>
