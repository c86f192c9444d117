package com.player.v04.entitys;

/**
 * A converted video: the key it was made under and its path.
 */
public class VbvRecordVideoEntity {
    /**
     * Both fields are final and set only in the constructor; either may be null.
     */
    private final String key;
    private final String path;

    public VbvRecordVideoEntity(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }
}
