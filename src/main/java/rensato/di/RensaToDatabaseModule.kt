/*
 * Builds two Room databases and hands out their DAOs. Each DAO provider needs the database from
 * its matching provider, because the match pool DAO and the lookup DAO live in separate named
 * databases.
 */
package rensato.di

import android.content.Context

import androidx.room.Room

import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase

import dao.LookupDao
import dao.MatchPoolDao

class RensaToDatabaseModule {

    fun provideRensaToDatabase(context: Context): RensaToDatabase {
        // applicationContext keeps the database from holding an Activity.
        // fallbackToDestructiveMigration drops and rebuilds the tables, losing stored rows, when a
        // schema version has no migration.
        return Room.databaseBuilder(
            context.applicationContext,
            RensaToDatabase::class.java,
            "contact_filters"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideRensaToDao(db: RensaToDatabase): MatchPoolDao {
        return db.rensaToDao()
    }

    /** The choices of the refine options, beside the match pool database ("lookup"). */
    fun provideLookupDatabase(context: Context): LookupDatabase {
        // This builder has no destructive fallback, so opening it after a schema change with no
        // migration fails instead of wiping data.
        return Room.databaseBuilder(context.applicationContext, LookupDatabase::class.java, "lookup").build()
    }

    /**
     * Lookup DAO comes from LookupDatabase, not RensaToDatabase.
     */
    fun provideLookupDao(db: LookupDatabase): LookupDao {
        return db.lookupDaoV2()
    }
}
