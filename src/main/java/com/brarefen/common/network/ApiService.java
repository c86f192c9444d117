package com.brarefen.common.network;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The one request the presenters make: GET a JSON document at a full URL.
 */
public interface ApiService {

    @GET
    Observable<Object> getJson(@Url String url);
}
