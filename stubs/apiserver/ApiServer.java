// Stands in for the app's own server: HTTP, routing, the {code, message, data} envelope, sessions and the object store.
package apiserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cn.jpush.android.api.JPushInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Executors;

public class ApiServer {

    final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Users users = new Users(this);
    final Products products = new Products(this);
    final Orders orders = new Orders(this);
    Store st = new Store();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private File file;
    /** Run by main: pushes go to the log, there being no push service in this process. */
    private boolean alone;

    public static ApiServer start(int port, File stateFile) {
        ApiServer s = new ApiServer();
        s.file = stateFile;
        try {
            if (stateFile != null && stateFile.exists()) {
                s.st = s.gson.fromJson(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8), Store.class);
            }
            s.users.routes();
            s.products.routes();
            s.orders.routes();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::handle);
            s.http.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to phone, as the SMS gateway would deliver it. */
    public String smsCode(String phone) {
        synchronized (this) {
            return st.sms.get(phone);
        }
    }

    /** Writes the state to the state file given at start (none: nothing to do). */
    public void save() {
        if (file == null) return;
        synchronized (this) {
            try {
                Files.write(file.toPath(), gson.toJson(st).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Hands a custom message (the app's Push as JSON) to the push service, for the alias the app sets at login. */
    void push(long uid, int type, long orderId, int quantity, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("order_id", String.valueOf(orderId));
        m.put("quantity", quantity);
        m.put("title", title);
        m.put("content", content);
        String alias = md5(String.valueOf(uid).getBytes(StandardCharsets.UTF_8)), json = gson.toJson(m);
        if (alone) System.out.println("[push] " + alias + " " + json);
        else JPushInterface.deliver(alias, json);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        s.alone = true;
        System.out.println("API server at " + s.url());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object run(Req r);
    }

    private static class Route {
        String method;
        String[] parts;
        boolean auth;
        Handler h;
    }

    /** pattern is relative to /app/; {id} matches a number. */
    void on(String method, String pattern, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = pattern.split("/");
        r.auth = auth;
        r.h = h;
        routes.add(r);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(2, message);
    }

    static class Text {
        final String s;

        Text(String s) {
            this.s = s;
        }
    }

    static class Req {
        String method, body;
        String[] parts;
        Map<String, String> p = new HashMap<>();
        List<Long> ids = new ArrayList<>();
        Long uid;
        String cookie;

        String str(String k) {
            return p.get(k);
        }

        int num(String k, int def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        double dbl(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        long id() {
            return ids.get(0);
        }

        long uid() {
            if (uid == null) throw new Fail(1, "请先登录");
            return uid;
        }
    }

    static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    /** A ListResult: the page asked for (page, page_size) out of all. */
    static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("page_size", defSize));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return list(new ArrayList<>(all.subList(from, to)), page, size, all.size());
    }

    static Map<String, Object> list(List<?> data, int page, int limit, int total) {
        Map<String, Object> m = ok(data);
        Map<String, Integer> pg = new LinkedHashMap<>();
        pg.put("page", page);
        pg.put("limit", limit);
        pg.put("total", total);
        m.put("paginate", pg);
        m.put("server_time", Store.now());
        return m;
    }

    private Object dispatch(Req r) {
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != r.parts.length) continue;
            List<Long> ids = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < route.parts.length && match; i++) {
                if (route.parts[i].equals("{id}") && r.parts[i].matches("\\d+")) ids.add(Long.parseLong(r.parts[i]));
                else match = route.parts[i].equals(r.parts[i]);
            }
            if (!match) continue;
            r.ids = ids;
            try {
                if (route.auth) r.uid();
                return route.h.run(r);
            } catch (Fail f) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", f.code);
                m.put("message", f.getMessage());
                return m;
            }
        }
        return null;
    }

    /** Requests in progress, and each request's method and path in arrival order. */
    public final AtomicInteger busy = new AtomicInteger();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getRawPath();
            requests.add(ex.getRequestMethod() + " " + path);
            byte[] in = read(ex.getRequestBody());
            if (!path.startsWith("/app/")) {
                objectStore(ex, path, in);
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.parts = path.substring(5).split("/");
            r.body = new String(in, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery(), r.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("form-urlencoded")) parse(r.body, r.p);
            Object out;
            synchronized (this) {
                r.uid = session(ex.getRequestHeaders().getFirst("Cookie"));
                out = dispatch(r);
            }
            if (r.cookie != null) ex.getResponseHeaders().add("Set-Cookie", "sid=" + r.cookie + "; Path=/");
            if (out == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else if (out instanceof Text) send(ex, 200, "text/plain; charset=utf-8", ((Text) out).s.getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private Long session(String cookie) {
        if (cookie == null) return null;
        for (String c : cookie.split(";")) {
            c = c.trim();
            if (c.startsWith("sid=")) {
                Long uid = st.sessions.get(c.substring(4));
                if (uid != null && st.users.containsKey(uid)) return uid;
            }
        }
        return null;
    }

    /** Opens a session for uid; the response carries it as the sid cookie. */
    void login(Req r, long uid) {
        r.cookie = hex(16);
        st.sessions.put(r.cookie, uid);
    }

    /** PUT stores the bytes under the path (/bucket/object), GET serves them back. */
    private void objectStore(HttpExchange ex, String path, byte[] in) throws IOException {
        String m = ex.getRequestMethod();
        if (m.equals("PUT") || m.equals("POST")) {
            synchronized (this) {
                st.objects.put(path, Base64.getEncoder().encodeToString(in));
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5(in) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        String data;
        synchronized (this) {
            data = st.objects.get(path);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        send(ex, 200, type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(data));
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(byte[] in) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(in)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
