/*
 * Loads the movie list in two steps. loadMovieUrl asks a fixed lookup endpoint for a data URL, and
 * on code 10000 loadMovies fetches that URL. It then parses the reply into MovieEntity objects and
 * passes a non-empty list to MainView.queryJsonSuccess.
 */
package com.player.v04.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.player.v04.entitys.MovieEntity;
import com.player.v04.entitys.VtbBaseResult;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.config.ToastUtil;
import com.brarefen.common.exception.HttpThrowable;
import com.brarefen.common.network.BaseObserver;

import java.lang.reflect.Type;
import java.util.List;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {


    public MainPresenterImpl(MainView view) {
        super(view);
    }


    @Override
    public void loadMovieUrl() {
        request(apiService.getJson("http://resource.example/data/getOssUrlByDataId?dataId=YGLCMJTX961261705940447232"), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The untyped response is serialised back to JSON and parsed as VtbBaseResult to
                // read its code, data and message.
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                // Any code other than 10000 stops the chain and shows the server message, or a
                // fixed fallback message when that one is empty.
                if(baseResult.getCode() == 10000){
                    loadMovies(baseResult.getData().toString());
                }else {
                    ToastUtil.show(StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });
    }

    public void loadMovies(String url){
        request(apiService.getJson(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The TypeToken subclass keeps the List<MovieEntity> element type for Gson, which
                // erasure would otherwise drop.
                Type type = new TypeToken<List<MovieEntity>>() {
                }.getType();
                List<MovieEntity> list = gson.fromJson(gson.toJson(o), type);
                // A null or empty result is dropped silently, so the view is called only when
                // there is at least one movie.
                if(list != null && list.size()>0){
                    view.queryJsonSuccess(list);
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });
    }

}
