package app.database

import android.content.Context
import app.engagement.cache.AppDatabase
import astro.api.AstroApi

/** The driver of the engagement database (engagement_cache.db), which AppDatabase's schema creates and upgrades. */
class EngagementDriverFactory(private val context: Context) : AstroApi {
    override fun createDriver(): com.squareup.sqldelight.db.SqlDriver =
        com.squareup.sqldelight.android.AndroidSqliteDriver(AppDatabase.Schema, context, "engagement_cache.db")
}
