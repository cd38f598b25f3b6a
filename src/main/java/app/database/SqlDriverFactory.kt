package app.database

import android.content.Context
import db.MasterDatabase
import driver.AstroBaseApi

class SqlDriverFactory(
    private val context: Context,
) : AstroBaseApi {

    /**
     * Every call builds a new driver for the MasterDatabase schema and the name "master.db".
     */
    override fun createDriver(): yk1.c_2 {
        return xk1.d_2(
            MasterDatabase.Companion.Schema,
            context,
            "master.db",
        )
    }
}
