// Backend stand-in server (not part of the app): JDK com.sun.net.httpserver on 127.0.0.1, serving the endpoints the
// app calls on https://api.example/... and the other *.example hosts / adx.58.com (the app's URLs are rewritten by
// com.jt.bestweather.net.HostSetting once bw.backend is set). start() sets bw.backend to the server's address and
// registers the handlers of the classes in HANDLER_CLASSES; requests(path) lists what was received on a path.
// Handlers answer text (JSON), or bytes of their own content type (pictures); every answer is computed from the request.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns the response body for the request (null = 404). */
    public interface Handler {
        String handle(Req req) throws Exception;
    }

    /** One endpoint answering bytes of its own content type (null = 404). */
    public interface BytesHandler {
        byte[] handle(Req req) throws Exception;
    }

    /** A received request. */
    public static final class Req {
        public final String method;
        public final String path;
        /** Query parameters, and for form posts also the form fields. */
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final String body;

        Req(String method, String path, Map<String, String> params, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public double paramDouble(String name, double def) {
            try {
                return Double.parseDouble(params.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body parsed as JSON (null when empty or not JSON). */
        public JsonElement json() {
            try {
                return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    public static final Gson GSON = new Gson();
    static final String[] HANDLER_CLASSES = {"CoreHandlers", "StartHandlers", "WeatherHandlers", "ScreensHandlers",
            "DaysHandlers", "NewsHandlers", "AdHandlers", "StatsHandlers", "MediaHandlers"};
    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private static final Map<String, String> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, List<Req>> RECEIVED = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String baseUrl;

    private BackendServer() {
    }

    public static void register(String path, Handler handler) {
        HANDLERS.put(path, handler);
    }

    public static void register(String path, String contentType, BytesHandler handler) {
        TYPES.put(path, contentType);
        register(path, req -> {
            byte[] b = handler.handle(req);
            return b == null ? null : new String(b, StandardCharsets.ISO_8859_1);
        });
    }

    public static String json(Object o) {
        return GSON.toJson(o);
    }

    /** Starts the server once (later calls return the same URL) and points the app at it (bw.backend). */
    public static synchronized String start() {
        if (server == null) {
            for (String name : HANDLER_CLASSES) {
                try {
                    Class.forName("backend." + name).getMethod("registerAll").invoke(null);
                } catch (ClassNotFoundException e) {
                    // that area has no handlers
                } catch (Exception e) {
                    throw new IllegalStateException("registering " + name, e);
                }
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("bw.backend", baseUrl);
        return baseUrl;
    }

    /** Requests received on a path so far (oldest first). */
    public static List<Req> requests(String path) {
        List<Req> list = RECEIVED.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** The last request received on a path, or null. */
    public static Req lastRequest(String path) {
        List<Req> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String status = "200";
        byte[] out;
        int code;
        String type = null;
        try {
            Req req = parse(ex);
            RECEIVED.computeIfAbsent(req.path, k -> Collections.synchronizedList(new ArrayList<>())).add(req);
            Handler h = HANDLERS.get(req.path);
            String body = h == null ? null : h.handle(req);
            if (body == null) {
                code = 404;
                body = "{\"error\":\"no handler for " + req.path + "\"}";
            } else {
                code = 200;
                type = TYPES.get(req.path);
            }
            out = body.getBytes(type == null ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/json;charset=UTF-8" : type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decodeInto(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
        }
        String body = bos.toString(StandardCharsets.UTF_8.name());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(body, params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        return new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), params, headers, body);
    }

    private static void decodeInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }
}
