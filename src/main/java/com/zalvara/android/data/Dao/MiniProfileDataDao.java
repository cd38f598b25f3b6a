/*
 * Stores each MiniProfileData as one row of the AbstractDao table, keyed by its member login,
 * which is also written to MEMBERLOGIN so that queryDeep can select on it.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.models.MiniProfileData;

/** The stored mini profiles, keyed and queried by MEMBERLOGIN. */
public class MiniProfileDataDao extends AbstractDao<MiniProfileData, String> {

    public MiniProfileDataDao(SQLiteDatabase db, Class<?> daoClass) {
        super(db, daoClass, "MEMBERLOGIN");
    }

    @Override
    protected String getKey(MiniProfileData entity) {
        // On insert, an entity with an equal login replaces the stored row.
        return entity.getMemberlogin();
    }

    @Override
    protected ContentValues getColumns(MiniProfileData entity) {
        ContentValues values = new ContentValues();
        values.put("MEMBERLOGIN", entity.getMemberlogin());
        return values;
    }
}
