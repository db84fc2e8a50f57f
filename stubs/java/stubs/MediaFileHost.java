/*
 * Stand-in for a direct media file host (the http(s) address a download is started from): serves
 * the bytes it is given under a path, answers "Range: bytes=a-b" (or "bytes=a-") with 206 and a
 * Content-Range giving the full size, and keeps the list of ranges asked for.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaFileHost extends MediaStubServer {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> ranges = new ArrayList<>();

    /** Serves [body] at [path] (e.g. "/movie/film.mp4"). */
    public MediaFileHost put(String path, byte[] body) {
        files.put(path, body);
        return this;
    }

    /** The Range headers received so far, in arrival order. */
    public synchronized List<String> ranges() {
        return new ArrayList<>(ranges);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        byte[] body = files.get(path);
        if (body == null) {
            sendText(exchange, 404, "text/plain", "not found");
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            sendBytes(exchange, 200, "video/mp4", body);
            return;
        }
        synchronized (this) {
            ranges.add(range);
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        int start = Integer.parseInt(bounds[0]);
        int end = bounds[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(bounds[1]), body.length - 1);
        if (start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            sendText(exchange, 416, "text/plain", "");
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
        sendBytes(exchange, 206, "video/mp4", Arrays.copyOfRange(body, start, end + 1));
    }
}
