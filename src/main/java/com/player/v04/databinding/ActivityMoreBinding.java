/*
 * Finds a RecyclerView and a FrameLayout under the given root by id and exposes them; a missing id
 * leaves its field null.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yingmidayuan.csjyfc.R;

public final class ActivityMoreBinding {
    public final RecyclerView recycler;
    public final FrameLayout container;

    private ActivityMoreBinding(View rootView) {
        recycler = rootView.findViewById(R.id.recycler);
        container = rootView.findViewById(R.id.container);
    }

    public static ActivityMoreBinding bind(View rootView) {
        return new ActivityMoreBinding(rootView);
    }
}
