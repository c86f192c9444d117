/*
 * Wraps every screen's content in a shared title-bar layout by overriding setContentView.
 * BaseActivity.setDataBindingLayout passes its root here, and the root is placed inside fl_content
 * of the wrapper before the wrapper becomes the real content.
 */
package com.brarefen.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * A BaseActivity whose content sits under a title bar: back image on the left (finishes), title,
 * and a right image (iv_title_right) whose clicks go to onClickCallback.
 */
public abstract class WrapperBaseActivity<VB, P extends IBasePresenter> extends BaseActivity<VB, P> {

    @Override
    public void setContentView(View view) {
        View wrapper = getLayoutInflater().inflate(R.layout.activity_wrapper_base, null);
        ((FrameLayout) wrapper.findViewById(R.id.fl_content)).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The title-bar views exist only once the wrapper is set as content. That is why the click
        // listeners are attached after this call, and why initToolBar and the view getters work
        // only after setContentView.
        super.setContentView(wrapper);
        getImageViewLeft().setOnClickListener(v -> finish());
        findViewById(R.id.iv_title_right).setOnClickListener(this::onClickCallback);
    }

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }

    protected void setToolBarBg(Drawable drawable) {
        findViewById(R.id.rl_title_bar).setBackground(drawable);
    }
}
