package com.player.v04.entitys;

/**
 * Answer of the data server: code 10000 means success and data holds the result.
 */
public class VtbBaseResult {

    /**
     * code is 0 until filled. data is untyped, so its shape depends on the request.
     */
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
