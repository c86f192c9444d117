package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Told which item of a selection list was picked.
 */
public interface ItemSelectListener {
    /**
     * object is the picked item, untyped, so receivers cast it themselves.
     */
    void onItemClick(View view, int position, Object object);
}
