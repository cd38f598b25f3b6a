package app.database

import android.content.Context
import database.MasterDatabase
import driver.AstroBaseApi

class SqlDriverFactory(
    private val context: Context,
) : AstroBaseApi {

    /**
     * Every call builds a new driver for the MasterDatabase schema and the name "master.db".
     */
    override fun createDriver(): com.squareup.sqldelight.db.SqlDriver {
        return com.squareup.sqldelight.android.AndroidSqliteDriver(
            MasterDatabase.Companion.Schema,
            context,
            "master.db",
        )
    }
}
