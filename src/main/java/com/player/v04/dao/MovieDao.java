/*
 * Reads and writes the movie table through the shared helper. Every read goes through query, which
 * maps title, cover_img, content and score onto a new MovieEntity for each row.
 */
package com.player.v04.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.player.v04.entitys.MovieEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie table.
 */
public class MovieDao {

    private final SQLiteOpenHelper helper;

    MovieDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public int count() {
        // queryNumEntries counts the rows without loading them, and the long result is cast to
        // int.
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "movie");
    }

    public void insertMovies(List<MovieEntity> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // All rows go in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction in finally rolls back the whole batch. insert reports a rejected row as
        // -1 without throwing, so such a row is dropped without any rollback.
        db.beginTransaction();
        try {
            for (MovieEntity movie : list) {
                ContentValues values = new ContentValues();
                values.put("title", movie.getTitle());
                values.put("cover_img", movie.getCover_img());
                values.put("content", movie.getContent());
                values.put("score", movie.getScore());
                db.insert("movie", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * n movies in random order, for a home list.
     */
    public List<MovieEntity> queryMovies(int n) {
        // n fills the LIMIT as a bind argument, and RANDOM() reshuffles the order on every call.
        return query("SELECT * FROM movie ORDER BY RANDOM() LIMIT ?", String.valueOf(n));
    }

    /**
     * The first n movies in stored order.
     */
    public List<MovieEntity> getMovieList(int n) {
        return query("SELECT * FROM movie ORDER BY id LIMIT ?", String.valueOf(n));
    }

    /**
     * Movies whose title or content contains the text.
     */
    public List<MovieEntity> search(String text) {
        // instr gives a 1-based match position or 0, so the test is a case-sensitive substring
        // match. A NULL title or content yields NULL and does not match.
        return query("SELECT * FROM movie WHERE instr(title, ?) > 0 OR instr(content, ?) > 0 ORDER BY id", text, text);
    }

    private List<MovieEntity> query(String sql, String... args) {
        List<MovieEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws. The id column is
        // read by no setter.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                MovieEntity movie = new MovieEntity();
                movie.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                movie.setCover_img(cursor.getString(cursor.getColumnIndexOrThrow("cover_img")));
                movie.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                movie.setScore(cursor.getString(cursor.getColumnIndexOrThrow("score")));
                list.add(movie);
            }
        }
        return list;
    }
}
