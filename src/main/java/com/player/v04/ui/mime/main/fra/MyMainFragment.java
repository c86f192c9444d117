/*
 * Builds the "my" tab. It has a personal-recommendation switch backed by AdManager and a set of
 * rows that open the feedback, about, privacy and agreement screens. It also shows a timed ad
 * whenever the tab resumes. bindEvent hands onClickCallback to the binding, and onClickCallback
 * chooses the action by view id. initView reads the switch state from AdManager before it starts
 * listening, and it hides the privacy-settings row.
 */
package com.player.v04.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.player.v04.common.App;
import com.player.v04.databinding.FraMainMyBinding;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.config.PrivacyDialog;
import com.yingmidayuan.csjyfc.R;

/**
 * Uses the plain BasePresenter, since none of the code below loads data through a presenter.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch starts in the personal-recommendation state AdManager reports for the host
        // activity.
        boolean personalRecommend = AdManager.getInstance().isPersonalRecommend(getLifecycleActivity());
        binding.stGxh.setChecked(personalRecommend);
        // The listener is attached after setChecked, so the initial state does not fire
        // setPersonalRecommend.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalRecommend(getLifecycleActivity(),isChecked);
            }
        });
        // With this row hidden, the ll_yinsi_setting case in onClickCallback can only run if
        // something later makes the row visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }


    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // A view id that matches no case is ignored. The intent variable is shared by the two
        // document cases.
        switch (view.getId()) {
            case R.id.ll_yinsi_setting:
                new PrivacyDialog(getLifecycleActivity()).show();
                break;
            case R.id.ll_mine_message:
                // skipAct is used for screens that need no extras. Screens that need extras build
                // an Intent by hand.
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // Both the privacy and the agreement cases open UserPrivacyOrAgreementActivity.
                // The "type" extra picks the document by the name of a Type enum constant. Only
                // the privacy case also passes channelType and app_privacy from App.
                intent= new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "影迷");
                intent.putExtra("channelType", App.CHANNEL_TYPE);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent= new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName","Example Company");
                intent.putExtra("replayAppName", "影迷");
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display. Coming back from any screen opened
        // above calls showTimedAd again with MY_FRAGMENT.
        AdManager.getInstance().showTimedAd(getLifecycleActivity(), AdPosition.MY_FRAGMENT);

    }
}
