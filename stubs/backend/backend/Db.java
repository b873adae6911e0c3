// Stand-in for the event platform's server: its storage, held in memory and started from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Named collections of JSON records (the seed's arrays, and whatever the app creates), the seed's
 * single objects (state call, settings...), users with their tokens, one-time codes and uploads.
 */
final class Db {

    final Map<String, List<JsonObject>> lists = new HashMap<>();
    final Map<String, JsonObject> objects = new HashMap<>();
    /** token -> user id, in the order they were handed out. */
    final Map<String, String> tokens = new java.util.LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Sends a socket.io "torritraBroadcast" to a room's clients (SocketServer sets it when it starts). */
    java.util.function.BiConsumer<String, JsonObject> broadcast = (room, message) -> { };
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Db(Path seed) throws IOException {
        load(seed);
    }

    /** Forgets everything stored and starts again from the seed. */
    void load(Path seed) throws IOException {
        lists.clear();
        objects.clear();
        tokens.clear();
        codes.clear();
        files.clear();
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) items.add(item.getAsJsonObject());
                lists.put(e.getKey(), items);
            } else if (e.getValue().isJsonObject()) {
                objects.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        // the seed's times keep their place relative to the run (and their weekday and time of day): all move on by
        // the whole weeks since the seed was written
        long week = 7 * 24 * 3_600_000L, written = java.time.LocalDate.parse(str(root, "timesWrittenOn")).toEpochDay() * 24 * 3_600_000L;
        moveTimes(root, Math.floorDiv(System.currentTimeMillis() - written, week) * week);
        // the feed's introduction templates and the app's own "default" one: each one's cover image on the CDN (feed/default/<name>), a plain colour
        for (JsonObject t : list("feedTemplates")) files.put("feed/default/" + str(t, "name"), plainImage(str(t, "id").hashCode()));
        picture("feed/default/default");
        // the covers the profile offers (users/cover-images), where the app shows them: cover_image/<event>/<name>, each a plain colour
        for (JsonObject c : list("coverImages")) files.put("cover_image/" + str(object("stateCall"), "event_id") + "/" + str(c, "name"), plainImage(str(c, "name").hashCode()));
        // the server's fixed pictures that the app asks for by name, and the seed's banners, sponsor ads and contest entries'
        // photos where the app shows them, each a plain colour of its own
        String images = "comm_v2/images/", organiser = str(object("stateCall").getAsJsonObject("eventSettings"), "organiserId");
        for (char letter = 'A'; letter <= 'Z'; letter++) picture(images + "profile/alphabets/" + letter + ".png");
        for (String name : new String[] {"profile/default.png", "profile/exhibitor_default.png", "cover/user_cover.png", "cover/exhibitor_cover.png",
                "cover/sessionVideoDefault.jpg"}) picture(images + name);
        for (JsonObject b : list("banners")) picture("banner/community_banner/" + organiser + "/1036/" + str(b, "imgFileName"));
        for (JsonElement ad : object("stateCall").getAsJsonObject("sponsorAdsData").getAsJsonArray("mainAd"))
            picture("sponsoredads/" + organiser + "/920/" + str(ad.getAsJsonObject(), "imgFileName"));
        for (JsonObject e : list("entries")) if (e.has("image")) picture("contest/" + str(object("stateCall"), "event_id") + "/" + str(e, "image"));
    }

    /** A plain picture served at name, its colour from the name. */
    void picture(String name) throws IOException {
        files.put(name, plainImage(name.hashCode()));
    }

    /** The seed's fields that hold a time in milliseconds. */
    private static final java.util.Set<String> TIMES = java.util.Set.of("startTimeMilli", "endTimeMilli", "endMili", "meetingStartTimeMilli",
            "meetingEndTimeMilli", "roomStartMilli", "pollStartMilli", "pollEndMilli", "createdAt", "createdAtMilli", "localCreatedAt",
            "localCreatdAt", "updatedAt", "invoiceDate");

    /** Adds by to every time within the element, as text or as a number as it stands. */
    private static void moveTimes(JsonElement e, long by) {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) moveTimes(item, by);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (!TIMES.contains(f.getKey()) || !v.isJsonPrimitive()) moveTimes(v, by);
            else if (v.getAsJsonPrimitive().isString()) f.setValue(new JsonPrimitive(String.valueOf(v.getAsLong() + by)));
            else f.setValue(new JsonPrimitive(v.getAsLong() + by));
        }
    }

    /** A small PNG of one colour. */
    private static byte[] plainImage(int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** Stores a record under a fresh id (kept when the record has one) and a creation time. */
    JsonObject add(String name, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", newId());
        if (!record.has("createdAt")) record.addProperty("createdAt", String.valueOf(System.currentTimeMillis()));
        list(name).add(record);
        return record;
    }

    JsonObject find(String name, String id) {
        if (id == null) return null;
        for (JsonObject o : list(name)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        return list(name).stream().filter(test).collect(Collectors.toList());
    }

    boolean remove(String name, String id) {
        return list(name).removeIf(o -> id != null && id.equals(str(o, "id")));
    }

    // ---- users and tokens

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : list("users")) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token.replaceFirst("^Bearer ", ""));
        return id == null ? null : find("users", id);
    }

    /** Hands out a new token for the user. */
    String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    void signOut(JsonObject user) {
        tokens.values().removeIf(id -> id.equals(str(user, "id")));
    }

    /** Ends the user's sessions on other devices: every token of theirs but the newest (the caller's log-in). */
    void signOutOthers(JsonObject user) {
        String newest = null;
        for (Map.Entry<String, String> t : tokens.entrySet()) if (t.getValue().equals(str(user, "id"))) newest = t.getKey();
        String kept = newest;
        tokens.entrySet().removeIf(t -> t.getValue().equals(str(user, "id")) && !t.getKey().equals(kept));
    }

    /** A new six-digit one-time code for the email; the app's user reads it from Backend.codeFor. */
    String newCode(String email) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(email.trim().toLowerCase(Locale.ROOT), code);
        return code;
    }

    /** The user as others see them: every stored field but the secrets. */
    static JsonObject publicView(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.remove("deviceToken");
        o.addProperty("userId", str(user, "id"));
        o.addProperty("_id", str(user, "id"));
        return o;
    }

    /** The direct-message chat of two users, made on first use. */
    JsonObject chatBetween(String a, String b) {
        for (JsonObject ch : list("chats")) {
            if ((a.equals(str(ch, "userA")) && b.equals(str(ch, "userB"))) || (b.equals(str(ch, "userA")) && a.equals(str(ch, "userB")))) return ch;
        }
        JsonObject ch = obj("userA", a, "userB", b);
        ch.add("hiddenFor", new JsonArray());
        return add("chats", ch);
    }

    // ---- lists as the app pages them

    /**
     * One page of items as {key:[...], totalPages, total, count, currentPage}. The page is
     * currentPage, current_Page or page (from 1), of limit items (all when 0 or unset); input or
     * search keeps the items whose text fields contain it.
     */
    static JsonObject page(Api.Call call, List<JsonObject> items, String key) {
        String text = call.str("input", call.str("search", "")).toLowerCase(Locale.ROOT);
        List<JsonObject> found = items;
        if (!text.isEmpty()) {
            found = items.stream().filter(o -> matches(o, text)).collect(Collectors.toList());
        }
        int limit = call.num("limit", 0);
        int current = Math.max(1, call.num("currentPage", call.num("current_Page", call.num("page", 1))));
        int pages = limit <= 0 ? 1 : Math.max(1, (found.size() + limit - 1) / limit);
        List<JsonObject> slice = limit <= 0 ? found
                : found.subList(Math.min(found.size(), (current - 1) * limit), Math.min(found.size(), current * limit));
        JsonObject out = new JsonObject();
        out.add(key, array(slice));
        out.addProperty("totalPages", pages);
        out.addProperty("total", found.size());
        out.addProperty("count", found.size());
        out.addProperty("currentPage", current);
        return out;
    }

    private static boolean matches(JsonObject o, String text) {
        for (String f : new String[] {"name", "title", "firstName", "lastName", "tableName", "topic", "description", "organisationName", "designation"}) {
            String v = str(o, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(text)) return true;
        }
        return false;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copies every field of from onto to (a profile or settings update). */
    static JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue().deepCopy());
        return to;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add((String) pairs[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) pairs[i], (Boolean) v);
            else o.addProperty((String) pairs[i], v == null ? null : v.toString());
        }
        return o;
    }
}
