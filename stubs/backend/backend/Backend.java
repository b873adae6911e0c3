// Stand-in for the event platform's server: the one entry tests use to run its REST API and socket.io server here.
package backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Starts the REST API (com.sun.net.httpserver) and the socket.io server (netty-socketio) on
 * 127.0.0.1, each on a free port, over one in-memory store seeded from stubs/backend/seed.json.
 * It sets nothing global: a test hands apiUrl() to the app as the torritra.api.url property (and
 * cdnUrl() as torritra.cdn.url) before the app's Store loads.
 *
 * <pre>
 *   Backend backend = new Backend().start();
 *   System.setProperty("torritra.api.url", backend.apiUrl());
 *   ...
 *   backend.stop();
 * </pre>
 */
public final class Backend {

    private final Db db;
    private final Path seed;
    private HttpServer http;
    private SocketServer socket;

    /** Seeds from stubs/backend/seed.json under the working directory (the project's root in a Maven run). */
    public Backend() throws IOException {
        this(Paths.get("stubs", "backend", "seed.json"));
    }

    public Backend(Path seed) throws IOException {
        this.seed = seed;
        db = new Db(seed);
    }

    /** Starts the store again from the seed, so that one run's changes don't reach the next. */
    public void reset() throws IOException {
        synchronized (db) {
            db.load(seed);
        }
    }

    public Backend start() throws IOException {
        Api api = new Api(db);
        new AccountRoutes(db).register(api);
        new EventRoutes(db).register(api);
        new EngageRoutes(db).register(api);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", api::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        socket = new SocketServer(db);
        socket.start();
        return this;
    }

    public void stop() {
        if (socket != null) socket.stop();
        if (http != null) http.stop(0);
    }

    /** Base URL of the REST API, ending in '/'. */
    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL the uploads and images are served from (files PUT to the signed URLs), ending in '/'. */
    public String cdnUrl() {
        return apiUrl() + "cdn/";
    }

