// Stand-in for the event platform's server: accounts (sign-up, log-in, codes, passwords), profile, settings and uploads.
package backend;

import static backend.Db.obj;
import static backend.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** users/*, settings/*, profile and onboarding, the lists they pick from, signed upload URLs. */
final class AccountRoutes {

    private final Db db;

    AccountRoutes(Db db) {
        this.db = db;
    }

    void register(Api api) {
        api.open("users/check-email", c -> {
            JsonObject user = db.userByEmail(need(c, "email"));
            JsonObject r = obj("isRegister", user != null, "isOtpMailSupported", true);
            r.addProperty("isPassword", user != null && str(user, "password") != null);
            r.addProperty("isOTP", user != null && str(user, "password") == null);
            return r;
        });
        api.open("users/login", c -> {
            JsonObject user = db.userByEmail(need(c, "email"));
            if ("OTP".equals(c.str("mode")) && user != null) {
                // log-in with the code mailed by users/email/send-code (LoginWithCodeActivity)
                checkCode(c.str("email"), c.str("otp"));
                return signedIn(user, c);
            }
            if (user == null || str(user, "password") == null || !str(user, "password").equals(c.str("password"))) {
                throw new Api.Fail("INVALID_CREDENTIALS", "The email or password is not correct");
            }
            return signedIn(user, c);
        });
        api.open("users/email/send-code", c -> {
            String email = need(c, "email");
            if (db.userByEmail(email) == null) throw new Api.Fail("USER_NOT_FOUND", "No account uses this email");
            db.newCode(email);
            c.message = "A code was sent to " + email;
            return obj("isOtpMailSupported", true, "isRegister", true);
        });
        api.open("users/otp/validate", c -> {
            String email = need(c, "email");
            JsonObject user = db.userByEmail(email);
            checkCode(email, c.str("otp"));
            return signedIn(user, c);
        });
        api.open("users/set-password", c -> {
            JsonObject user = c.user;
            if (user == null) {
                // the reset-password path proves the mailbox with the code instead of a token
                user = db.userByEmail(need(c, "email"));
                checkCode(c.str("email"), c.str("otp"));
            }
            String password = need(c, "password");
            if (c.str("confirmPassword") != null && !password.equals(c.str("confirmPassword"))) {
                throw new Api.Fail("PASSWORD_MISMATCH", "The passwords do not match");
            }
            if (c.str("oldPassword") != null && !c.str("oldPassword").equals(str(user, "password"))) {
                throw new Api.Fail("INVALID_PASSWORD", "The current password is not correct");
            }
            user.addProperty("password", password);
            return signedIn(user, c);
        });
        api.open("users/signup", c -> {
            String email = need(c, "email");
            if (db.userByEmail(email) != null) throw new Api.Fail("EMAIL_EXISTS", "An account already uses this email");
            JsonObject user = Db.merge(new JsonObject(), c.data);
            user.remove("confirmPassword");
            user.remove("otp");
            defaults(user);
            db.add("users", user);
            return signedIn(user, c);
        });
        api.open("users/social-login", c -> {
            JsonObject user = db.userByEmail(need(c, "email"));
            if (user == null) {
                user = Db.merge(new JsonObject(), c.data);
                user.remove("password");
                defaults(user);
                db.add("users", user);
            }
            return signedIn(user, c);
        });
        api.route("users/logout", c -> {
            db.signOut(c.user);
            return null;
        });
        // the single-device sheet calls it with its own token blanked, naming the account by the log-in's email
        api.open("users/logout-other-devices", c -> {
            JsonObject user = c.user != null ? c.user : db.userByEmail(need(c, "email"));
            if (user == null) throw new Api.Fail("USER_NOT_FOUND", "No account uses this email");
            db.signOutOthers(user);
            c.message = "Logged out on your other devices";
            return null;
        });
        api.open("release/update-info", c -> {
            JsonObject release = db.object("release");
            JsonObject r = release.deepCopy();
            r.addProperty("isUpateAvailable", newer(str(release, "version"), c.str("appVersion", "0")));
            return r;
        });
        api.open("language/list", c -> obj("languageList", Db.array(db.list("languages"))));
        api.open("timezones/list", c -> obj("timeZoneList", Db.array(db.list("timezones"))));
        api.route("industry", c -> obj("industry", Db.array(db.list("industries"))));
        api.route("interest", c -> obj("interests", Db.array(db.list("interests"))));
        api.route("lookingfor", c -> obj("lookingFor", Db.array(db.list("lookingFor"))));
        api.route("users/cover-images", c -> obj("coverImages", Db.array(db.list("coverImages"))));
        api.route("users/profile/ver/1_1", c -> profile(fieldValues(Db.merge(c.user, profileData(c.data)), c.data)));
        api.route("users/on-board/ver/1_1", c -> {
            fieldValues(Db.merge(c.user, profileData(c.data)), c.data).addProperty("onboardingDone", "YES");
            return profile(c.user);
        });
        api.route("get-signed-url", c -> {
            String name = "uploads/" + c.str("pathType", "files") + "/" + UUID.randomUUID() + "." + c.str("extension", "bin").replace(".", "");
            JsonArray urls = new JsonArray();
            // a profile photo or contest entry is stored where the app shows it: profile/<fileName>, contest/<event>/[videos/]<fileName>
            String type = c.str("uploadType", ""), contest = "contest/" + str(db.object("stateCall"), "event_id") + ("CONTEST_VIDEO".equals(type) ? "/videos/" : "/");
            urls.add(obj("fileName", name, "width", 0, "uploadURL", c.base + cdn(("PROFILE".equals(type) ? "profile/" : type.startsWith("CONTEST_") ? contest : "") + name)));
            return obj("urlLists", urls);
        });
        api.route("settings/get-settings-web", c -> settings(c.user));
        api.route("settings/update-settings-web", c -> Db.merge(settings(c.user), c.data));
        // the privacy calls answer and take the same web settings (the app reads both as WebSettings): the notifications tab saves through them
        api.route("settings/my-privacy", c -> settings(c.user));
        api.route("settings/update-my-privacy", c -> Db.merge(settings(c.user), c.data));
        api.route("community/update", c -> {
            if (!c.user.has("community")) c.user.add("community", new JsonObject());
            return Db.merge(c.user.getAsJsonObject("community"), c.data);
        });
        api.route("settings/delete-my-data", c -> {
            db.signOut(c.user);
            db.remove("users", c.uid());
            return null;
        });
        api.route("ticket", c -> db.object("ticket"));
        api.route("ticket/download", c -> {
            JsonObject t = db.object("ticket");
            String name = "tickets/" + c.uid() + ".txt";
            db.files.put(name, (str(t, "eventName") + "\nInvoice " + str(t, "invoiceNo") + "\nTo: " + str(c.user, "firstName") + " " + str(c.user, "lastName")
                    + "\n" + t.get("tickets") + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return obj("file", c.base + cdn(name));
        });
    }

    /** The reply of a successful log-in step: the user and a fresh token. */
    private JsonObject signedIn(JsonObject user, Api.Call c) {
        // the push token of the device the user signs in on (Firebase's, sent with each log-in step)
        if (c.str("deviceToken", null) != null) user.addProperty("deviceToken", c.str("deviceToken"));
        JsonObject r = Db.publicView(user);
        r.addProperty("accessToken", db.signIn(user));
        r.addProperty("mongodbId", str(user, "id"));
        r.addProperty("isRegister", true);
        r.addProperty("isPassword", str(user, "password") != null);
        r.addProperty("isOTP", str(user, "password") == null);
        r.addProperty("isOtpMailSupported", true);
        r.addProperty("eventType", str(db.object("stateCall"), "event_type"));
        return r;
    }

    private void checkCode(String email, String otp) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (otp == null || !otp.equals(db.codes.get(key))) throw new Api.Fail("INVALID_OTP", "The code is not correct");
        db.codes.remove(key);
    }

    private static void defaults(JsonObject user) {
        if (!user.has("userRole")) user.addProperty("userRole", "ATTENDEE");
        if (!user.has("onboardingDone")) user.addProperty("onboardingDone", "NO");
        if (!user.has("profilePictures")) user.add("profilePictures", obj("thumb", "", "orignal", ""));
        // a new profile has its pick lists, empty (the app adds the user's picks to them)
        for (String list : new String[] {"industry", "intrests", "lookingfor", "offering"}) {
            if (!user.has(list)) user.add(list, new JsonArray());
        }
    }

    /**
     * A profile update as stored: the request's "interests" is the profile's "intrests"; the values of the event's
     * profile fields (userProfileFields, by field id) are stored by fieldValues.
     */
    private static JsonObject profileData(JsonObject data) {
        JsonObject d = data.deepCopy();
        if (d.has("interests")) d.add("intrests", d.remove("interests"));
        d.remove("userProfileFields");
        return d;
    }

    /** The profile property a default profile field (by defaultFieldId) shows and edits. */
    private static final Map<String, String> FIELD_PROPERTIES = Map.of("1", "firstName", "2", "lastName", "7", "designation",
            "8", "organisationName", "9", "country", "12", "website", "13", "facebookUrl", "14", "linkdinUrl", "15", "twitterUrl", "16", "instagramLink");

    /** Stores the request's profile field values: a default field's in its profile property, the others under fieldValues. */
    private JsonObject fieldValues(JsonObject user, JsonObject data) {
        if (!data.has("userProfileFields") || !data.get("userProfileFields").isJsonObject()) return user;
        if (!user.has("fieldValues")) user.add("fieldValues", new JsonObject());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("userProfileFields").entrySet()) {
            JsonObject field = db.find("profileFields", e.getKey());
            String property = field == null ? null : FIELD_PROPERTIES.get(str(field, "defaultFieldId"));
            if (property != null) user.add(property, e.getValue().deepCopy());
            else user.getAsJsonObject("fieldValues").add(e.getKey(), e.getValue().deepCopy());
        }
        return user;
    }

