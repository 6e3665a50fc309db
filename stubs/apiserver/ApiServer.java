// Stand-in for the app's API server: the protocol list (data file protocols.json next to this class), the
// protocol pages it links to, and the feedback submit. The JDK's own HTTP server on this machine's loopback
// address, port 18080 (system property api.port overrides).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API server on port " + port());
    }

    private static int port() {
        return Integer.parseInt(System.getProperty("api.port", "18080"));
    }

    /** Starts the server once; later calls while it runs do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        } catch (BindException e) {
            if (answering()) return; // an ApiServer of another class loader or process already serves this port
            throw e;
        }
        s.createContext("/api/protocol/list", ApiServer::protocolList);
        s.createContext("/protocol/", ApiServer::protocolPage);
        s.createContext("/api/feedback/submit", ApiServer::feedback);
        s.start();
        server = s;
    }

    private static boolean answering() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + InetAddress.getLoopbackAddress().getHostAddress()
                    + ":" + port() + "/api/protocol/list").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200 && new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("protocolType");
        } catch (IOException e) {
            return false;
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static JsonElement[] protocols() {
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("protocols.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonElement[].class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void protocolList(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : protocols()) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("protocolType", p.get("protocolType").getAsInt());
            item.put("protocolUrl", "http://" + host + "/protocol/" + p.get("name").getAsString() + ".html");
            data.add(item);
        }
        send(ex, 200, "application/json", GSON.toJson(reply(200, "ok", data)));
    }

    private static void protocolPage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (JsonElement e : protocols()) {
            JsonObject p = e.getAsJsonObject();
            if (path.equals("/protocol/" + p.get("name").getAsString() + ".html")) {
                String title = p.get("title").getAsString();
                send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + p.get("text").getAsString() + "</p></body></html>");
                return;
            }
        }
        send(ex, 404, "text/plain", "Not Found");
    }

    private static void feedback(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String content = null;
        try {
            JsonElement json = JsonParser.parseString(body);
            JsonElement c = json.isJsonObject() ? json.getAsJsonObject().get("content") : null;
            if (c != null && c.isJsonPrimitive()) content = c.getAsString();
        } catch (RuntimeException e) {
            // not JSON: treated as an empty submission
        }
        if (content == null || content.trim().isEmpty()) {
            send(ex, 400, "application/json", GSON.toJson(reply(400, "反馈内容不能为空", null)));
        } else {
            send(ex, 200, "application/json", GSON.toJson(reply(200, "提交成功", null)));
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
