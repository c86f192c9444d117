package com.player.v04.entitys;

/**
 * One level of a guess data set: the answer text and the url of its picture.
 */
public class GuessEntity {
    /**
     * There are no setters: answer and banner stay null unless something fills the fields by name.
     */
    private String answer;
    private String banner;

    public String getAnswer() {
        return answer;
    }

    public String getBanner() {
        return banner;
    }
}
