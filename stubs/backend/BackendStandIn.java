/*
 * Stand-in for the app's REST backend (a game platform's server, which can't be had here): a small
 * HTTP server on 127.0.0.1 that answers each request path with the JSON given for it, wrapped in the
 * envelopes that the app's BasicResponse ({"status":1,"msg":"","data":...}) and the cloud-game
 * layer's ({"errCode":1,"errMsg":"","data":...}) read, with the "sign" (the MD5 of data as the app
 * reads it) that the app's ResponseVerifyInterceptor checks, answers a path it has nothing for with
 * their error (-100, DATA_NO_EXIST, signed as every answer is), serves the files given to it (downloads, with byte ranges),
 * and keeps the requests the app sent so a test can read them.
 *
 * An answer may name parameters too ("/?m=user&ac=info"): it then answers only the requests whose
 * query or form carries them, before an answer for the bare path. An answer may carry another
 * status than success, with its message, as the server refuses a request (answerStatus).
 *
 * From the command line, with org.json (android-all) on the class path:
 * java backend.BackendStandIn <folder of JSON files> [port]; the file a/b/c.json answers /a/b/c and
 * a/b/c@m=user&ac=info.json answers /a/b/c?m=user&ac=info (@x=y.json at the top answers /?x=y).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public final class BackendStandIn implements Closeable {

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The query string, empty for a request without one. */
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final Map<String, String> messages = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free one. A port that another run holds (builds
     * side by side on one machine) is waited for, up to two minutes.
     */
    public static BackendStandIn start(int port) throws IOException {
        long giveUp = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return new BackendStandIn(port);
            } catch (BindException busy) {
                if (System.currentTimeMillis() > giveUp) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    /** The base URL the app's settings point at, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Answers path (with or without its leading slash, and with the parameters it requires after a
     * "?") with dataJson as the envelope's data.
     */
    public BackendStandIn answer(String path, String dataJson) {
        answers.put(key(path), dataJson);
        return this;
    }

    /** Answers path (named as for answer) with status and msg, and {} as data: the server refusing the request. */
    public BackendStandIn answerStatus(String path, int status, String msg) {
        statuses.put(key(path), status);
        messages.put(key(path), msg);
        return answer(path, "{}");
    }

    private static String key(String path) {
        int q = path.indexOf('?');
        return q < 0 ? normalise(path) : normalise(path.substring(0, q)) + path.substring(q);
    }

    /** Serves bytes as the file at path, whole or the part a "Range: bytes=a-b" header asks for. */
    public BackendStandIn serveFile(String path, byte[] content) {
        files.put(normalise(path), content);
        return this;
    }

    /** Answers each file dir/a/b/c.json's path /a/b/c with its content. */
    public BackendStandIn answerFolder(File dir) throws IOException {
        Path root = dir.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String relative = root.relativize(file).toString().replace(File.separatorChar, '/');
                answer(relative.substring(0, relative.length() - ".json".length()).replace("@", "?"),
                        new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        return this;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = normalise(exchange.getRequestURI().getPath());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (requests) {
            requests.add(new Request(exchange.getRequestMethod(), path,
                    exchange.getRequestURI().getRawQuery(), body));
        }
        byte[] file = files.get(path);
        if (file != null) {
            sendFile(exchange, file);
            return;
        }
        String key = find(path, params(exchange.getRequestURI().getRawQuery() + "&" + body));
        String data = key != null ? answers.get(key) : null;
        int status = data != null ? statuses.getOrDefault(key, 1) : -100;
        String json;
        try {
            JSONObject envelope = new JSONObject()
                    .put("status", status)
                    .put("errCode", status)
                    .put("msg", data != null ? messages.getOrDefault(key, "") : "no answer for " + path)
                    .put("data", data != null ? new JSONTokener(data).nextValue() : JSONObject.NULL);
            envelope.put("errMsg", envelope.getString("msg"));
            envelope.put("sign", md5(envelope.getString("data")));
            json = envelope.toString();
        } catch (JSONException e) {
            throw new IOException("answer for " + path + " is no JSON", e);
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        int from = 0;
        int to = file.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            if (bounds.length > 1 && !bounds[1].isEmpty()) to = Math.min(to, Integer.parseInt(bounds[1]));
        }
        int length = Math.max(0, to - from + 1);
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        if (range != null) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, length);
        }
    }

    /** The key of the answer for path whose required parameters the request carries, the most of them first. */
    private String find(String path, Map<String, String> params) {
        String found = answers.containsKey(path) ? path : null;
        int most = 0;
        for (String key : answers.keySet()) {
            if (key.startsWith(path + "?")) {
                Map<String, String> required = params(key.substring(path.length() + 1));
                if (required.size() > most && params.entrySet().containsAll(required.entrySet())) {
                    found = key;
                    most = required.size();
                }
            }
        }
        return found;
    }

    private static Map<String, String> params(String text) {
        Map<String, String> params = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String normalise(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        if (args.length > 0) {
            backend.answerFolder(new File(args[0]));
        }
        System.out.println("backend stand-in at " + backend.url());
    }
}
