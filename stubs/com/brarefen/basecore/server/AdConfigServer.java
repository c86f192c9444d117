// Stand-in for the ad-config server: answers the app's config request (a POST of the encrypted
// hex payload to PATH) with the config in ad_config.json beside this file. Start it with start(port)
// or `java -cp <classes> com.brarefen.basecore.server.AdConfigServer [port]`, then point the app at
// it with -Dbasecore.adconfig.url=http://127.0.0.1:<port>/app/variable.
package com.brarefen.basecore.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdConfigServer {
    public static final String PATH = "/app/variable";
    // relative to the working directory, the project root
    static final String DATA_FILE = "stubs/com/brarefen/basecore/server/ad_config.json";
    private static HttpServer server;

    /** Starts on 127.0.0.1; port 0 takes any free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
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

    private static void answer(HttpExchange exchange) throws IOException {
        int code;
        byte[] body = new byte[0];
        String payload = read(exchange.getRequestBody()).trim();
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
        } else if (payload.isEmpty() || payload.length() % 2 != 0 || !payload.matches("[0-9a-fA-F]+")) {
            code = 400;
        } else {
            body = Files.readAllBytes(Paths.get(DATA_FILE));
            code = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ad-config server: http://127.0.0.1:" + port + PATH);
    }
}
