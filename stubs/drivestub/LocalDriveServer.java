// Stands in for the Google Drive v3 service on loopback: the files calls the backup makes (list, create, media update, media get).
package drivestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Keeps the files it is given in memory, so a later download gets them back. Lists show the newest
 * file first. Requests must carry a bearer authorization. Set the Drive client's root URL to
 * {@link #rootUrl()}.
 */
public final class LocalDriveServer {
    private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    /** Id to name, in creation order. */
    private final Map<String, String> names = new LinkedHashMap<>();
    /** Id to uploaded content. */
    private final Map<String, byte[]> contents = new LinkedHashMap<>();
    private int nextId = 1;

    public LocalDriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String rootUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> names() {
        return new ArrayList<>(names.values());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) {
            method = exchange.getRequestMethod();
        }
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        byte[] body = read(gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any Authorization value that starts with "Bearer " is accepted here, while the real
        // Drive service also checks that the token is valid.
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(exchange, 401, "{\"error\":{\"code\":401,\"message\":\"Login Required\"}}");
            return;
        }
        // Query parameters such as q, orderBy and pageSize are ignored, so every stored file comes
        // back newest first in a single page, whereas Drive filters, orders and pages the list by
        // them.
        if (path.equals("/drive/v3/files") && method.equals("GET")) {
            StringBuilder out = new StringBuilder("{\"files\":[");
            List<String> ids = new ArrayList<>(names.keySet());
            for (int i = ids.size() - 1; i >= 0; i--) {
                out.append(i < ids.size() - 1 ? "," : "").append(file(ids.get(i)));
            }
            send(exchange, 200, out.append("]}").toString());
        } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
            Matcher name = NAME.matcher(new String(body, StandardCharsets.UTF_8));
            String id = "f" + nextId++;
            names.put(id, name.find() ? name.group(1) : "Untitled");
            send(exchange, 200, file(id));
        } else if (path.startsWith("/upload/drive/v3/files/") && query.contains("uploadType=resumable")) {
            // Resumable upload: the start answers with the address the content goes to.
            String id = path.substring("/upload/drive/v3/files/".length());
            if (!names.containsKey(id)) {
                send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                return;
            }
            exchange.getResponseHeaders().add("Location", rootUrl() + "session/" + id);
            send(exchange, 200, "");
        } else if (path.startsWith("/session/")) {
            String id = path.substring("/session/".length());
            // Each request's body replaces the stored content, so a chunked upload keeps only its
            // last chunk, whereas Drive joins the chunks of a resumable session by their
            // Content-Range.
            contents.put(id, body);
            send(exchange, 200, file(id));
        } else if (path.contains("/drive/v3/files/") && method.equals("GET") && query.contains("alt=media")) {
            byte[] content = contents.get(path.substring(path.lastIndexOf('/') + 1));
            if (content == null) {
                send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                return;
            }
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } else {
            send(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"Not served here\"}}");
        }
    }

    private String file(String id) {
        return "{\"kind\":\"drive#file\",\"id\":\"" + id + "\",\"name\":\"" + names.get(id) + "\"}";
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
