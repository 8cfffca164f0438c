// Stand-in for the app's remote servers (the remote ads config at apps.example, the podcast feed hosts, the radio
// station directory, the VK API at api.vk.com/method/): a local HTTP or HTTPS server on the loopback address that
// answers each GET with the file at the request's path under a data folder (stubs/data), or 404, and each call under
// /method/ (form or query) from the track catalogue in vk/ there. Tests and runs point the app's settings at it (the
// system properties ads.config.url, vk.api.url, podcast.feed.address, radio.directory.address); the host settings put
// the remote host first in the path, so stubs/data/<host>/<path> stands for https://<host>/<path>.
package stubs;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.net.ssl.SSLContext;

public final class StubServer implements AutoCloseable {
    private final HttpServer server;

    private final String scheme;

    public StubServer(Path root) throws IOException {
        this(root, null);
    }

    /** Serves over HTTPS with the given context's certificate when tls is not null. */
    public StubServer(Path root, SSLContext tls) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        if (tls == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        scheme = tls == null ? "http" : "https";
        server.createContext("/", exchange -> {
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(base) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json") ? "application/json" : "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.createContext("/method/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = api(base, exchange.getRequestURI().getPath().substring(8), params((query == null ? "" : query) + "&" + form),
                    scheme + "://" + address()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** A VK API answer computed from vk/users.tsv (token to user id) and vk/tracks.tsv (the catalogue). */
    private static String api(Path base, String method, Map<String, String> params, String host) throws IOException {
        String userId = null;
        for (String[] user : rows(base.resolve("vk/users.tsv"))) if (user[0].equals(params.get("access_token"))) userId = user[1];
        if (userId == null) return "{\"error\":{\"error_code\":5,\"error_msg\":\"User authorization failed\"}}";
        if (method.equals("auth.refreshToken")) return "{\"response\":{\"token\":" + json(params.get("access_token")) + "}}";
        String q = params.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<String> items = new ArrayList<>();
        for (String[] t : rows(base.resolve("vk/tracks.tsv"))) {
            List<String> lists = List.of(t[6].split(","));
            boolean match = switch (method) {
                case "audio.get" -> lists.contains("user:" + userId);
                case "audio.getPopular" -> lists.contains("popular");
                case "audio.search" -> !q.isBlank() && (t[2] + " " + t[3]).toLowerCase(Locale.ROOT).contains(q);
                default -> false;
            };
            if (match) items.add("{\"owner_id\":" + t[0] + ",\"id\":" + t[1] + ",\"artist\":" + json(t[2]) + ",\"title\":" + json(t[3])
                    + ",\"url\":" + json(host + "/vk/audio/" + t[5]) + (t[4].isEmpty() ? "" : ",\"album\":{\"title\":" + json(t[4]) + "}") + "}");
        }
        if (!List.of("audio.get", "audio.getPopular", "audio.search").contains(method)) return "{\"error\":{\"error_code\":3,\"error_msg\":\"Unknown method passed\"}}";
        int offset = Math.min(Integer.parseInt(params.getOrDefault("offset", "0")), items.size());
        List<String> page = items.subList(offset, Math.min(items.size(), offset + Integer.parseInt(params.getOrDefault("count", "100"))));
        return "{\"response\":{\"count\":" + items.size() + ",\"items\":[" + String.join(",", page) + "]}}";
    }

    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file)) if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        return rows;
    }

    /** Form or query parameters; a repeated key keeps its last value. */
    private static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String json(String value) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toCharArray()) sb.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return sb.append('"').toString();
    }

    /** The server's URL for a path such as "/music/ads-config.json". */
    public String url(String path) {
        return scheme + "://" + address() + path;
    }

    /** host:port, as the host settings take it. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Serves stubs/data (or the folder given) until stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("Serving at " + server.url("/"));
    }
}
