/*
 * Stand-in for the driver app's backend, which can't be had. A small HTTP server on 127.0.0.1 that
 * answers the app's API (paths fms-api/driver/..., logic and state in FleetData, seeded from
 * seed.json) in the envelope {success, code, type, message, data, page, totalElements}, keeps the
 * uploaded files and the APK of the version check in memory and serves them back at the path it
 * gave, and serves one plain HTML page for the web-app routes the app opens (<base>/index.html#/...).
 * Tests and the start command run it in-process (start(port), baseUrl(), stop(), lastSmsCode(phone));
 * main() runs it alone (port argument, 8080 by default). The SMS codes it issues are written to System.out, standing for the SMS.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Stored files (uploads, seed pictures, APKs) by the relative path the server gave out. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final FleetData data;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        data = new FleetData(this, loadSeed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the state of seed.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ (with the trailing slash Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued for this phone (null if none), as the SMS would have shown it. */
    public String lastSmsCode(String phone) {
        synchronized (data) {
            return data.lastSmsCode(phone);
        }
    }

    /** The operations of the usage events the app has posted (user-event/add.json), oldest first. */
    public List<String> userEventOperations() {
        synchronized (data) {
            return data.userEventOperations();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        // 8080 by default, the port of the app's default base URL (config.ApiEnvironment).
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[StubServer] listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path file = Paths.get("stubs", "server", "seed.json");
            if (!Files.exists(file)) {
                throw new FileNotFoundException("seed.json is neither on the class path (server/seed.json) nor at " + file.toAbsolutePath());
            }
            in = Files.newInputStream(file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw form keeps "//index.html" (which URI would read as an authority) a path.
            String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int q = raw.indexOf('?');
            String path = q < 0 ? raw : raw.substring(0, q);
            path = URLDecoder.decode(path.replaceAll("/+", "/"), StandardCharsets.UTF_8).replaceFirst("^/", "");
            Request req = new Request(ex.getRequestMethod(), path, q < 0 ? "" : raw.substring(q + 1),
                    ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            if (path.startsWith(FleetData.API)) {
                JsonObject answer;
                synchronized (data) {
                    answer = data.answer(req);
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.isEmpty() || path.equals("index.html")) {
                send(ex, 200, "text/html;charset=UTF-8", PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (files.containsKey(path)) {
                byte[] file = files.get(path);
                // A resumed download asks for the rest with "Range: bytes=N-".
                Matcher range = Pattern.compile("^bytes=(\\d+)-$").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                int from = range.matches() ? (int) Math.min(Long.parseLong(range.group(1)), Integer.MAX_VALUE) : 0;
                if (from > 0 && from < file.length) {
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
                    send(ex, 206, contentType(path), Arrays.copyOfRange(file, from, file.length));
                } else {
                    send(ex, 200, contentType(path), file);
                }
            } else {
                send(ex, 404, "text/plain;charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        String guess = URLConnection.guessContentTypeFromName(path);
        return guess != null ? guess : "application/octet-stream";
    }

    /** One request: query parameters (also on POST), headers and body (JSON or multipart). */
    static final class Request {
        final String method;
        final String path;
        final Headers headers;
        final byte[] body;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private JsonElement json;
        private boolean jsonRead;

        Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        /** The query value, else the same field of a JSON object body; null if neither is there. */
        String param(String name) {
            List<String> values = query.get(name);
            if (values != null) return values.get(0);
            JsonElement body = isJson() ? json() : null;
            if (body != null && body.isJsonObject()) {
                JsonElement v = body.getAsJsonObject().get(name);
                if (v != null && v.isJsonPrimitive()) return v.getAsString();
            }
            return null;
        }

        List<String> params(String name) {
            return query.getOrDefault(name, Collections.emptyList());
        }

        Integer intParam(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new FleetData.Fail(400, "参数 " + name + " 不是整数: " + v);
            }
        }

        /** The token the app sends: header "token", or "Authorization" (with or without "Bearer "). */
        String token() {
            String t = headers.getFirst("token");
            if (t == null) t = headers.getFirst("Authorization");
            if (t == null || t.trim().isEmpty()) return null;
            return t.trim().replaceFirst("^(?i)bearer\\s+", "");
        }

        private boolean isJson() {
            String type = headers.getFirst("Content-Type");
            return body.length > 0 && (type == null || type.toLowerCase().contains("json"));
        }

        JsonElement json() {
            if (!jsonRead) {
                jsonRead = true;
                try {
                    json = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonSyntaxException e) {
                    throw new FleetData.Fail(400, "请求体不是有效的 JSON");
                }
            }
            return json;
        }

        /** Parts of a multipart/form-data body by name: {filename or null, bytes}. */
        Map<String, Object[]> multipart() {
            String type = headers.getFirst("Content-Type");
            Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m == null || !type.toLowerCase().startsWith("multipart/") || !m.find()) {
                throw new FleetData.Fail(400, "请以 multipart/form-data 上传");
            }
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Object[]> parts = new HashMap<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(body, ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
                if (next < 0) break;
                String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(partHeaders);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(partHeaders);
                if (name.find()) {
                    parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null,
                            Arrays.copyOfRange(body, headerEnd + 4, next)});
                }
                pos = next + 2;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** The web app: one plain page; the route after '#' picks the title and text shown. */
    private static final String PAGE = "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>超级车队</title>"
            + "<style>body{font-family:sans-serif;margin:16px;color:#1c2432}h1{font-size:20px}p{line-height:1.6}"
            + "small{color:#888}</style></head><body>\n<h1 id=\"title\">超级车队</h1><p id=\"text\"></p><small id=\"route\"></small>\n"
            + "<script>\nvar pages={\n"
            + "'service':['用户协议','本协议是您与超级车队之间关于使用司机端应用的约定。您使用手机号和短信验证码登录，须保证信息真实，"
            + "并遵守运输任务、票据填报和车辆使用的相关规定。'],\n"
            + "'privacy':['隐私政策','我们仅为完成运输任务、车辆监控和费用报销收集您的手机号、位置、证件和票据照片，"
            + "不会向无关第三方提供。您可在“设置”中注销账号。'],\n"
            + "'mySelf':['关于我们','超级车队司机端：运输任务、票据记账、车辆状态与能耗一站式管理。'],\n"
            + "'assignmentDetails':['任务详情','运输任务的线路、装卸点和时间。'],\n"
            + "'realTime':['实时车辆','车辆位置与状态。'],\n"
            + "'energyAnalysis':['能耗分析','按日期统计的里程、油耗和电耗。'],\n"
            + "'hitch':['远程故障诊断','车辆故障码与处理建议。'],\n"
            + "'punchCard':['驾驶打卡','上班、下班打卡。'],\n"
            + "'punchCard/details':['打卡记录','历史打卡记录。'],\n"
            + "'driverDetails':['司机报单详情','报单明细。'],\n"
            + "'billDetails':['司机账单','账单明细。']};\n"
            + "function show(){var h=location.hash.replace(/^#\\/?/,'');var route=h.split('?')[0];"
            + "var p=pages[route]||['超级车队','页面：'+(route||'首页')];"
            + "document.title=p[0];document.getElementById('title').textContent=p[0];"
            + "document.getElementById('text').textContent=p[1];document.getElementById('route').textContent=h;}\n"
            + "window.onhashchange=show;show();\n</script></body></html>\n";
}
