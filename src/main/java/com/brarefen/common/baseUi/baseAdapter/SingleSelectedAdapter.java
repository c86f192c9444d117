/*
 * Draws each item's name into tv_name and marks a row selected when its name equals the stored
 * selection's, so distinct items with equal names are all marked.
 */
package com.brarefen.common.baseUi.baseAdapter;

import android.content.Context;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.entity.SelectableItem;

import java.util.List;

/**
 * Lists SelectableItems by name and marks the one whose name equals the selected item's.
 */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SelectableItem> {

    private SelectableItem selected;

    public SingleSelectedAdapter(Context context, List<SelectableItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Only stores the selection; rows change when they are next bound, so callers must notify the
     * adapter to redraw.
     */
    public void setSelected(SelectableItem selected) {
        this.selected = selected;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SelectableItem item = mDatas.get(position);
        holder.setText(R.id.tv_name, item.getName());
        holder.itemView.setSelected(selected != null && item.getName().equals(selected.getName()));
    }
}
