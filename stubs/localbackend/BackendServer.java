// Stand-in for the app's backend server, which cannot be had here: a small HTTP server on
// 127.0.0.1 that serves the paths ApiService declares, answering in the backend's envelope
// {"success", "code", "message", "data"} from what it has stored in memory and what is sent.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    /** One endpoint: computes the envelope's data from the call, or throws an ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** The system property the app reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "weltatra.base.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Where the server tells a person what it did (e.g. the SMS codes it sends). */
    public PrintStream log = System.out;
    public final Accounts accounts = new Accounts(this);
    /** The areas' endpoints and stored data: home, health (sample kits, blood, health info, settings), commerce (addresses, orders, shops, wallet). */
    public final HomeApi home = new HomeApi(this);
    public final HealthApi health = new HealthApi(this);
    public final CommerceApi commerce = new CommerceApi(this);

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        accounts.register();
        Areas.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with its seed data. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    /** Starts a server and points the app at it. */
    public static BackendServer startForApp() throws IOException {
        BackendServer s = start(0);
        System.setProperty(BASE_URL_PROPERTY, s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves path (e.g. "api/login/login") with handler. */
    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        int status = 200;
        try {
            if (handler == null) {
                status = 404;
                throw new ApiError("404", "no such path: " + exchange.getRequestURI().getPath());
            }
            Call call = new Call(this, exchange.getRequestURI().getPath(), body(exchange),
                    exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestHeaders().getFirst("X-APP-Version"));
            Object data = handler.handle(call);
            if (data instanceof byte[]) {
                exchange.sendResponseHeaders(200, ((byte[]) data).length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write((byte[]) data);
                }
                return;
            }
            envelope.put("success", true);
            envelope.put("code", "0");
            envelope.put("message", "ok");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("success", false);
            envelope.put("code", e.code);
            envelope.put("message", e.getMessage());
            envelope.put("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = buf.toString("UTF-8").trim();
        if (type != null && type.startsWith("multipart/")) {
            JsonObject parts = new JsonObject();
            parts.addProperty("multipart_size", buf.size());
            return parts;
        }
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Runs a server on the given port (default 8787) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
