// Stand-in for the app's remote servers (the remote ads config at apps.example, the podcast feed hosts, the radio
// station directory): a local HTTP or HTTPS server on the loopback address that answers each GET with the file at the
// request's path under a data folder (stubs/data), or 404. Tests and runs point the app's settings at it (the system
// properties ads.config.url, podcast.feed.address, radio.directory.address); the host settings put the remote host
// first in the path, so stubs/data/<host>/<path> stands for https://<host>/<path>.
package stubs;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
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
        server.start();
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
