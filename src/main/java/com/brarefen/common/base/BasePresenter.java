package com.brarefen.common.base;

import com.brarefen.common.network.ApiService;
import com.brarefen.common.network.BaseObserver;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Presenter base: holds the view, the JSON api and gson; request runs a call on io and answers on
 * the main thread.
 */
public class BasePresenter<V> implements IBasePresenter {

    /**
     * One ApiService shared by all presenters, created on first use.
     */
    private static ApiService api;

    protected V view;
    protected ApiService apiService;
    protected Gson gson = new Gson();

    public BasePresenter(V view) {
        this.view = view;
        this.apiService = getApi();
    }

    /**
     * synchronized, so presenters built on several threads still create only one instance.
     */
    private static synchronized ApiService getApi() {
        if (api == null) {
            // every call passes a full URL, so the base URL is never used
            api = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * The call runs on the io scheduler and the observer is called on the main thread, so it may
     * touch views.
     */
    protected void request(Observable<?> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