    /** The user's profile with the event's profile fields, each with the user's value (userProfileFields). */
    private JsonObject profile(JsonObject user) {
        JsonObject r = Db.publicView(user);
        r.remove("settings");
        r.remove("fieldValues");
        // which pick lists take several choices (isIndMul, isLknMul), where the user's seed sets them
        if (r.has("profileSettings")) r.add("settings", r.remove("profileSettings"));
        // the saved cover (the request's coverImageName) is the profile's coverImage
        if (r.has("coverImageName")) r.add("coverImage", r.remove("coverImageName"));
        // the pick lists are always answered, empty when the user picked nothing (the app adds picks to them)
        for (String list : new String[] {"industry", "intrests", "lookingfor", "offering"}) {
            if (!r.has(list)) r.add(list, new JsonArray());
        }
        JsonArray fields = new JsonArray();
        for (JsonObject f : db.list("profileFields")) {
            JsonObject field = f.deepCopy();
            String property = FIELD_PROPERTIES.get(str(f, "defaultFieldId"));
            JsonElement value = property != null ? user.get(property) : user.has("fieldValues") ? user.getAsJsonObject("fieldValues").get(str(f, "id")) : null;
            if (value != null && !value.isJsonNull()) field.add("fieldValue", value.deepCopy());
            fields.add(field);
        }
        r.add("userProfileFields", fields);
        return r;
    }

    private JsonObject settings(JsonObject user) {
        if (!user.has("settings")) user.add("settings", db.object("webSettings").deepCopy());
        return user.getAsJsonObject("settings");
    }

    /** A file's address under the CDN prefix the app puts before file names ("cdn/" of this server). */
    private static String cdn(String name) {
        return "cdn/" + name;
    }

    static String need(Api.Call c, String name) {
        String v = c.str(name);
        if (v == null || v.isEmpty()) throw new Api.Fail("MISSING_" + name.toUpperCase(Locale.ROOT), name + " is required");
        return v;
    }

    /** Whether version a ("1.2.0") is newer than b. */
    static boolean newer(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
