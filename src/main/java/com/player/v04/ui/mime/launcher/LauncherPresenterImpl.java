package com.player.v04.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

/**
 * Leads on to the main screen once consent is known.
 */
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    /**
     * It makes no check of its own: each call leads straight to the main screen.
     */
    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
