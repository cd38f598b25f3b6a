package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A table of whole entities: one row an entity, under its key, with the columns that queries
 * select on and the entity itself serialized. The table is named after the DAO class.
 */
public abstract class AbstractDao<T extends Serializable, K> {

    /** A column and the value a query wants in it. */
    public static class ColumnPair<V> {
        final String column;
        final V value;

        public ColumnPair(String column, V value) {
            this.column = column;
            this.value = value;
        }
    }

    private final SQLiteDatabase db;
    private final String table;

    protected AbstractDao(SQLiteDatabase db, Class<?> daoClass, String... columns) {
        this.db = db;
        this.table = daoClass.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (KEY TEXT PRIMARY KEY");
        for (String column : columns) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(sql.append(", DATA BLOB)").toString());
    }

    protected abstract K getKey(T entity);

    /** The query columns' values of an entity, in the order the constructor named them. */
    protected abstract ContentValues getColumns(T entity);

    /** The entities whose columns hold all the given values. */
    public final List<T> queryDeep(ColumnPair<?>... pairs) {
        StringBuilder where = new StringBuilder();
        String[] args = new String[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            where.append(i == 0 ? "" : " AND ").append(pairs[i].column).append(" = ?");
            args[i] = String.valueOf(pairs[i].value);
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"DATA"}, pairs.length == 0 ? null : where.toString(),
                pairs.length == 0 ? null : args, null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(fromBytes(cursor.getBlob(0)));
            }
        }
        return result;
    }

    /** Inserts or replaces the entities in one transaction; setPrimaryKey has no use here, the key comes from the entity. */
    public void insertInTx(List<T> entities, boolean setPrimaryKey) {
        db.beginTransaction();
        try {
            for (T entity : entities) {
                ContentValues values = getColumns(entity);
                values.put("KEY", String.valueOf(getKey(entity)));
                values.put("DATA", toBytes(entity));
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static byte[] toBytes(Serializable entity) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entity);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private T fromBytes(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
