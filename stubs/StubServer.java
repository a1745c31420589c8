/*
 * STAND-IN for the app's web server, for tests and tries on this machine (JDK only). It serves the
 * images in stubs/images, lists them as wallpapers (newest first, or by votes received), counts
 * votes, and lists the maker's apps. Run from the project's folder: java stubs/StubServer.java
 * It listens on the port of the app's base_url setting, 8089.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    public static final int PORT = 8089;

    /** The wallpapers, newest first. */
    private static final String[] WALLPAPERS = {"red.png", "green.png", "blue.png"};

    /** The maker's apps: name, package, description, logo, banner. */
    private static final String[][] APPS = {
        {"MovieWall", "com.zallavan.MovieWall", "Movie wallpapers for your phone.", "red.png", "blue.png"},
        {"Film Quotes", "com.zallavan.filmquotes", "A quote from a film every day.", "gold.png", "green.png"},
        {"Cinema Trivia", "com.zallavan.cinematrivia", "Questions about films.", "green.png", "gold.png"},
    };

    private final Map<String, Integer> votes = new ConcurrentHashMap<>();

    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Stub server on port " + PORT);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/json.php", this::wallpapers);
        server.createContext("/votingsys.php", this::vote);
        server.createContext("/layouts/moreApps/getdata.php", this::apps);
        server.createContext("/images/", this::image);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The wallpapers as JSON; with order=vote, most voted first. */
    private void wallpapers(HttpExchange exchange) throws IOException {
        List<String> urls = new ArrayList<>();
        for (String file : WALLPAPERS) {
            urls.add(url(exchange, file));
        }
        if ("vote".equals(query(exchange.getRequestURI().getRawQuery()).get("order"))) {
            urls.sort(Comparator.comparing((String url) -> votes.getOrDefault(url, 0)).reversed());
        }
        List<String> items = new ArrayList<>();
        for (String url : urls) {
            items.add("{\"imageURL\":" + quote(url) + "}");
        }
        answer(exchange, "[" + String.join(",", items) + "]");
    }

    /** Counts one vote for the form's url. */
    private void vote(HttpExchange exchange) throws IOException {
        Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String url = form.get("url");
        if (!"POST".equals(exchange.getRequestMethod()) || url == null || form.get("pack") == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        int count = votes.merge(url, 1, Integer::sum);
        answer(exchange, "{\"url\":" + quote(url) + ",\"votes\":" + count + "}");
    }

    /** The apps list as JSON, leaving out the asking package. */
    private void apps(HttpExchange exchange) throws IOException {
        String asking = query(exchange.getRequestURI().getRawQuery()).get("pacakgeName");
        List<String> items = new ArrayList<>();
        for (String[] app : APPS) {
            if (!app[1].equals(asking)) {
                items.add("{\"appname\":" + quote(app[0]) + ",\"packageName\":" + quote(app[1])
                        + ",\"description\":" + quote(app[2]) + ",\"logoUrl\":" + quote(url(exchange, app[3]))
                        + ",\"bannerPhoto\":" + quote(url(exchange, app[4])) + "}");
            }
        }
        answer(exchange, "[" + String.join(",", items) + "]");
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = Path.of("stubs/images", Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, Files.readAllBytes(file));
    }

    /** An image's URL on this server, as the client reached it. */
    private static String url(HttpExchange exchange, String file) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + file;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
