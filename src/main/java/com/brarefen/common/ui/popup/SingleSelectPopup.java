/*
 * Full-width popup at the bottom of the window that lists SelectableItem rows in a vertical
 * RecyclerView, with one row marked selected. The constructor builds the view once. Each show call
 * replaces the rows and the listener, dims the activity window to half alpha and displays the
 * popup. Tapping a row dismisses the popup and reports the row to the listener, and every
 * dismissal restores full alpha.
 */
package com.brarefen.common.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.R;
import com.brarefen.common.entity.SelectableItem;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectListener;
import com.brarefen.common.baseUi.baseAdapter.SingleSelectedAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

public class SingleSelectPopup extends PopupWindow {

    private View contentView;
    private RecyclerView recyclerView;
    private Activity activity;
    private SingleSelectedAdapter adapter;
    private ItemSelectListener itemSelectListener;

    public SingleSelectPopup(Activity activity){
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    protected void initView(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_single_selected, null);
        recyclerView = contentView.findViewById(R.id.recycler_corlor);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; rows arrive only through show.
        adapter = new SingleSelectedAdapter(activity,null,R.layout.item_single_selected);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SelectableItem>() {
            @Override
            public void onItemClick(View view, int position, SelectableItem data) {
                dismiss();
                // show may be passed a null listener, so it is checked before forwarding.
                if (itemSelectListener != null) itemSelectListener.onItemClick(view, position, data);
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input, such as back, while it is open.
        setFocusable(true);
        setTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha set in show; runs on every dismissal, whatever caused it.
                setBackgroundAlpha(activity,1.0f);
            }
        });
    }

    /**
     * Alpha applies to the whole activity window rather than a scrim; FLAG_DIM_BEHIND is added on
     * every call and never cleared here.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void show(View view, List<SelectableItem> list, SelectableItem pik, ItemSelectListener itemSelectListener){
        this.itemSelectListener = itemSelectListener;
        // Replaces any earlier rows with list, then pik decides which row is drawn as selected
        // before the full refresh.
        adapter.addAllAndClear(list);
        adapter.setSelected(pik);
        adapter.notifyDataSetChanged();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setBackgroundAlpha(this.activity,0.5f);
        // Gravity.BOTTOM with zero offsets places the popup flush with the bottom of the window
        // that holds view.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
