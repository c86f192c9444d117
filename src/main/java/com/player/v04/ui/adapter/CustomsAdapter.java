/*
 * Shows each item as an icon and label whose look depends on mCurrent: positions up to and
 * including mCurrent get aa_ic24 and a 1-based number, later positions get aa_suo and blank text.
 */
package com.player.v04.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.yingmidayuan.csjyfc.R;

import java.util.List;

public class CustomsAdapter extends BaseRecylerAdapter<String> {

    private Context context;
    private int mCurrent;

    public void setmCurrent(int mCurrent) {
        this.mCurrent = mCurrent;
    }

    public CustomsAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Example: with mCurrent 2, positions 0 to 2 show 1, 2 and 3, and position 3 gets aa_suo;
        // left at its default 0, only position 0 is numbered.
        if(position<=mCurrent){
            holder.setImageResource(R.id.v_customs,R.mipmap.aa_ic24);
            holder.setText(R.id.tv,position+1+"");
        }else{
            holder.setImageResource(R.id.v_customs,R.mipmap.aa_suo);
            holder.setText(R.id.tv,"");
        }
    }
}
