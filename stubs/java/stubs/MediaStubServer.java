/*
 * Shared plumbing of the media servers' stand-ins (XtreamPanel, TmdbGateway, StremioAddon): a JDK
 * HttpServer on 127.0.0.1 with an ephemeral port, start()/stop()/baseUrl(), query-string decoding,
 * reading the stand-ins' data files from the test class path (stubs/...), and writing JSON, text
 * or byte answers. Each subclass routes the request path itself in handle().
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MediaStubServer {
    protected static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private HttpServer server;

    /** Binds 127.0.0.1 on a free port and starts answering; returns this for chaining. */
    public synchronized MediaStubServer start() {
        if (server != null) return this;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1", e);
        }
        server.createContext("/", exchange -> {
            try {
                handle(exchange, exchange.getRequestURI().getRawPath(), query(exchange));
            } catch (Exception e) {
                sendText(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    /** Stops outside the lock, so that a handler still waiting for this monitor can finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    /** http://127.0.0.1:PORT without a trailing slash. */
    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    protected abstract void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException;

    /** The decoded query values; a repeated name keeps its first value. */
    protected static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> out = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(name, value);
        }
        return out;
    }

    protected static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Reads a data file from the test class path, e.g. "stubs/xtream/panel.json". */
    protected static String resourceText(String name) {
        try (InputStream in = MediaStubServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalArgumentException("no data file " + name);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static JsonElement resourceJson(String name) {
        return JsonParser.parseString(resourceText(name));
    }

    protected static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        sendText(exchange, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    protected static void sendText(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        sendBytes(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    protected static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
