package com.zalvara.android.feature.advanced_search.dataLayer.database

import androidx.room.RoomDatabase
import dao.LookupDao

/** The lookup database: the choices each refine option offers. */
abstract class LookupDatabase : RoomDatabase() {

    abstract fun lookupDaoV2(): LookupDao
}
