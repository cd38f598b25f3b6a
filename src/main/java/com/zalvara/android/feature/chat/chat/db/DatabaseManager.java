/*
 * Lazily builds one `SQLiteOpenHelper` over the application context at schema version 1 and hands
 * out its writable database to the DAOs.
 */
package com.zalvara.android.feature.chat.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvara.android.MyApplication;

/** The app's local SQLite database ("zalvara.db"); each DAO creates its own table in it. */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, "zalvara.db", null, 1);
    }

    /**
     * `synchronized` keeps two threads that call this at once from each building a helper.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(MyApplication.getAppContext());
        }
        return instance;
    }

    /**
     * Per Android's docs, `getWritableDatabase` can open or create the file on its first call, so
     * it may be slow.
     */
    public SQLiteDatabase getDB() {
        return getWritableDatabase();
    }

    /**
     * The helper creates no tables itself.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
