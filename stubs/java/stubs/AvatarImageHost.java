/*
 * Stand-in for the remote avatar image service that AvatarRenderer.drawAvatar fetches "db:<style>:<seed>" avatars
 * from (its fixed address, https://api.dicebear.com/9.x/, is pointed here by the iptv.avatar.url setting):
 * GET /9.x/<style>/png?seed=<seed>&size=<n> answers a small PNG drawn by this stand-in: a two-colour diagonal
 * gradient with a round face, the colours derived from the style and seed, so each style and seed gives its own
 * image. Other query parameters (background type, mouth, eyes ...) are accepted and not used. It keeps the
 * (style, seed) pairs asked for.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class AvatarImageHost extends MediaStubServer {
    private final List<String> requested = new ArrayList<>();

    /** The address the app's setting takes: the service's base, ending with "/9.x/". */
    public String serviceUrl() {
        return baseUrl() + "/9.x/";
    }

    /** The "style/seed" pairs asked for so far, in arrival order. */
    public synchronized List<String> requested() {
        return new ArrayList<>(requested);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String[] parts = path.split("/");
        // "", "9.x", style, "png"
        if (parts.length != 4 || !parts[1].equals("9.x") || !parts[3].equals("png") || !query.containsKey("seed")) {
            sendText(exchange, 404, "text/plain", "not found");
            return;
        }
        String style = parts[2];
        String seed = query.get("seed");
        synchronized (this) {
            requested.add(style + "/" + seed);
        }
        int size = 64;
        try {
            size = Math.max(16, Math.min(256, Integer.parseInt(query.getOrDefault("size", "64"))));
        } catch (NumberFormatException ignored) {
            // the default size
        }
        sendBytes(exchange, 200, "image/png", draw(style, seed, size));
    }

    /** The image for a style and seed: colours from their hash, a gradient background and a round face. */
    static byte[] draw(String style, String seed, int size) throws IOException {
        int hash = (style + "\u0000" + seed).hashCode();
        Color from = Color.getHSBColor(((hash >>> 8) & 0xFF) / 255f, 0.6f, 0.9f);
        Color to = Color.getHSBColor(((hash >>> 16) & 0xFF) / 255f, 0.7f, 0.5f);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, from, size, size, to));
        g.fillRect(0, 0, size, size);
        g.setColor(Color.getHSBColor((hash & 0xFF) / 255f, 0.3f, 1f));
        g.fillOval(size / 4, size / 4, size / 2, size / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
