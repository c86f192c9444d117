/*
 * Opens the database file at version 1, creates both tables when the file is first made, and hands
 * out one MovieDao and one RecordVideoDao that share this helper.
 */
package com.player.v04.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database on the platform SQLite.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;
    private final Context context;
    private final MovieDao movieDao;
    private final RecordVideoDao recordVideoDao;

    private DatabaseManager(Context context) {
        super(context, "app.db", null, 1);
        this.context = context;
        movieDao = new MovieDao(this);
        recordVideoDao = new RecordVideoDao(this);
    }

    /**
     * One instance per application.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        // The instance is keyed on the application context, so activities passing themselves get
        // the same instance. If a different application context appears, the old helper is closed
        // and replaced.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public MovieDao getMovieDao() {
        return movieDao;
    }

    public RecordVideoDao getRecordVideoDao() {
        return recordVideoDao;
    }

    /**
     * Runs only when the database file does not yet exist, so editing these statements alone does
     * not change a file that is already on the device.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE movie (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, cover_img TEXT, content TEXT, score TEXT)");
        db.execSQL("CREATE TABLE record_video (id INTEGER PRIMARY KEY AUTOINCREMENT, record_key TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
