package com.zalvara.android.data.db

import androidx.room.RoomDatabase

/** The app's Room database, as the graph names it; no screen reads a table of it yet. */
abstract class RoomAppDatabase : RoomDatabase()
