/*
 * Fetches the ad switches in one round trip. request starts a thread; fetch POSTs the payload as
 * UTF-8 text, reads the whole reply and lets Gson map a JSON object into an AdSwitchConfig; the
 * outcome is then posted to the main looper. Because the instance creator returns CounterManager's
 * config, a good reply is written into that shared object, and the listener receives that same
 * object.
 */
package com.brarefen.basecore.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brarefen.basecore.config.AdSwitchConfig;
import com.brarefen.basecore.config.CounterManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the ad-config server for the ad switches. The server is at DEFAULT_URL unless the run sets
 * the system property "basecore.adconfig.url".
 */
public class AppVariableRequester {
    public static final String DEFAULT_URL = "http://adconfig.example/app/variable";
    private static AppVariableRequester instance;

    // Fills the config that CounterManager holds instead of a new one.
    private final Gson gson = new GsonBuilder().registerTypeAdapter(AdSwitchConfig.class, new InstanceCreator<AdSwitchConfig>() {
        @Override
        public AdSwitchConfig createInstance(Type type) {
            return CounterManager.getInstance().getConfig();
        }
    }).create();

    public static AppVariableRequester getInstance() {
        if (instance == null) {
            instance = new AppVariableRequester();
        }
        return instance;
    }

    /**
     * Posts the payload off the main thread; the result is handed to the listener on the main
     * thread.
     */
    public void request(final String payload, final AppVariableListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AdSwitchConfig config = fetch(payload);
                // Posting through a main-looper Handler runs the callback on the main thread,
                // where listener code may touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // fetch gives null for every failure, so the listener cannot tell a
                        // network error from a bad status or a bad reply.
                        if (config == null) {
                            listener.onRequestFailed();
                        } else {
                            listener.onAppVariableData(config);
                        }
                    }
                });
            }
        }).start();
    }

    // null when there is no answer or a bad one
    private AdSwitchConfig fetch(String payload) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(System.getProperty("basecore.adconfig.url", DEFAULT_URL)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            // A null payload is sent as an empty body.
            out.write((payload == null ? "" : payload).getBytes("UTF-8"));
            out.close();
            // Any status other than 200, even another 2xx code, counts as failure.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("basecore", "config request answered " + conn.getResponseCode());
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Bytes are gathered in chunks of up to 4096 until read returns -1. They are decoded
            // only once all are in, so a character split across two chunks still decodes.
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            in.close();
            JsonElement json = JsonParser.parseString(body.toString("UTF-8"));
            // Arrays and bare values are rejected here; malformed JSON throws JsonSyntaxException,
            // a RuntimeException that is caught below.
            if (!json.isJsonObject()) {
                return null;
            }
            return gson.fromJson(json, AdSwitchConfig.class);
        } catch (IOException | RuntimeException e) {
            Log.e("basecore", "config request failed: " + e);
            return null;
        } finally {
            // conn is still null when the URL cannot be built or opened.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public interface AppVariableListener {
        void onRequestFailed();

        void onAppVariableData(AdSwitchConfig data);
    }
}
