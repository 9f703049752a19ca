/* Stand-in for the app's content API server: answers GET /<name> with the JSON array in <name>.json of its data folder, filtered by the query, and serves the folder's other files (PDFs, images). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A query parameter that names a field of the file's objects keeps the objects whose field equals
 * it; other parameters are ignored. A string value that starts with "/" is answered as a URL on
 * this server, so the data holds links such as "/files/a.pdf" whatever the port.
 */
public class ApiServer {

    private final File dataDir;
    private final HttpServer http;

    private ApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: a free one). */
    public static ApiServer start(File dataDir, int port) throws IOException {
        ApiServer server = new ApiServer(dataDir, port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's ApiClient.BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        File json = new File(dataDir, path + ".json");
        File file = new File(dataDir, path).getCanonicalFile();
        byte[] body;
        String type;
        int status = 200;
        if (!path.isEmpty() && !path.contains("/") && json.isFile()) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            body = answer(json, query(exchange.getRequestURI().getRawQuery()), base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (file.isFile() && file.toPath().startsWith(dataDir.toPath())) {
            body = Files.readAllBytes(file.toPath());
            type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String answer(File json, Map<String, String> params, String base) throws IOException {
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        JsonArray result = new JsonArray();
        for (JsonElement element : all) {
            JsonObject object = element.getAsJsonObject();
            if (matches(object, all, params)) {
                JsonObject copy = object.deepCopy();
                for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                    JsonElement value = field.getValue();
                    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("/")) {
                        copy.addProperty(field.getKey(), base + value.getAsString());
                    }
                }
                result.add(copy);
            }
        }
        return result.toString();
    }

    private static boolean matches(JsonObject object, JsonArray all, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            boolean isField = false;
            for (JsonElement other : all) {
                isField |= other.getAsJsonObject().has(param.getKey());
            }
            JsonElement value = object.get(param.getKey());
            if (isField && (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(param.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /** Arguments: data folder (default stubs/server/data), port (default 8080). */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API server stand-in on " + server.url() + " serving " + server.dataDir);
    }
}