    /** Address of the socket.io server. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socket.port();
    }

    /** The last one-time code sent to the email (what the user would read in the mail), or null. */
    public String codeFor(String email) {
        synchronized (db) {
            return db.codes.get(email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** The organiser whose events the seed holds (the app's organiser id in this build). */
    public String organiserId() {
        synchronized (db) {
            return Db.str(db.object("stateCall").getAsJsonObject("eventSettings"), "organiserId");
        }
    }

    /** A copy of the stored records of one list (what the app has sent and the seed holds), for a test to check. */
    public java.util.List<com.google.gson.JsonObject> records(String name) {
        synchronized (db) {
            java.util.List<com.google.gson.JsonObject> copy = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject o : db.list(name)) copy.add(o.deepCopy());
            return copy;
        }
    }

    /** The event id of the seed's event. */
    public String eventId() {
        synchronized (db) {
            return Db.str(db.object("stateCall"), "event_id");
        }
    }

    /** The organiser lets an account be signed in on one device at a time (the state call's isSingleDeviceLogin). */
    public void singleDeviceLogin(boolean on) {
        synchronized (db) {
            db.object("stateCall").getAsJsonObject("eventSettings").addProperty("isSingleDeviceLogin", on ? 1 : 0);
        }
    }

    /** The organiser publishes another of its events, held from start to end (multipleEvents/list lists it). */
    public void publishEvent(String name, long start, long end) {
        synchronized (db) {
            db.add("events", Db.obj("name", name, "organiserId", Integer.parseInt(organiserId()), "address", "", "logoImage", "", "bannerImage", "",
                    "startTimeMilli", String.valueOf(start), "endTimeMilli", String.valueOf(end)));
        }
    }

    /** The booth [id] takes its contact email and WhatsApp number off (its details then carry neither). */
    public void removeBoothContacts(String id) {
        synchronized (db) {
            db.find("exhibitors", id).remove("email");
            db.find("exhibitors", id).remove("whatsappNo");
        }
    }

    /** The booth [id]'s call-to-action description is [text], as the organiser's web editor stores it (with its markup). */
    public void boothCtaDescription(String id, String text) {
        synchronized (db) {
            db.find("exhibitors", id).addProperty("ctaDescription", text);
        }
    }

    /** The booth [id]'s description is [text], as the organiser's web editor stores it (with its markup). */
    public void boothDescription(String id, String text) {
        synchronized (db) {
            db.find("exhibitors", id).addProperty("description", text);
        }
    }

    /**
     * The organiser shows the event's logos (the state call's event_data), in this order, on the About event page;
     * each is a plain picture where the app loads it (logo/<organiser>/300/<name>).
     */
    public void eventLogos(String... files) throws IOException {
        synchronized (db) {
            com.google.gson.JsonArray logos = new com.google.gson.JsonArray();
            for (int i = 0; i < files.length; i++) {
                logos.add(Db.obj("imgFileName", files[i], "position", String.valueOf(i + 1)));
                db.picture("logo/" + organiserId() + "/300/" + files[i]);
            }
            db.object("stateCall").add("event_data", logos);
        }
    }

    /** The leaderboard ranks only the users with these ids, in its usual order (the others have not taken part). */
    public void leaderboardOf(String... ids) {
        synchronized (db) {
            com.google.gson.JsonArray only = new com.google.gson.JsonArray();
            for (String id : ids) only.add(id);
            db.object("leaderboard").add("only", only);
        }
    }

    /** [count] more attendees have joined the event (Guest 1, Guest 2, ...), none of whom has done anything yet. */
    public void moreAttendees(int count) {
        synchronized (db) {
            for (int i = 1; i <= count; i++) {
                db.add("users", Db.obj("id", String.valueOf(900 + i), "firstName", "Guest", "lastName", String.valueOf(i), "userRole", "ATTENDEE",
                        "onboardingDone", "YES", "profilePictures", Db.obj("thumb", "", "orignal", "")));
            }
        }
    }

    /** The organiser publishes an app release (release/update-info compares it with the app's version). */
    public void publishRelease(String version) {
        synchronized (db) {
            db.object("release").addProperty("version", version);
        }
    }

    /** Attendees [by] and [to] have agreed to meet from [start] to [end] (epoch millis): an approved meeting of theirs. */
    public void approvedMeeting(String by, String to, String start, String end) {
        synchronized (db) {
            com.google.gson.JsonObject m = Db.obj("requestedBy", by, "requestedTo", to, "target", to, "status", "APPROVED", "meetingStatus", "APPROVED",
                    "message", "", "meetingStartTimeMilli", start, "meetingEndTimeMilli", end, "isOnsite", false);
            db.add("meetings", m).addProperty("_id", Db.str(m, "id"));
        }
    }

    /** Dana has posted [count] more plain posts ("Note 1" first, so the last is the newest) after the seed's. */
    public void morePosts(int count) {
        synchronized (db) {
            for (int i = 1; i <= count; i++) {
                com.google.gson.JsonObject f = db.find("feeds", "93").deepCopy();
                f.remove("id");
                f.addProperty("info", "Note " + i);
                com.google.gson.JsonArray blocks = new com.google.gson.JsonArray();
                blocks.add(Db.obj("type", "TEXT", "content", "Note " + i, "meta", Db.obj("mBlocks", new com.google.gson.JsonArray())));
                f.add("metaBlocks", blocks);
                f.add("mBlocks", blocks.deepCopy());
                db.add("feeds", f);
            }
        }
    }

    /** User [userId] has an unread notification of [context] (such as POLL_CREATED or POST_COMMENT) about the feed post [postId]. */
    public void feedNotification(String userId, String context, String postId, String text) {
        synchronized (db) {
            db.add("notifications", Db.obj("userId", userId, "notificationType", context, "context", context, "contextId", postId, "referenceId", postId,
                    "message", text, "text", text, "isRead", "NO"));
        }
    }
}
