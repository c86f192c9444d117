/*
 * Shows a tab with a banner ad and two image entries. Each entry opens CustomeActivity in a
 * different mode, and a timed ad shows on every resume.
 */
package com.player.v04.ui.mime.main.fra;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.player.v04.databinding.FraMainThreeBinding;
import com.player.v04.ui.mime.guess.CustomeActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.yingmidayuan.csjyfc.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner ad goes into the container view from the binding when the view is set up.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container);
    }



    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_02:
                // CustomeActivity reads the type through INTENT_CUSTOMS_TYPE.
                goCustomeActivity(mContext, CustomeActivity.CUSTOMS_TYPE_GUESS);
                break;
            case R.id.iv_03:
                // iv_03 uses the same launcher as iv_02 and differs only in the mode constant.
                goCustomeActivity(mContext, CustomeActivity.CUSTOMS_TYPE_SOUNDMARK);
                break;
        }
    }

    /**
     * Static, so it takes the context as a parameter instead of using the fragment. The callers
     * here pass CUSTOMS_TYPE_GUESS or CUSTOMS_TYPE_SOUNDMARK.
     */
    public static void goCustomeActivity(Context context, int customsType) {
        Intent intent = new Intent(context, CustomeActivity.class);
        intent.putExtra(CustomeActivity.INTENT_CUSTOMS_TYPE, customsType);
        context.startActivity(intent);
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The THREE_FRAGMENT position identifies this tab to AdManager. Because the call is in
        // onResume, it repeats whenever the tab comes back into view.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.THREE_FRAGMENT);

    }
}
