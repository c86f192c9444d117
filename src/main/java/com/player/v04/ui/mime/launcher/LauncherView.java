/*
 * View contract that lets the launch presenter tell the screen to move on to the main page.
 */
package com.player.v04.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();

}
