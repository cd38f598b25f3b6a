package driver

import com.squareup.sqldelight.db.SqlDriver

/** Opens the SQL driver the master database runs on. */
interface AstroBaseApi {
    fun createDriver(): SqlDriver
}
