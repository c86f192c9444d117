/*
 * Adds one record_video row per call from the entity's key and path, passed as bind arguments
 * rather than joined into the SQL.
 */
package com.player.v04.dao;

import android.database.sqlite.SQLiteOpenHelper;

import com.player.v04.entitys.VbvRecordVideoEntity;

/**
 * The converted videos' table.
 */
public class RecordVideoDao {

    private final SQLiteOpenHelper helper;

    RecordVideoDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(VbvRecordVideoEntity entity) {
        helper.getWritableDatabase().execSQL("INSERT INTO record_video (record_key, path) VALUES (?, ?)",
                new Object[]{entity.getKey(), entity.getPath()});
    }
}
