package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Pads every item by half the given dp on each side, so neighbours stand that far apart.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int half;

    public ItemDecorationPading(int spaceDp) {
        // Halved after conversion to px, so an odd pixel is dropped: 9 px gives 4 a side, 8 apart.
        this.half = SizeUtils.dp2px(spaceDp) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Outer edges get half as well, so the list border is half the gap.
        outRect.set(half, half, half, half);
    }
}
