/*
 * Callback through which MainPresenterImpl delivers a non-empty parsed list of movies.
 */
package com.player.v04.ui.mime.main;

import com.player.v04.entitys.MovieEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void queryJsonSuccess(List<MovieEntity> list);
}
