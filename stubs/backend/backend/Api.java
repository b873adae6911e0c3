// Stand-in for the event platform's server: the REST side, answering the app's POST calls in its envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes "path" → handler. A request body is {"payload":{"data":{...}}}; a reply is
 * {"success":{"data":...,"message":"..."}} or {"error":{"code":"...","message":"..."}}.
 * Handlers of routes added with open() run without a token; the others need the Authorization
 * header to carry a token the server handed out, else the reply is HTTP 401.
 */
final class Api {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One route's work: what it answers as success data, or a Fail for an error reply. */
    interface Handler {
        JsonElement handle(Call call);
    }

    /** A business error: sent with HTTP 200 and the error envelope, as the app reads it. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its body data, query, path parameter, and the signed-in user (null on open routes). */
    static final class Call {
        final String path;
        final JsonObject data;
        final Map<String, String> query;
        final String id;
        final JsonObject user;
        /** This server's own address as the app reached it, ending in '/'. */
        String base = "";
        String message = "Success";

        Call(String path, JsonObject data, Map<String, String> query, String id, JsonObject user) {
            this.path = path;
            this.data = data;
            this.query = query;
            this.id = id;
            this.user = user;
        }

        String str(String name) {
            JsonElement e = data.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String name, String orElse) {
            String s = str(name);
            return s == null || s.isEmpty() ? orElse : s;
        }

        int num(String name, int orElse) {
            try {
                return Integer.parseInt(str(name, String.valueOf(orElse)));
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        boolean flag(String name) {
            String s = str(name, "");
            return s.equals("true") || s.equals("1") || s.equalsIgnoreCase("YES");
        }

        /** The signed-in user's id. */
        String uid() {
            return user.get("id").getAsString();
        }
    }

    private final Db db;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final List<String[]> patterns = new ArrayList<>();

    Api(Db db) {
        this.db = db;
    }

    /** A route that needs a signed-in user. A "{id}" segment is handed on as Call.id. */
    void route(String path, Handler handler) {
        routes.put(path, handler);
        if (path.contains("{id}")) patterns.add(path.split("/"));
    }

    /** A route that answers without a token (it still sees the user when one is sent). */
    void open(String path, Handler handler) {
        route(path, handler);
        open.put(path, true);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("cdn/") || path.startsWith("upload/")) {
                serveFile(ex, path);
                return;
            }
            String route = path;
            String id = null;
            if (!routes.containsKey(path)) {
                String[] parts = path.split("/");
                for (String[] p : patterns) {
                    if (p.length != parts.length) continue;
                    String found = null;
                    boolean same = true;
                    for (int i = 0; i < p.length && same; i++) {
                        if (p[i].equals("{id}")) found = parts[i];
                        else same = p[i].equals(parts[i]);
                    }
                    if (same) {
                        route = String.join("/", p);
                        id = found;
                        break;
                    }
                }
            }
            Handler handler = routes.get(route);
            if (handler == null) {
                send(ex, 404, error("404", "No such endpoint: " + path));
                return;
            }
            JsonObject user = db.userByToken(ex.getRequestHeaders().getFirst("Authorization"));
            if (user == null && !open.containsKey(route)) {
                send(ex, 401, error("401", "Unauthorized"));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject data = new JsonObject();
            if (raw.length > 0) {
                JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                JsonElement payload = body.isJsonObject() ? body.getAsJsonObject().get("payload") : null;
                JsonElement d = payload != null && payload.isJsonObject() ? payload.getAsJsonObject().get("data") : null;
                if (d != null && d.isJsonObject()) data = d.getAsJsonObject();
            }
            Call call = new Call(route, data, query(ex.getRequestURI().getRawQuery()), id, user);
            call.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            JsonObject reply = new JsonObject();
            try {
                JsonElement result;
                synchronized (db) {
                    result = handler.handle(call);
                }
                JsonObject success = new JsonObject();
                success.add("data", result == null ? JsonNull.INSTANCE : result);
                success.addProperty("message", call.message);
                reply.add("success", success);
                reply.addProperty("status", true);
            } catch (Fail f) {
                reply = error(f.code, f.getMessage());
            }
            send(ex, 200, reply);
        } catch (RuntimeException e) {
            send(ex, 500, error("500", String.valueOf(e)));
        }
    }

    /** PUT stores an upload (the signed URL points here); GET gives it back. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
            synchronized (db) {
                db.files.put(name, ex.getRequestBody().readAllBytes());
            }
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] bytes;
        synchronized (db) {
            bytes = db.files.get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    static JsonObject error(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", err);
        reply.addProperty("status", false);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        // -Dbackend.log=true: one line per call (the start command turns it on)
        if (Boolean.getBoolean("backend.log")) {
            System.out.println("backend: " + ex.getRequestURI().getPath() + " -> " + status + " " + new String(bytes, 0, Math.min(bytes.length, 160), StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
