// Stand-in for the app's API server (https://api.example): its song catalogue — search, stream links, audio files, covers.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Answers GET /search?q=, /link?id=, /file/<id>.wav and /thumb/<id>.png from a few songs it holds;
 * each song's audio (a tone, as WAV) and cover (one colour, as PNG) are made from its entry on request.
 */
public final class SongCatalogue implements HttpHandler {
    /** The routes this handler answers. */
    public static final String[] PATHS = {"/search", "/link", "/file/", "/thumb/"};

    /** Per song: id, title, artist, album, seconds, tone in Hz. */
    private static final Object[][] SONGS = {
        {"1", "Rain Song", "The Clouds", "Weather", 3, 440},
        {"2", "Rainbow", "Iris", "Colours", 4, 523},
        {"3", "Sunny", "Bright Day", "Weather", 2, 659},
    };

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host");
        String type = "application/json";
        byte[] body = null;
        if (path.equals("/search")) {
            String query = param(exchange, "q").trim().toLowerCase(Locale.ROOT);
            StringBuilder found = new StringBuilder();
            for (Object[] song : SONGS) {
                if (!((String) song[1]).toLowerCase(Locale.ROOT).contains(query)) continue;
                found.append(found.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"id\":\"%s\",\"title\":\"%s\",\"artist\":\"%s\",\"album\":\"%s\",\"duration\":%d,\"thumbnail\":\"%s/thumb/%s.png\"}",
                    song[0], song[1], song[2], song[3], (int) song[4] * 1000, base, song[0]));
            }
            body = ("[" + found + "]").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/link") && song(param(exchange, "id")) != null) {
            body = ("{\"url\":\"" + base + "/file/" + param(exchange, "id") + ".wav\"}").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/file/") && path.endsWith(".wav") && song(name(path)) != null) {
            Object[] song = song(name(path));
            type = "audio/wav";
            body = wav((int) song[4], (int) song[5]);
        } else if (path.startsWith("/thumb/") && path.endsWith(".png") && song(name(path)) != null) {
            BufferedImage cover = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = Color.HSBtoRGB((int) song(name(path))[5] / 1000f, 0.6f, 0.8f);
            for (int i = 0; i < 64 * 64; i++) cover.setRGB(i % 64, i / 64, colour);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(cover, "png", png);
            type = "image/png";
            body = png.toByteArray();
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** "/file/2.wav" -> "2". */
    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    private static Object[] song(String id) {
        for (Object[] song : SONGS) if (song[0].equals(id)) return song;
        return null;
    }

    /** A tone of [tone] Hz for [seconds], as 8 kHz 16-bit mono WAV. */
    private static byte[] wav(int seconds, int tone) {
        int samples = 8000 * seconds;
        ByteBuffer out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) out.putShort((short) (Math.sin(2 * Math.PI * tone * i / 8000) * 8000));
        return out.array();
    }
}
