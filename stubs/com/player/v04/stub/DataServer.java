package com.player.v04.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A stand-in for the data server at http://resource.example, run on 127.0.0.1. The app reaches it
 * through the JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=its port).
 * /data/getOssUrlByDataId?dataId=X answers {"code":10000,"data":"http://resource.example/files/X.json"}
 * when the folder holds X.json, else a failure code and message; /files/NAME serves that file
 * of the folder (the data sets and the cover image).
 */
public class DataServer {

    public static final String DATA_DIR = "stubs/com/player/v04/stub/data";

    private static HttpServer server;

    /**
     * Serves the files of dir on the port (0: a free one); returns the port.
     */
    public static synchronized int start(int port, File dir) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String id = query != null && query.startsWith("dataId=") ? URLDecoder.decode(query.substring(7), "UTF-8") : "";
            if (new File(dir, id + ".json").isFile()) {
                send(exchange, 200, "application/json; charset=utf-8",
                        ("{\"code\":10000,\"msg\":\"success\",\"data\":\"http://resource.example/files/" + id + ".json\"}").getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        "{\"code\":40004,\"msg\":\"数据不存在\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/files/", exchange -> {
            File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, 200, file.getName().endsWith(".png") ? "image/png" : "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server: args [port (default 8090)] [data folder (default DATA_DIR)].
     */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, new File(args.length > 1 ? args[1] : DATA_DIR));
        System.out.println("data server on 127.0.0.1:" + port + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }
}
