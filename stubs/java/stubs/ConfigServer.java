package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.Gson;

/**
 * Stand-in for the remote-config server that SplashActivity's fetch client (c8.ConfigFetchHandler) asks.
 * A POST to ".../namespaces/<namespace>:fetch" answers {"entries": {...}, "state": "UPDATE",
 * "templateVersion": n} with this stand-in's parameters; by default "type" is the Base64 form of
 * the asset stand-in's zip password, which is how the game stores it.
 */
public final class ConfigServer {
    public final HttpServer server;
    public final Map<String, String> entries = new LinkedHashMap<>();
    public final AtomicInteger fetches = new AtomicInteger();

    public ConfigServer(int port) throws IOException {
        entries.put("type", Base64.getEncoder().encodeToString(AssetServer.PASSWORD.getBytes(StandardCharsets.US_ASCII)));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith(":fetch")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (entries) {
            answer.put("entries", new LinkedHashMap<>(entries));
        }
        answer.put("state", "UPDATE");
        answer.put("templateVersion", fetches.incrementAndGet());
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
