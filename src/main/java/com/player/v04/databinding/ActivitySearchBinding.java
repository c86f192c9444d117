/*
 * Finds the search field, two tappable text views, a warning text and a result list under the
 * given root.
 */
package com.player.v04.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.yingmidayuan.csjyfc.R;

public final class ActivitySearchBinding {
    public final EditText etSearch;
    public final TextView ivSearchClear;
    public final TextView tvSearch;
    public final TextView tvWarn;
    public final RecyclerView recycler;

    private ActivitySearchBinding(View rootView) {
        etSearch = rootView.findViewById(R.id.et_search);
        ivSearchClear = rootView.findViewById(R.id.iv_search_clear);
        tvSearch = rootView.findViewById(R.id.tv_search);
        tvWarn = rootView.findViewById(R.id.tv_warn);
        recycler = rootView.findViewById(R.id.recycler);
    }

    public static ActivitySearchBinding bind(View rootView) {
        return new ActivitySearchBinding(rootView);
    }

    /**
     * The search and clear views share one listener, which must tell them apart by id. Typing into
     * etSearch is not observed here.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        tvSearch.setOnClickListener(listener);
        ivSearchClear.setOnClickListener(listener);
    }
}
