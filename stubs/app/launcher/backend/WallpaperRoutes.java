// Part of the backend stand-in (BackendStandIn): the wallpaper collection's host, whose
// address is not in the sources. It serves the files it is handed (BackendStandIn.wallpapers, by
// name): the collection manifest at GET wallpapers/manifest, the images and thumbnails the manifest
// names at GET wallpapers/NAME. A file it does not hold is answered 404.
package app.launcher.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

final class WallpaperRoutes {
    private WallpaperRoutes() {
    }

    /** Answers one request under /wallpapers/ (logged in the backend's requests). */
    static void serve(BackendStandIn backend, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/wallpapers/".length());
        synchronized (backend) {
            backend.requests.add(exchange.getRequestMethod() + " wallpapers/" + name);
        }
        byte[] file = exchange.getRequestMethod().equals("GET") ? backend.wallpapers.get(name) : null;
        String type = name.equals("manifest") ? "application/json" : URLConnection.guessContentTypeFromName(name);
        int status = 200;
        if (file == null) {
            status = 404;
            file = BackendStandIn.Reply.error(404, "No wallpaper file " + name).body.getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }
}
