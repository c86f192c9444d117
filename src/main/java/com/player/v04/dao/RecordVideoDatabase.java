package com.player.v04.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.player.v04.entitys.VbvRecordVideoEntity;

/**
 * The converted videos, in their own database.
 */
public class RecordVideoDatabase extends SQLiteOpenHelper {

    public RecordVideoDatabase(Context context) {
        super(context, "record_video.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record_video (id INTEGER PRIMARY KEY AUTOINCREMENT, record_key TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(VbvRecordVideoEntity entity) {
        getWritableDatabase().execSQL("INSERT INTO record_video (record_key, path) VALUES (?, ?)",
                new Object[]{entity.getKey(), entity.getPath()});
    }
}
