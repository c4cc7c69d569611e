package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the measurement upload server, on loopback: the measurement service
 * (app.measurement2.MeasurementContext) posts each app's stored events as one JSON document to
 * "POST .../a"; this server keeps every body in {@link #uploads} and answers 204, which tells the
 * service that the events arrived (it then deletes them).
 */
public final class MeasurementServer {
    public final HttpServer server;
    /** The bodies received, oldest first. */
    public final List<String> uploads = Collections.synchronizedList(new ArrayList<>());

    public MeasurementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/a", this::handle);
    }

    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        uploads.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }
}
