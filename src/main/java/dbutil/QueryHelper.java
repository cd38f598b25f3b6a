/*
 * Forwards to Room's DBUtil.query, running a SupportSQLiteQuery on a RoomDatabase with an optional
 * CancellationSignal.
 */
package dbutil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The app's own alias of Room's DBUtil.query. */
public final class QueryHelper {
    private QueryHelper() {
    }

    /**
     * The caller owns the returned Cursor and must close it.
     */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy,
                               @Nullable CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
