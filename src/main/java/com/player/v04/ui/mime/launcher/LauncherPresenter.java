/*
 * Presenter contract for the launch screen: continue start-up once the user's consent is in place.
 */
package com.player.v04.ui.mime.launcher;

import com.brarefen.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {
    void onPermissionsGranted();

}
