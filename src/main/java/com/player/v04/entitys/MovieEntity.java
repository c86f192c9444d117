/*
 * Plain holder of four text values of one movie, with a getter and setter for each and no checks,
 * so any of them may be null. Serializable lets a whole MovieEntity be written to a stream or put
 * into an Intent or Bundle extra as one object.
 */
package com.player.v04.entitys;

import java.io.Serializable;

/**
 * One movie of the data server's list, also a row of the local movie table.
 */
public class MovieEntity implements Serializable {

    private String title;
    private String cover_img;
    private String content;
    /**
     * score is held as a String, not a number, so it is kept exactly as given and any comparison
     * or sorting must parse it first.
     */
    private String score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
