package app.database

import android.content.Context
import com.nairshaadi.android.R
import database.MasterDatabase
import driver.AstroBaseApi

class SqlDriverFactory(
    private val context: Context,
) : AstroBaseApi {

    /**
     * Every call builds a new driver for the MasterDatabase schema and the name "master.db"; the
     * database, once made, holds the options the app ships (raw/master_options.json).
     */
    override fun createDriver(): com.squareup.sqldelight.db.SqlDriver {
        return com.squareup.sqldelight.android.AndroidSqliteDriver(
            object : com.squareup.sqldelight.db.SqlDriver.Schema by MasterDatabase.Companion.Schema {
                override fun create(driver: com.squareup.sqldelight.db.SqlDriver) {
                    MasterDatabase.Companion.Schema.create(driver)
                    MasterDatabase.fill(driver, context.resources.openRawResource(R.raw.master_options).bufferedReader().use { it.readText() })
                }
            },
            context,
            "master.db",
        )
    }
}
