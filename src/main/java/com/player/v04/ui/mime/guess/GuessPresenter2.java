/*
 * Loads three question lists for the guess screen, each in two network steps. loadQuestions starts
 * three independent lookup requests, and each reply is a VtbBaseResult whose code 10000 means its
 * data field holds the URL of a list. That URL goes to loadList1, loadList2 or loadList3, which
 * fetches it, converts the reply into GuessEntity objects and passes them to the matching
 * GuessView callback. No order is enforced between the three chains, so the view may get its lists
 * in any order, and a failed chain leaves only its own list undelivered.
 */
package com.player.v04.ui.mime.guess;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.player.v04.entitys.GuessEntity;
import com.player.v04.entitys.VtbBaseResult;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.config.ToastUtil;
import com.brarefen.common.exception.HttpThrowable;
import com.brarefen.common.network.BaseObserver;

import java.lang.reflect.Type;
import java.util.List;

public class GuessPresenter2 extends BasePresenter<GuessView> implements GuessPresenter {

    private Context context;

    public GuessPresenter2(Context context, GuessView view) {
        super(view);
        this.context = context;
    }


    // Each request first resolves the data URL, then loads the list it points to
    @Override
    public void loadQuestions() {
        request(apiService.getJson("http://resource.example/data/getOssUrlByDataId?dataId=CEMAOSYS963420271065444352"), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The response arrives as an untyped object, so it is serialised back to JSON and
                // parsed again as VtbBaseResult to reach its code, data and message fields.
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                // Only code 10000 counts as success; any other code shows the server message, or a
                // fixed message asking the user to reopen the app when that message is empty.
                if(baseResult.getCode() == 10000){
                    // The data value is turned into a string and used as the URL for the second
                    // request, so this lookup feeds list 1 only.
                    loadList1(baseResult.getData().toString());
                }else {
                    ToastUtil.show(StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                // Network errors are left to BaseObserver's default handling, and nothing reaches
                // the view for this list.
                super.onFailure(httpThrowable);
            }
        });

        request(apiService.getJson("http://resource.example/data/getOssUrlByDataId?dataId=AIVUHLWY963420271531012096"), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                if(baseResult.getCode() == 10000){
                    loadList2(baseResult.getData().toString());
                }else {
                    ToastUtil.show(StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });

        request(apiService.getJson("http://resource.example/data/getOssUrlByDataId?dataId=ELPLGNPZ963420271795253248"), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);
                if(baseResult.getCode() == 10000){
                    loadList3(baseResult.getData().toString());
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

    //第二个题目数据
    public void loadList2(String url){
        // Fetches the URL from the second lookup in loadQuestions, converting it the same way as
        // loadList1 but reporting through onList2Data.
        request(apiService.getJson(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The anonymous TypeToken subclass keeps the generic List<GuessEntity> type that
                // erasure would otherwise lose, so Gson builds GuessEntity elements rather than
                // plain maps.
                Type type = new TypeToken<List<GuessEntity>>() {
                }.getType();
                List<GuessEntity> list = gson.fromJson(gson.toJson(o), type);
                // The parsed list is forwarded as it is, with no null or empty check, so the view
                // must cope with either.
                view.onList2Data(list);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });
    }

    public void loadList3(String url){
        request(apiService.getJson(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                Type type = new TypeToken<List<GuessEntity>>() {
                }.getType();
                List<GuessEntity> list = gson.fromJson(gson.toJson(o), type);
                view.onList3Data(list);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });
    }

    public void loadList1(String url){
        request(apiService.getJson(url), new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                Type type = new TypeToken<List<GuessEntity>>() {
                }.getType();
                List<GuessEntity> list = gson.fromJson(gson.toJson(o), type);
                view.onList1Data(list);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                super.onFailure(httpThrowable);
            }
        });
    }
}
