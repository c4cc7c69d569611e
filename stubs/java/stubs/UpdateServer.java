package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the update server (appupdates.example/api/More_Database_App/) that
 * DashboardActivity asks through UpdateApi.checkUpdate. A POST to update_android_apps.php answers
 * the JSON held in this stand-in's file, read again on every request, so editing the file tries
 * another Status (1, 2, 3) or Version_Code. A missing file answers 500.
 */
public final class UpdateServer {
    public final HttpServer server;
    public volatile Path answerFile;
    public volatile String lastRequest;

    public UpdateServer(int port, Path answerFile) throws IOException {
        this.answerFile = answerFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        lastRequest = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        int status;
        byte[] body;
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/update_android_apps.php")) {
            status = 404;
            body = new byte[0];
        } else if (!Files.isRegularFile(answerFile)) {
            status = 500;
            body = ("no answer file " + answerFile).getBytes("UTF-8");
        } else {
            status = 200;
            body = Files.readAllBytes(answerFile);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
