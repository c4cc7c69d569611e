package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for the ad server that the project's ads code (packages ads, app.ads) asks, on
 * loopback. It answers:
 * <ul>
 * <li>GET ".../gen_204?..." (the diagnostics pings built by app.ads.AdUtil.sendDiagnostics and
 * sent by app.ads.PingCallback, and the "ping_url" of an ad): 204, the query kept in
 * {@link #pings}.</li>
 * <li>any other request (the ad request): the ad response in the form the ads code reads, that is
 * app.ads.AdResponseMapper's {"success": true, "json": {"ads": [ad]}}, the ad being what
 * app.ads.AdAssetLoader.loadHtml reads: "html" (a page this stand-in builds), "base_url" (this
 * server), "width" and "height" (0 by 0 when the request's "format" parameter is "interstitial",
 * otherwise the banner's 320 by 50; the first commit does not hold the ad request's own
 * parameters, so "format" is this stand-in's), plus "reason"/"ping_url" as
 * AdAssetLoader.parseReason reads them. With {@link #fill} off it answers {"success": false}, which
 * AdResponseMapper turns into a failed load ("process json failed").</li>
 * </ul>
 */
public final class AdServer {
    public static final int BANNER_WIDTH = 320;
    public static final int BANNER_HEIGHT = 50;

    public final HttpServer server;
    /** Off: every ad request is answered without an ad (a failed load). */
    public volatile boolean fill = true;
    public final AtomicInteger adRequests = new AtomicInteger();
    /** The query strings of the pings received, oldest first. */
    public final List<String> pings = Collections.synchronizedList(new ArrayList<>());

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.endsWith("/gen_204")) {
            pings.add(query == null ? "" : query);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        adRequests.incrementAndGet();
        Map<String, String> params = parameters(query);
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parameters(body));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!fill) {
            answer.put("success", false);
        } else {
            boolean fullScreen = "interstitial".equals(params.get("format"));
            int width = fullScreen ? 0 : BANNER_WIDTH;
            int height = fullScreen ? 0 : BANNER_HEIGHT;
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("html", page(fullScreen, adRequests.get()));
            ad.put("base_url", baseUrl());
            ad.put("width", width);
            ad.put("height", height);
            ad.put("reason", "stand-in");
            ad.put("ping_url", baseUrl() + "pagead/gen_204?id=stand-in-ad&n=" + adRequests.get());
            List<Object> ads = new ArrayList<>();
            ads.add(ad);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("ads", ads);
            answer.put("success", true);
            answer.put("json", json);
        }
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** A plain page for the ad: a coloured block with the ad's number. */
    public static String page(boolean fullScreen, int number) {
        String size = fullScreen ? "width:100%;height:100%" : "width:" + BANNER_WIDTH + "px;height:" + BANNER_HEIGHT + "px";
        return "<html><body style=\"margin:0\"><div style=\"" + size
                + ";background:#3f7fbf;color:#fff;font:16px sans-serif;text-align:center\">Ad "
                + number + "</div></body></html>";
    }

    /** Splits "a=1&b=2" (URL-encoded) into its pairs; null gives none. */
    public static Map<String, String> parameters(String form) {
        Map<String, String> result = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return result;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }
}
