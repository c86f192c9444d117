/*
 * Receives the config reply to the request made by AdManager.preInit, and carries the caller's
 * context, personal-ads flag and init callback on to AdManager.init. A reply is posted to the main
 * looper, so init and provider start-up run on the main thread. A failed request skips init and
 * only reports completion.
 */
package com.brarefen.basecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brarefen.basecore.AdManager.InitCallback;
import com.brarefen.basecore.config.AdSwitchConfig;
import com.brarefen.basecore.util.AppVariableRequester.AppVariableListener;

class PreInitCallback implements AppVariableListener {
    final Context context;
    /**
     * Passed on as init's personal_ads argument.
     */
    final boolean enabled;
    final InitCallback initCallback;
    final AdManager adManager;

    PreInitCallback(AdManager adManager, InitCallback initCallback, Context context, boolean enabled) {
        this.adManager = adManager;
        this.initCallback = initCallback;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void onRequestFailed() {
        // With no callback, a failed request is not logged either.
        if (initCallback != null) {
            Log.e("basecore", "onRequestFailed");
            initCallback.onInitFinished();
        }
    }

    class PostAppData implements Runnable {
        AdSwitchConfig appData;

        public PostAppData(AdSwitchConfig appData) {
            this.appData = appData;
        }

        public void run() {
            adManager.init(context, enabled, this.appData, initCallback);
        }
    }

    @Override
    public void onAppVariableData(AdSwitchConfig data) {
        // Because the work is posted, the log line below runs before init does. A null config
        // reaches init, which then returns without setting up anything.
        new Handler(Looper.getMainLooper()).post(new PostAppData(data));
        Log.d("basecore", "preInit onAppVariableDataRespone");
    }
}
