/*
 * Launch screen that gates the app on privacy consent, then shows a splash ad and opens
 * MainActivity. onCreate builds the presenter and then checks the stored consent flag. If the flag
 * is missing, a consent dialog is shown; otherwise the presenter is told at once that permissions
 * are granted. toMain, the LauncherView callback, waits for AdManager to pre-initialise, shows the
 * splash ad in the container view, and only when the ad finishes starts MainActivity and closes
 * this screen.
 */
package com.player.v04.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.player.v04.common.App;
import com.player.v04.databinding.ActivityLauncherBinding;
import com.player.v04.ui.mime.main.MainActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.config.PrivacyPreferences;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.yingmidayuan.csjyfc.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    private void permissionsCheck(){
        // Consent is read from PrivacyPreferences, so once onAgree has saved it, later launches
        // skip the dialog and go straight to the presenter.
        if (!PrivacyPreferences.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog(){
        Dialog permissionsDialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the channel type and privacy extras, while the
                // agreement page below gets only the type and names.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "样例企业");
                intent.putExtra("replayAppName", "影迷");
                intent.putExtra("channelType", App.CHANNEL_TYPE);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "样例企业");
                intent.putExtra("replayAppName", "影迷");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing consent closes the whole app instead of continuing without it.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application is told about consent before the presenter continues the launch
                // flow and before the flag is saved.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                PrivacyPreferences.setAgreed(LauncherActivity.this,true);
            }
        });
        // Showing a dialog on an activity that is already finishing can fail, so the dialog is
        // skipped in that case.
        if (!mContext.isFinishing()) permissionsDialog.show();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While AdManager.isCsjChannel() is true, the masker consumes every touch and
                // blocks input to the views beneath it; otherwise touches pass through.
                if(AdManager.getInstance().isCsjChannel()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because that method may call
        // onPermissionsGranted on it straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // The splash ad is shown only from the init callback, so start never runs before AdManager
        // reports that its preparation for App.CHANNEL_TYPE is finished.
        AdManager.getInstance().preInitIfNeeded(this, App.CHANNEL_TYPE, new AdManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

    private void start(){
        AdManager.getInstance().showSplashAd(this, binding.container, new AdManager.AdCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return to the splash screen.
                finish();
            }
        });
    }

}
