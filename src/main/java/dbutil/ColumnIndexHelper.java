package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** The app's own alias of Room's CursorUtil.getColumnIndexOrThrow. */
public final class ColumnIndexHelper {
    private ColumnIndexHelper() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
