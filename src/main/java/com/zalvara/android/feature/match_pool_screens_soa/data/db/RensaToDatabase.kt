package com.zalvara.android.feature.match_pool_screens_soa.data.db

import androidx.room.RoomDatabase
import dao.MatchPoolDao

/** The match pool database ("contact_filters"): the options of each search's refine and their chosen values. */
abstract class RensaToDatabase : RoomDatabase() {

    abstract fun rensaToDao(): MatchPoolDao
}
