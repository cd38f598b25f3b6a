/*
 * Declares a cache DAO on BaseDao, typed on Any and String.
 */
package app.renvania.data

import dao.BaseDao

interface CacheDao : BaseDao<Any, String>
