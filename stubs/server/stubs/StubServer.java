// Stand-in for the app's remote servers (so far the remote ads config at apps.example): a local HTTP server on the
// loopback address that answers each GET with the file at the request's path under a data folder (stubs/data), or 404.
// Tests and runs point the app's URL settings (the system property ads.config.url) at it.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer implements AutoCloseable {
    private final HttpServer server;

    public StubServer(Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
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
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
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
