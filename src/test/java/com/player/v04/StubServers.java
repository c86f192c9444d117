package com.player.v04;

import com.brarefen.basecore.server.AdConfigServer;
import com.player.v04.stub.DataServer;

import java.io.File;
import java.io.IOException;

/**
 * Starts the stand-in servers of stubs/ on 127.0.0.1 and points the app at them: the data server
 * through the JVM proxy setting, the ad-config server through its URL property.
 */
public final class StubServers {

    public static void startData(File dataDir) throws IOException {
        // The proxy properties route the JVM's plain-http requests to the data server, whatever
        // host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(DataServer.start(0, dataDir)));
    }

    public static void startAll() throws IOException {
        startData(new File(DataServer.DATA_DIR));
        System.setProperty("basecore.adconfig.url", "http://127.0.0.1:" + AdConfigServer.start(0) + AdConfigServer.PATH);
    }

    /**
     * Clearing the properties after stopping lets later runs connect directly again.
     */
    public static void stop() {
        AdConfigServer.stop();
        DataServer.stop();
        System.clearProperty("basecore.adconfig.url");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
