/*
 * Presenter contract for the main screen, asking for the movie list to be loaded.
 */
package com.player.v04.ui.mime.main;

import com.brarefen.common.base.IBasePresenter;

public interface MainPresenter extends IBasePresenter{

    void loadMovieUrl();

}
