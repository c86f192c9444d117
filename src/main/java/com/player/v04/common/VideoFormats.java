/*
 * Returns a fresh list on each call, holding six choices in a fixed order, each with the same
 * extension string as name and value.
 */
package com.player.v04.common;

import com.brarefen.common.entity.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The formats a video can be converted to.
 */
public class VideoFormats {

    public static List<SelectableItem> getFormats() {
        List<SelectableItem> list = new ArrayList<>();
        for (String format : new String[]{"mp4", "mkv", "mov", "avi", "flv", "3gp"}) {
            list.add(new SelectableItem(format, format));
        }
        return list;
    }
}
