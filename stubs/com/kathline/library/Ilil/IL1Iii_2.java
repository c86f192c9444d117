package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Stand-in for the ZFile library's query callbacks.
 */
public class IL1Iii_2 {

    /**
     * Receives the files found, on the main thread.
     */
    public interface ILil_2 {
        void IL1Iii(List<ZFileBean> list);
    }
}
