// Stand-in for the event platform's server: the event itself, its agenda, rooms, lounges, booths, people and meetings.
package backend;

import static backend.Db.array;
import static backend.Db.obj;
import static backend.Db.page;
import static backend.Db.publicView;
import static backend.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * State call and navigation, event list and banners, sessions and my schedule, speakers, rooms and
 * lounges (who is in them), exhibitors, attendees, bookmarks, notes, briefcase, leaderboard,
 * meetings, analytics records. Seeded lists: events, sessions, speakers, rooms, lounges,
 * exhibitors, users, banners...; what the app does is stored beside them.
 */
final class EventRoutes {

    private final Db db;

    EventRoutes(Db db) {
        this.db = db;
    }

    void register(Api api) {
        // ---- the event
        api.open("platformNew/web-state-new", c -> {
            // the event's settings, with an event-scoped token that the app keeps until log-in (it opens no user's route)
            JsonObject state = db.object("stateCall").deepCopy();
            state.addProperty("access_token", "event-" + str(state, "event_id"));
            return state;
        });
        api.open("multipleEvents/list", c -> {
            long now = System.currentTimeMillis();
            List<JsonObject> events = db.list("events");
            // type is the app's chip: ALL, ONGOING (live now), UPCOMING (not started) or ENDED
            String type = c.str("type", "ALL");
            JsonObject r = page(c, events.stream().filter(e -> "ONGOING".equals(type) ? live(e, now) : "UPCOMING".equals(type) ? millis(e, "startTimeMilli") > now
                    : "ENDED".equals(type) ? millis(e, "endTimeMilli") <= now : true).collect(Collectors.toList()), "events");
            r.add("ongoingEvents", array(events.stream().filter(e -> live(e, now)).collect(Collectors.toList())));
            return r;
        });
        api.route("platformNew/navigate-new/ver/1_2", c -> {
            JsonObject nav = db.object("navigate").deepCopy();
            JsonObject view = publicView(c.user);
            nav.addProperty("id", c.uid());
            nav.add("userData", view);
            JsonObject profile = nav.has("profile") ? nav.getAsJsonObject("profile") : new JsonObject();
            Db.merge(profile, view);
            nav.add("profile", profile);
            nav.addProperty("userRole", str(c.user, "userRole"));
            nav.addProperty("showOnboarding", !"YES".equals(str(c.user, "onboardingDone")));
            nav.addProperty("isGeneralSurveyVisible", !db.list("surveys").isEmpty());
            // booth staff: the booth they manage and what they may do there (exhibitor central)
            JsonObject booth = str(c.user, "exhibitorId") == null ? null : db.find("exhibitors", str(c.user, "exhibitorId"));
            if (booth != null) {
                nav.add("partnerDetails", obj("eId", Integer.parseInt(str(booth, "id")), "eName", str(booth, "name"), "eProfileImg", str(booth, "profileImg"),
                        "isPremium", c.user.has("isPremium") ? c.user.get("isPremium") : null, "isManageProfile", c.user.has("isManageProfile") ? c.user.get("isManageProfile") : null,
                        "isShowAnalytics", c.user.has("isShowAnalytics") ? c.user.get("isShowAnalytics") : null));
            }
            return nav;
        });
        api.route("platformNew/live-status", c -> {
            long now = System.currentTimeMillis();
            JsonObject count = obj("notificationCount", db.where("notifications", n -> c.uid().equals(str(n, "userId")) && !"YES".equals(str(n, "isRead"))).size(),
                    "chatCount", db.where("chats", ch -> (c.uid().equals(str(ch, "userA")) || c.uid().equals(str(ch, "userB")))
                            && str(ch, "lastSenderId") != null && !c.uid().equals(str(ch, "lastSenderId"))).size());
            return obj("count", count,
                    "agendaIsLive", db.list("sessions").stream().anyMatch(s -> live(s.getAsJsonObject("agendaInfo"), now)),
                    "roomIsLive", db.list("rooms").stream().anyMatch(x -> "YES".equals(str(x, "isLive"))),
                    "isLoungeLive", db.list("lounges").stream().anyMatch(l -> !seats(str(l, "id")).isEmpty()));
        });
        api.open("settings/tagging-chat", c -> db.object("tagSettings"));
        api.route("event-banner", c -> obj("eventBanner", array(db.list("banners")), "eventDetails", db.object("stateCall").get("eventSettings")));
        api.open("analytics/record", c -> db.add("analytics", withUser(c)));
        api.route("sponsors/banners/analytics", c -> db.add("analytics", withUser(c)));

        // ---- agenda
        api.route("sessions/get-sessions", c -> sessions(c, db.list("sessions")));
        api.route("sessions/upcoming/list", c -> {
            long now = System.currentTimeMillis();
            return sessions(c, db.where("sessions", s -> millis(s.getAsJsonObject("agendaInfo"), "startTimeMilli") > now));
        });
        api.route("sessions/live-agenda/get", c -> {
            JsonObject s = session(c.str("agenda_id", c.str("agendaId")));
            JsonObject r = s.deepCopy();
            r.addProperty("isRegistred", registered(c, s) ? "YES" : "NO");
            r.addProperty("registrationCount", db.where("registrations", x -> str(s, "agendaId").equals(str(x, "agendaId"))).size());
            // the app keeps the flag as the text "true"/"false" (SessionDetailBottomSheet, ResponseHandler)
            r.getAsJsonObject("agendaInfo").addProperty("inMySchedule", String.valueOf(inSchedule(c, str(s, "agendaId"))));
            // the session's files: the agenda list reads them as the JSON text stored (AgendaInfo), the detail as a list (AgendaInfoDetail)
            String files = str(r.getAsJsonObject("agendaInfo"), "multipleFile");
            if (files != null) r.getAsJsonObject("agendaInfo").add("multipleFile", com.google.gson.JsonParser.parseString(files));
            return r;
        });
        api.route("sessions/register", c -> {
            JsonObject s = session(c.str("agendaId", c.str("agenda_id")));
            if (!registered(c, s)) db.add("registrations", obj("agendaId", str(s, "agendaId"), "userId", c.uid()));
            return obj("isRegistred", "YES");
        });
        api.route("sessions/unregister", c -> {
            String id = c.str("agendaId", c.str("agenda_id"));
            db.list("registrations").removeIf(x -> c.uid().equals(str(x, "userId")) && String.valueOf(id).equals(str(x, "agendaId")));
            return obj("isRegistred", "NO");
        });
        api.route("sessions/my-schedule/add", c -> {
            String id = str(session(c.str("agendaId", c.str("agenda_id"))), "agendaId");
            if (!inSchedule(c, id)) db.add("schedules", obj("agendaId", id, "userId", c.uid()));
            return obj("inMySchedule", "true");
        });
        api.route("sessions/my-schedule/remove", c -> {
            String id = c.str("agendaId", c.str("agenda_id"));
            db.list("schedules").removeIf(x -> c.uid().equals(str(x, "userId")) && String.valueOf(id).equals(str(x, "agendaId")));
            return obj("inMySchedule", "false");
        });
        api.route("sessions/my-schedules", c -> {
            // one flat row per session (ScheduleAgendaItem): the agenda info's fields beside id, name, speakers
            return page(c, agendaRows(c, db.where("sessions", s -> inSchedule(c, str(s, "agendaId")))), "scheduleAgenda");
        });
        api.route("users/schedule/download", c -> {
            StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\n");
            for (JsonObject s : db.where("sessions", s -> inSchedule(c, str(s, "agendaId")))) {
                ics.append("BEGIN:VEVENT\nSUMMARY:").append(str(s, "title")).append("\nEND:VEVENT\n");
            }
            String name = "schedules/" + c.uid() + ".ics";
            db.files.put(name, ics.append("END:VCALENDAR\n").toString().getBytes());
            return obj("url", c.base + "cdn/" + name);
        });
        api.route("sessions/get-session-join-url", c -> joinUrl(c));
        api.route("sessions/get-session-join-url-meeting", c -> joinUrl(c));
        api.route("sessions/leave", c -> obj("status", "LEFT"));
        api.route("sessions/attendees", c -> {
            String id = c.str("agendaId");
            List<JsonObject> users = db.where("users", u -> db.list("registrations").stream()
                    .anyMatch(r -> str(r, "agendaId").equals(id) && str(r, "userId").equals(str(u, "id"))));
            return page(c, users.stream().map(Db::publicView).collect(Collectors.toList()), "attendees");
        });
        // The agenda's filter lists, one per request type, each under "tags" as SessionFilterResponse reads them:
        // TRACKS the tracks, SPEAKER_FILTER the speakers (id, name, profileImg), FEED (and no type) the tags.
        api.route("filters/tag/list", c -> {
            String type = c.str("type", "FEED");
            List<JsonObject> list = type.equals("TRACKS") ? db.list("tracks") : type.equals("SPEAKER_FILTER")
                    ? db.list("speakers").stream().map(x -> obj("id", str(x, "id"), "name", str(x, "name"), "profileImg", str(x, "profileImg"))).collect(Collectors.toList())
                    : db.list("tags");
            return obj("tags", array(list), "tracks", array(db.list("tracks")));
        });
        api.route("event/speakers", c -> page(c, bookmarked(c, db.list("speakers"), "SPEAKER"), "speakers"));
        api.route("event/speakers/{id}/view/ver/1_1", c -> {
            JsonObject s = db.find("speakers", c.id);
            // the app's profile sheets (people, chat, scanned leads) ask here for any person: an attendee answers as on attendee/{id}/view
            if (s == null && person(c.id) != null) return attendeeView(c);
            if (s == null) throw new Api.Fail("NOT_FOUND", "No such speaker");
            JsonObject r = s.deepCopy();
            r.addProperty("isBookmark", isBookmarked(c, "SPEAKER", c.id));
            // the profile sheet reads the speaker's own profile under userInfo, its lists always present
            JsonObject info = obj("id", c.id);
            for (String list : new String[] {"lookingfor", "offering", "intrests", "industry", "userProfileFields"}) info.add(list, new JsonArray());
            if (!r.has("userInfo")) r.add("userInfo", info);
            r.add("agendas", array(agendaRows(c, db.where("sessions", x -> x.toString().contains("\"speakerId\":\"" + c.id + "\"")))));
            return r;
        });

        // ---- rooms and lounges
        // input (the search box) keeps the rooms whose name holds it, ignoring case; organisationName
        // (the filter's organisations, by name) keeps the rooms of those organisations.
        api.route("rooms", c -> page(c, db.where("rooms", r -> (!c.flag("showLive") || "YES".equals(str(r, "isLive")))
                && String.valueOf(str(r, "name")).toLowerCase(Locale.ROOT).contains(c.str("input", "").toLowerCase(Locale.ROOT))
                && (c.str("organisationName", "[]").equals("[]") || c.str("organisationName").contains("\"" + str(r, "organisationName") + "\"")))
                // isModerator: whether the signed-in user moderates the room; sort 4 (the sort sheet's Name) orders by name
                .stream().sorted(Comparator.comparing((JsonObject r) -> c.num("sort", 1) == 4 ? String.valueOf(str(r, "name")) : ""))
                .map(r -> Db.merge(r.deepCopy(), obj("isModerator", c.uid().equals(str(r, "moderatorId")) ? "YES" : "NO"))).collect(Collectors.toList()), "rooms"));
        api.route("rooms/join-validation", c -> {
            JsonObject room = room(c);
            boolean banned = room.has("banned") && room.getAsJsonArray("banned").toString().contains("\"" + c.uid() + "\"");
            // a refusal is an error reply, which the app shows (JoinRoomObserver)
            if (banned) throw new Api.Fail("BANNED", "You were removed from this room");
            if (!"YES".equals(str(room, "isLive"))) throw new Api.Fail("NOT_LIVE", "This room has not started yet");
            return obj("code", "ALLOWED");
        });
        api.route("rooms/join", c -> {
            JsonObject room = room(c);
            JsonArray live = liveUsers(room);
            boolean moderator = c.uid().equals(str(room, "moderatorId"));
            // the moderator talks from the start; others join as spectators
            if (!live.toString().contains("\"" + c.uid() + "\"")) live.add(Db.merge(publicView(c.user), obj("userJoinAs", moderator ? "MODERATOR" : "SPECTATOR",
                    "avStatus", moderator ? "ACTIVE" : "INACTIVE", "raiseHandStatus", "NOT_REQUESTED")));
            JsonObject r = obj("token", UUID.randomUUID().toString(), "channel", "room_" + str(room, "id"), "uid", c.uid(), "isModerator", moderator ? "YES" : "NO",
                    "agoraJoinId", c.uid());
            // the room's panels the call screen shows as tabs, "YES" unless the room turns one off
            for (String panel : new String[] {"isChat", "isPolls", "isQandA", "isParticipant", "isRoomInfo"}) {
                r.addProperty(panel, str(room, panel) != null ? str(room, panel) : "YES");
            }
            r.add("liveUserData", live);
            return r;
        });
        api.route("rooms/liveUsers", c -> obj("liveUserData", liveUsers(room(c))));
        api.route("rooms/leave", c -> {
            JsonObject room = room(c);
            room.add("liveUsers", without(liveUsers(room), c.uid()));
            return obj("status", "LEFT");
        });
        api.route("rooms/endRoom", c -> {
            JsonObject room = room(c);
            room.addProperty("isLive", "NO");
            room.add("liveUsers", new JsonArray());
            return obj("status", "ENDED");
        });
        api.route("rooms/organisation", c -> {
            TreeSet<String> names = new TreeSet<>();
            for (JsonObject r : db.list("rooms")) if (str(r, "organisationName") != null) names.add(str(r, "organisationName"));
            JsonArray list = new JsonArray();
            for (String n : names) list.add(obj("id", n, "name", n, "type", "ORGANISATION"));
            return obj("organisationList", list);
        });
        for (String action : new String[] {"screenShareJoin", "screenShareLeave", "offAudioVideo", "offAVByModerator", "muteByModerator",
                "muteAudioApproved", "sendAudioVideoRequest", "sendRaiseHandRequest", "acceptAudioVideoRequest", "acceptRaiseHandRequest", "kickOff", "banUser"}) {
            api.route("rooms/" + action, c -> {
                JsonObject room = room(c);
                db.add("roomActions", withUser(c)).addProperty("route", action);
                // a moderator's action names its user (requestUserId, or targetId from a row's menu)
                String target = c.str("requestUserId", c.str("targetId"));
                if (action.equals("sendRaiseHandRequest")) member(room, c.uid()).addProperty("raiseHandStatus", "REQUESTED");
                if (action.equals("offAVByModerator") && target != null) member(room, target).addProperty("avStatus", "INACTIVE");
                if ((action.equals("kickOff") || action.equals("banUser")) && target != null) {
                    room.add("liveUsers", without(liveUsers(room), target));
                    if (action.equals("banUser")) {
                        if (!room.has("banned")) room.add("banned", new JsonArray());
                        room.getAsJsonArray("banned").add(target);
                    }
                }
                // the state the user's own control now has: the hand raised, the microphone or camera OFF or ON
                return obj("status", action.equals("sendRaiseHandRequest") ? "REQUESTED" : action.equals("offAudioVideo") ? c.str("action") : action);
            });
        }
        api.route("lounge/lounges", c -> {
            List<JsonObject> tables = new ArrayList<>();
            for (JsonObject l : db.list("lounges")) {
                JsonObject t = l.deepCopy();
                t.add("channelUsers", array(seats(str(l, "id"))));
                if (!c.flag("showActiveTables") || t.getAsJsonArray("channelUsers").size() > 0) tables.add(t);
            }
            return page(c, tables, "loungeTables");
        });
        api.route("lounge", c -> {
            JsonObject t = db.find("lounges", c.str("id", c.str("loungeTableId"))).deepCopy();
            t.add("channelUsers", array(seats(str(t, "id"))));
            return obj("loungeTable", t);
        });
        api.route("lounge/join", c -> {
            String id = c.str("id", c.str("loungeTableId"));
            JsonObject table = db.find("lounges", id);
            if (table == null) throw new Api.Fail("NOT_FOUND", "No such lounge table");
            db.list("loungeSeats").removeIf(s -> c.uid().equals(str(s, "userId")));
            List<JsonObject> taken = seats(id);
            if (taken.size() >= Integer.parseInt(str(table, "capacity"))) throw new Api.Fail("TABLE_FULL", "This table is full");
            JsonObject seat = Db.merge(publicView(c.user), obj("userId", c.uid(), "loungeTableId", id, "loungeChannelId", "lounge_" + id,
                    "seatNumber", String.valueOf(taken.size() + 1), "channelUserToken", UUID.randomUUID().toString(),
                    "channelStartMilli", String.valueOf(System.currentTimeMillis()), "agoraJoinId", c.uid()));
            seat.remove("id");
            db.add("loungeSeats", seat).addProperty("loungeChannelUserId", str(seat, "id"));
            loungeEvent(c, "join", id);
            return seat;
        });
        api.route("lounge/leave", c -> {
            db.where("loungeSeats", s -> c.uid().equals(str(s, "userId"))).forEach(s -> loungeEvent(c, "leave", str(s, "loungeTableId")));
            db.list("loungeSeats").removeIf(s -> c.uid().equals(str(s, "userId")));
            return obj("status", "LEFT");
        });
        for (String share : new String[] {"join", "leave"}) {
            api.route("lounge/screen-share/" + share, c -> {
                db.add("loungeActions", withUser(c)).addProperty("route", "screen-share/" + share);
                return obj("status", share.equals("join") ? "SCREEN_SHARE" : "LEFT");
            });
        }

        // ---- exhibitors
        // customTag: the tags picked in the filter, comma-joined; a booth shows when it has one of them
        api.route("exhibitors/ver/1_1", c -> {
            String category = c.str("categoryList");
            List<String> tags = Arrays.asList(c.str("customTag", "").split(","));
            return page(c, bookmarked(c, db.where("exhibitors", e -> (category == null || category.isEmpty() || category.contains(String.valueOf(str(e, "category"))))
                    && (c.str("customTag", "").isEmpty() || Arrays.stream(String.valueOf(str(e, "tags")).split(",")).anyMatch(tags::contains))), "EXHIBITOR"), "exhibitors");
        });
        api.route("exhibitors/exhibitor-details", c -> {
            JsonObject e = exhibitor(c.str("exhibitorId", c.str("id"))).deepCopy();
            e.addProperty("isBookmark", isBookmarked(c, "EXHIBITOR", str(e, "id")));
            e.add("roomList", array(db.where("rooms", r -> str(e, "id").equals(str(r, "partnerId")))));
            return e;
        });
        api.route("exhibitors/tag-list", c -> obj("list", filterOptions(db.list("exhibitorTags"))));
        api.route("exhibitors/category-list", c -> obj("list", filterOptions(db.list("exhibitorCategories"))));
        api.route("exhibitors/team-members", c -> {
            String id = c.str("exhibitorId");
            return page(c, db.where("users", u -> id != null && id.equals(str(u, "exhibitorId"))).stream().map(Db::publicView).collect(Collectors.toList()), "members");
        });
        api.route("exhibitors/get-exhibitor-data", c -> exhibitor(str(c.user, "exhibitorId")));
        api.route("exhibitors/save-exhibitor-info", c -> Db.merge(exhibitor(str(c.user, "exhibitorId")), c.data));
        api.route("exhibitors/update/product", c -> Db.merge(exhibitor(str(c.user, "exhibitorId")), c.data));
        api.route("exhibitors/share-details", c -> db.add("leads", obj("exhibitorId", c.str("exhibitorId"), "userId", c.uid(), "type", "SHARED")));
        api.route("exhibitors/exhibitor-engagement", c -> {
            // the booth's engagement switches (live chat, Q&A, polls...), set by its staff
            JsonObject flags = c.data.deepCopy();
            flags.remove("exhibitorId");
            return Db.merge(exhibitor(c.str("exhibitorId", str(c.user, "exhibitorId"))), flags);
        });
        api.route("add-rating", c -> db.add("ratings", withUser(c)));
        // With targetId (a scanned badge's QR hash), booth staff qualify a visitor: one lead per visitor for the
        // staff's booth, with the last status and rating sent.
        api.route("exhibitors/attendee-lead-status-update", c -> {
            JsonObject visitor = person(c.str("targetId"));
            if (visitor == null) throw new Api.Fail("NOT_FOUND", "No such attendee");
            String booth = str(c.user, "exhibitorId"), id = str(visitor, "id");
            JsonObject lead = db.where("leads", l -> "SCANNED".equals(str(l, "type")) && id.equals(str(l, "userId")) && String.valueOf(booth).equals(str(l, "exhibitorId")))
                    .stream().findFirst().orElseGet(() -> db.add("leads", obj("type", "SCANNED", "userId", id, "exhibitorId", booth, "scannedBy", c.uid())));
            if (c.str("leadStatus") != null) lead.addProperty("status", c.str("leadStatus"));
            if (c.str("leadQuality") != null) lead.addProperty("rating", c.str("leadQuality"));
            return lead;
        });
        api.route("exhibitors/exhibitor-analytics", c -> {
            String id = str(c.user, "exhibitorId");
            List<JsonObject> leads = db.where("leads", l -> String.valueOf(id).equals(str(l, "exhibitorId")));
            // one row per visitor: who, their last lead status and how many actions they took at the booth
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject l : leads) {
                JsonObject u = db.find("users", str(l, "userId"));
                if (u == null) continue;
                JsonObject row = rows.computeIfAbsent(str(u, "id"), k -> obj("user", publicView(u), "actionCount", 0));
                row.addProperty("actionCount", row.get("actionCount").getAsInt() + 1);
                row.addProperty("status", str(l, "status") != null ? str(l, "status") : str(l, "type"));
            }
            return obj("totalLeads", leads.size(), "analytics", array(new ArrayList<>(rows.values())), "totalPages", 1);
        });
        api.route("exhibitors/active-users", c -> {
            List<JsonObject> active = db.where("users", u -> db.tokens.containsValue(str(u, "id"))).stream().map(Db::publicView).collect(Collectors.toList());
            return obj("totalUsers", active.size(), "topUsers", array(active));
        });
        api.route("exhibitors/analytics-download", c -> {
            String id = str(c.user, "exhibitorId"), name = "analytics/" + id + ".csv";
            StringBuilder csv = new StringBuilder("userId,type,createdAt\n");
            for (JsonObject l : db.where("leads", l -> String.valueOf(id).equals(str(l, "exhibitorId")))) {
                csv.append(str(l, "userId")).append(',').append(str(l, "type")).append(',').append(str(l, "createdAt")).append('\n');
            }
            db.files.put(name, csv.toString().getBytes());
            return obj("url", c.base + "cdn/" + name);
        });

        // ---- people
        // each page also names the event's attendee filter fields (filterFields)
        api.route("attendee", c -> {
            // wantOnlineAttendee keeps the people who are online now; the people filter, those it chose
            JsonObject r = page(c, bookmarked(c, db.where("users", u -> (c.flag("showLoggedinUser") || !c.uid().equals(str(u, "id")))
                    && (!c.flag("wantOnlineAttendee") || "true".equals(str(u, "online"))) && chosen(c, u))
                    .stream().map(Db::publicView).collect(Collectors.toList()), "ATTENDEE"), "attendees");
            r.add("filterFields", array(db.list("peopleFilters")));
            return r;
        });
        // the values the people hold in one filter field (filterId), as listFilter: distinct, sorted, searched by input, paged
        api.route("attendee/filters", c -> {
            JsonObject field = db.find("peopleFilters", c.str("filterId"));
            if (field == null) throw new Api.Fail("NOT_FOUND", "No such filter field");
            TreeSet<String> values = new TreeSet<>();
            for (JsonObject u : db.list("users")) {
                String v = str(u, str(field, "defaultFieldName"));
                if (v != null && !v.isEmpty()) values.add(v);
            }
            JsonObject r = page(c, values.stream().map(v -> obj("name", v)).collect(Collectors.toList()), "listFilter");
            JsonArray names = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("listFilter")) names.add(str(e.getAsJsonObject(), "name"));
            r.add("listFilter", names);
            return r;
        });
        api.route("attendee/{id}/view/ver/1_1", this::attendeeView);
        api.route("attendee/{id}/simmilar", c -> {
            JsonObject u = db.find("users", c.id);
            return obj("recomendedList", array(db.where("users", o -> o != u && !str(o, "id").equals(c.uid())
                    && String.valueOf(str(o, "industry")).equals(String.valueOf(str(u, "industry")))).stream().map(Db::publicView).collect(Collectors.toList())));
        });
        // each recommended person as the app's RecommendationItem reads it: ids, the profile under "user", bookmark state
        api.route("attendee/recommendations", c -> page(c, db.where("users", o -> !str(o, "id").equals(c.uid())).stream()
                .map(u -> obj("id", str(u, "id"), "userId", str(u, "id"), "user", publicView(u), "groups", new JsonArray(), "accessType", 1,
                        "isBookmark", isBookmarked(c, "ATTENDEE", str(u, "id"))))
                .collect(Collectors.toList()), "recommendation"));
        api.route("attendee/report", c -> db.add("reports", withUser(c)));

        // ---- bookmarks, notes, briefcase
        api.route("bookmark/add", c -> {
            String type = c.str("moduleType", "EXHIBITOR").toUpperCase(Locale.ROOT), id = c.str("moduleId", c.str("exhibitorId"));
            if (!isBookmarked(c, type, id)) db.add("bookmarks", obj("userId", c.uid(), "moduleType", type, "moduleId", id));
            return obj("isBookmark", true);
        });
        api.route("bookmark/remove", c -> {
            String type = c.str("moduleType", "EXHIBITOR").toUpperCase(Locale.ROOT), id = c.str("moduleId", c.str("exhibitorId"));
            db.list("bookmarks").removeIf(b -> mine(c, b) && type.equals(str(b, "moduleType")) && String.valueOf(id).equals(str(b, "moduleId")));
            // the booth taken out, as the app's answer (ExhibitorRemoveBookmarkResponse) names it
            return obj("moduleId", id, "isBookmark", false);
        });
        api.route("bookmark/list", c -> {
            JsonObject r = obj("totalPages", 1);
            r.add("exhibitor", array(marked(c, "EXHIBITOR", "exhibitors")));
            r.add("speaker", array(marked(c, "SPEAKER", "speakers")));
            r.add("attendee", array(marked(c, "ATTENDEE", "users").stream().map(Db::publicView).collect(Collectors.toList())));
            return r;
        });
        api.route("notes/add", c -> {
            // a speaker's note names the speaker only as noteId
            String target = c.str("target", c.str("noted_id", c.str("noteId")));
            if (c.flag("deleted")) {
                // the briefcase deletes a note by its type (as id) and what it is about: the person (attendeeId),
                // else the speaker or session (moduleInstanceId)
                String about = c.str("attendeeId", "").isEmpty() ? c.str("moduleInstanceId") : c.str("attendeeId");
                boolean gone = db.list("notes").removeIf(n -> mine(c, n) && String.valueOf(about).equals(str(n, "target")) && String.valueOf(c.str("id")).equals(str(n, "noteType")));
                if (!gone) throw new Api.Fail("NOT_FOUND", "No such note");
                return obj("deleted", true);
            }
            db.list("notes").removeIf(n -> mine(c, n) && String.valueOf(target).equals(str(n, "target")));
            JsonObject note = db.add("notes", obj("userId", c.uid(), "target", target, "noteType", c.str("noteType", c.str("note_type")), "notes", c.str("notes", c.str("input"))));
            // what the note is about, as the app's notes name it
            note.addProperty("notedId", target);
            note.addProperty("noteId", target);
            return note;
        });
        api.route("notes/get", c -> {
            String target = c.str("target", c.str("noted_id"));
            return db.where("notes", n -> mine(c, n) && String.valueOf(target).equals(str(n, "target"))).stream().findFirst().map(n -> (JsonElement) n).orElse(obj("notes", ""));
        });
        api.route("briefcase/notes", c -> page(c, db.where("notes", n -> mine(c, n) && (c.str("noteType") == null || c.str("noteType").equals(str(n, "noteType"))))
                .stream().map(this::noteView).collect(Collectors.toList()), "list"));
        api.route("briefcase/notes/download", c -> {
            StringBuilder text = new StringBuilder();
            for (JsonObject n : db.where("notes", n -> mine(c, n))) text.append(str(n, "noteType")).append(": ").append(str(n, "notes")).append('\n');
            String name = "notes/" + c.uid() + ".txt";
            db.files.put(name, text.toString().getBytes());
            c.message = "Your notes are ready to download";
            return obj("file", c.base + "cdn/" + name);
        });
        api.route("briefcase/files", c -> page(c, db.where("briefcase", f -> mine(c, f) && (c.flag("showHidden") || !"YES".equals(str(f, "isHidden")))), "list"));
        api.route("briefcase/files/action", c -> {
            String file = c.str("filename");
            JsonObject found = db.where("briefcase", f -> mine(c, f) && String.valueOf(file).equals(str(f, "filename"))).stream().findFirst().orElse(null);
            String action = c.str("action", "ADD").toUpperCase(Locale.ROOT);
            if (action.equals("REMOVE") || action.equals("DELETE")) db.list("briefcase").remove(found);
            else if (found == null) found = db.add("briefcase", Db.merge(obj("userId", c.uid()), c.data));
            else found.addProperty("isHidden", action.equals("HIDE") ? "YES" : "NO");
            return found;
        });

        // ---- leaderboard
        api.route("event/leaderboard", c -> {
            List<JsonObject> ranked = new ArrayList<>();
            // Each row as the app reads it: the user nested under "user", the points as activityLevel.
            JsonObject board = db.object("leaderboard");
            for (JsonObject u : db.list("users")) {
                // when the organiser has ranked only some users (Backend.leaderboardOf), the others are left out
                if (board.has("only") && !board.getAsJsonArray("only").contains(u.get("id"))) continue;
                JsonObject v = obj("id", str(u, "id"), "userId", str(u, "id"), "points", points(str(u, "id")));
                v.add("user", publicView(u));
                v.addProperty("activityLevel", String.valueOf(v.get("points").getAsInt()));
                ranked.add(v);
            }
            ranked.sort((a, b) -> b.get("points").getAsInt() - a.get("points").getAsInt());
            for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rank", i + 1);
            JsonObject r = page(c, ranked, "leaderBoardUsers");
            r.add("currentUser", ranked.stream().filter(u -> c.uid().equals(str(u, "id"))).findFirst()
                    .map(u -> Db.merge(obj("currentUserScore", str(u, "activityLevel"), "currentUserRank", str(u, "rank")), obj("user", u.get("user")))).orElse(null));
            r.add("topLeaderBoardUsers", array(ranked.subList(0, Math.min(3, ranked.size()))));
            return r;
        });
        // The app reads a list here (CommonArrayResponse): the rules, one per action.
        api.route("event/leaderboard/points", c -> array(db.list("pointRules")));

        // ---- meetings
        api.route("attendee/{id}/meet", c -> {
            if (db.find("users", c.id) == null) throw new Api.Fail("NOT_FOUND", "No such attendee");
            JsonObject m = Db.merge(obj("requestedBy", c.uid(), "requestedTo", c.id, "status", "PENDING"), c.data);
            // the names the app's meeting rows (ListSchedule) read
            Db.merge(m, obj("target", c.id, "meetingStatus", "PENDING", "meetingStartTimeMilli", c.str("meetingStartTime"), "meetingEndTimeMilli", c.str("meetingEndTime")));
            db.add("meetings", m).addProperty("_id", str(m, "id"));
            notify(c.id, "MEETING_SEND", str(c.user, "firstName") + " asked to meet you", str(m, "id"));
            return m;
        });
        api.route("users/meetings", c -> {
            // {meetings: {listitem: [...], totalPages, showCal}}, each row with both people's profiles
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.where("meetings", m -> c.uid().equals(str(m, "requestedBy")) || c.uid().equals(str(m, "requestedTo")))) {
                JsonObject row = m.deepCopy();
                row.add("targetUser", publicView(db.find("users", str(m, "requestedTo"))));
                row.add("requestedUser", publicView(db.find("users", str(m, "requestedBy"))));
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(millis(a, "meetingStartTimeMilli"), millis(b, "meetingStartTimeMilli")));
            JsonObject list = page(c, rows, "listitem");
            list.addProperty("showCal", true);
            return obj("meetings", list);
        });
        api.route("users/user-meeting/{id}", c -> {
            // what the booking sheet reads (UserMeetingResponse): the window meetings may take (the event's days),
            // the person's meeting settings, the times either of us is already taken, and the earliest free slots
            JsonObject target = db.find("users", c.id);
            if (target == null) throw new Api.Fail("NOT_FOUND", "No such attendee");
            JsonObject event = db.object("stateCall").getAsJsonObject("eventSettings");
            JsonObject settings = target.has("meetingSettings") ? target.getAsJsonObject("meetingSettings").deepCopy() : new JsonObject();
            if (!settings.has("slotDuration")) {
                // the app's own default length of a meeting
                settings.add("slotDuration", new JsonArray());
                settings.getAsJsonArray("slotDuration").add("15");
            }
            List<JsonObject> busy = new ArrayList<>();
            for (JsonObject m : db.where("meetings", m -> !"CANCELLED".equals(str(m, "meetingStatus")) && !"DECLINED".equals(str(m, "meetingStatus"))
                    && (c.id.equals(str(m, "requestedBy")) || c.id.equals(str(m, "requestedTo")) || c.uid().equals(str(m, "requestedBy")) || c.uid().equals(str(m, "requestedTo"))))) {
                busy.add(obj("meetingStartTimeMilli", str(m, "meetingStartTimeMilli"), "meetingEndTimeMilli", str(m, "meetingEndTimeMilli")));
            }
            long step = Long.parseLong(settings.getAsJsonArray("slotDuration").get(0).getAsString()) * 60_000L;
            long end = millis(event, "endTimeMilli");
            List<JsonObject> quick = new ArrayList<>();
            // the earliest free slots start a slot's length from now at least, as a meeting can't be arranged for the next minute
            for (long t = Math.max(millis(event, "startTimeMilli"), (System.currentTimeMillis() / step + 2) * step); t + step <= end && quick.size() < 3; t += step) {
                long from = t;
                if (busy.stream().noneMatch(b -> millis(b, "meetingStartTimeMilli") < from + step && from < millis(b, "meetingEndTimeMilli"))) {
                    quick.add(obj("meetingStartTimeMilli", String.valueOf(from), "meetingEndTimeMilli", String.valueOf(from + step)));
                }
            }
            JsonObject r = obj("startTimeMilli", str(event, "startTimeMilli"), "endTimeMilli", str(event, "endTimeMilli"));
            r.add("meetingSettings", settings);
            r.add("busySlots", array(busy));
            r.add("quickSlots", array(quick));
            return r;
        });
        api.route("meetings/check-location", c -> {
            // an on-site meeting needs one of the event's meeting places free from meetingStartTime to meetingEndTime:
            // a place is taken while an on-site meeting held there overlaps that time
            long from = Long.parseLong(c.str("meetingStartTime", "0")), to = Long.parseLong(c.str("meetingEndTime", "0"));
            Set<String> taken = db.where("meetings", m -> "true".equals(str(m, "isOnsite")) && m.has("location")
                    && !"CANCELLED".equals(str(m, "meetingStatus")) && !"DECLINED".equals(str(m, "meetingStatus"))
                    && millis(m, "meetingStartTimeMilli") < to && from < millis(m, "meetingEndTimeMilli"))
                    .stream().map(m -> str(m.getAsJsonObject("location"), "loc")).collect(Collectors.toSet());
            JsonObject free = db.list("meetingPlaces").stream().filter(p -> !taken.contains(str(p, "loc"))).findFirst().orElse(null);
            if (free == null) throw new Api.Fail("LOCATION_NOT_AVAILABLE", "Every meeting place is taken at that time");
            return obj("location", free);
        });
        // the answer to a request: status "YES" approves it, "NO" declines it
        api.route("meetings/accept-meet", c -> meetingStatus(c, "NO".equalsIgnoreCase(c.str("status")) ? "DECLINED" : "APPROVED"));
        api.route("attendee/cancel-meet", c -> meetingStatus(c, "CANCELLED"));
        // the call's tokens (MeetingJoinResponse), good until the meeting ends; its timer runs to the meeting's end
        api.route("meetings/one-to-one/join", c -> {
            JsonObject m = db.find("meetings", c.str("meetingId", c.str("id")));
            if (m == null) throw new Api.Fail("NOT_FOUND", "No such meeting");
            String end = str(m, "meetingEndTimeMilli");
            return obj("id", str(m, "id"), "channelUserToken", UUID.randomUUID().toString(), "channelUserTokenExpiryMilli", end,
                    "channelUserScreenShareToken", UUID.randomUUID().toString(), "timerEndTimeMilli", end,
                    "slotDuration", String.valueOf((millis(m, "meetingEndTimeMilli") - millis(m, "meetingStartTimeMilli")) / 60_000));
        });
        api.route("meetings/one-to-one/leave", c -> obj("status", "LEFT"));
    }

    // ---- helpers

    /** A note as the briefcase lists it: what it is about (person, speaker or session) as an object. */
    private JsonObject noteView(JsonObject note) {
        JsonObject v = note.deepCopy();
        String target = str(note, "target"), type = String.valueOf(str(note, "noteType"));
        v.remove("target");
        v.addProperty("notedId", target);
        if (type.equals("ATTENDEE") && db.find("users", target) != null) v.add("target", publicView(db.find("users", target)));
        if (type.equals("SPEAKER") && db.find("speakers", target) != null) v.add("speaker", db.find("speakers", target).deepCopy());
        JsonObject session = type.equals("AGENDA") ? db.find("sessions", target) : null;
        if (session != null) v.add("agenda", obj("name", str(session, "title"), "agenda_date", str(session, "startTimeMilli")));
        return v;
    }

    private JsonObject sessions(Api.Call c, List<JsonObject> all) {
        long now = System.currentTimeMillis();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone(c.str("time_zone", "UTC")));
        TreeSet<String> dates = new TreeSet<>();
        for (JsonObject s : all) dates.add(day.format(new Date(millis(s.getAsJsonObject("agendaInfo"), "startTimeMilli"))));
        String date = c.str("trackDate");
        // the agenda's filter: one of the chosen tracks (by id), speakers (by id) and tags (by title), each when chosen
        List<String> tracks = ids(c, "trackIds"), speakers = ids(c, "speakerIds"), tags = ids(c, "customTag");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject s : all) {
            JsonObject info = s.getAsJsonObject("agendaInfo");
            if (date != null && dates.contains(date) && !date.equals(day.format(new Date(millis(info, "startTimeMilli"))))) continue;
            if (c.flag("featured") && !"true".equals(str(s, "featured"))) continue;
            if (!tracks.isEmpty() && db.where("tracks", t -> tracks.contains(str(t, "id")) && String.valueOf(str(t, "name")).equals(str(info, "trackName"))).isEmpty()) continue;
            if (!speakers.isEmpty() && ids(s.get("speakers"), "speakerId").stream().noneMatch(speakers::contains)) continue;
            if (!tags.isEmpty() && java.util.Arrays.stream(String.valueOf(str(info, "tags")).split(",")).map(String::trim).noneMatch(tags::contains)) continue;
            JsonObject copy = s.deepCopy();
            copy.getAsJsonObject("agendaInfo").addProperty("inMySchedule", String.valueOf(inSchedule(c, str(s, "agendaId"))));
            copy.addProperty("isRegistred", registered(c, s) ? "YES" : "NO");
            shown.add(copy);
        }
        JsonObject r = page(c, shown, "agenda");
        r.add("liveAgenda", array(shown.stream().filter(s -> live(s.getAsJsonObject("agendaInfo"), now)).collect(Collectors.toList())));
        JsonArray ds = new JsonArray();
        dates.forEach(ds::add);
        r.add("selectableDates", ds);
        r.addProperty("selectedDate", date != null && dates.contains(date) ? date : dates.isEmpty() ? null : dates.first());
        return r;
    }

    /** The texts of the call's list [name]; a blank one (the app sends [""] for no filter) is left out. */
    private static List<String> ids(Api.Call c, String name) {
        JsonElement e = c.data.get(name);
        List<String> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) ids.add(x.getAsString());
        return ids;
    }

    /** The [field] of each object of the list [list]. */
    private static List<String> ids(JsonElement list, String field) {
        List<String> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement x : list.getAsJsonArray()) ids.add(str(x.getAsJsonObject(), field));
        return ids;
    }

    private JsonObject joinUrl(Api.Call c) {
        JsonObject s = session(c.str("agendaId", c.str("agenda_id")));
        JsonObject info = s.getAsJsonObject("agendaInfo");
        return obj("join_url", str(info, "streamLink"), "browser_url", str(info, "streamLink"), "status", live(info, System.currentTimeMillis()) ? "LIVE" : "NOT_LIVE");
    }

    private JsonObject session(String id) {
        for (JsonObject s : db.list("sessions")) if (String.valueOf(id).equals(str(s, "agendaId"))) return s;
        throw new Api.Fail("NOT_FOUND", "No such session");
    }

    private JsonObject room(Api.Call c) {
        JsonObject room = db.find("rooms", c.str("roomId", c.str("id")));
        if (room == null) throw new Api.Fail("NOT_FOUND", "No such room");
        return room;
    }

    private JsonObject exhibitor(String id) {
        JsonObject e = db.find("exhibitors", id);
        if (e == null) throw new Api.Fail("NOT_FOUND", "No such exhibitor");
        return e;
    }

    private static JsonArray liveUsers(JsonObject room) {
        if (!room.has("liveUsers")) room.add("liveUsers", new JsonArray());
        return room.getAsJsonArray("liveUsers");
    }

    /** The room's live user [id] (an empty one when they are not in the room). */
    private static JsonObject member(JsonObject room, String id) {
        for (JsonElement u : liveUsers(room)) if (id.equals(str(u.getAsJsonObject(), "id"))) return u.getAsJsonObject();
        return new JsonObject();
    }

    private static JsonArray without(JsonArray users, String id) {
        JsonArray left = new JsonArray();
        for (JsonElement u : users) if (!id.equals(str(u.getAsJsonObject(), "id"))) left.add(u);
        return left;
    }

    private List<JsonObject> seats(String tableId) {
        return db.where("loungeSeats", s -> String.valueOf(tableId).equals(str(s, "loungeTableId")));
    }

    private boolean registered(Api.Call c, JsonObject s) {
        return db.list("registrations").stream().anyMatch(x -> c.uid().equals(str(x, "userId")) && str(s, "agendaId").equals(str(x, "agendaId")));
    }

    private boolean inSchedule(Api.Call c, String agendaId) {
        return db.list("schedules").stream().anyMatch(x -> c.uid().equals(str(x, "userId")) && String.valueOf(agendaId).equals(str(x, "agendaId")));
    }

    private boolean isBookmarked(Api.Call c, String type, String id) {
        return db.list("bookmarks").stream().anyMatch(b -> mine(c, b) && type.equals(str(b, "moduleType")) && String.valueOf(id).equals(str(b, "moduleId")));
    }

    private List<JsonObject> bookmarked(Api.Call c, List<JsonObject> items, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject copy = o.deepCopy();
            copy.addProperty("isBookmark", isBookmarked(c, type, str(o, "id")));
            out.add(copy);
        }
        return out;
    }

    private List<JsonObject> marked(Api.Call c, String type, String list) {
        return db.where(list, o -> isBookmarked(c, type, str(o, "id")));
    }

    private JsonObject meetingStatus(Api.Call c, String status) {
        JsonObject m = db.find("meetings", c.str("meetingId", c.str("id")));
        if (m == null) throw new Api.Fail("NOT_FOUND", "No such meeting");
        m.addProperty("status", status);
        m.addProperty("meetingStatus", status);
        String other = c.uid().equals(str(m, "requestedBy")) ? str(m, "requestedTo") : str(m, "requestedBy");
        notify(other, "MEETING_" + status, str(c.user, "firstName") + " " + status.toLowerCase(Locale.ROOT) + " the meeting", str(m, "id"));
        return m;
    }

    /** Tells the lounge page's clients (socket room loungepage_<event>) that the user sat down at or left a table. */
    private void loungeEvent(Api.Call c, String action, String tableId) {
        String room = "loungepage_" + str(db.object("stateCall"), "event_id");
        JsonObject details = obj("tableId", tableId, "firstName", str(c.user, "firstName"), "lastName", str(c.user, "lastName"),
                "designation", str(c.user, "designation"), "companyName", str(c.user, "organisationName"));
        db.broadcast.accept(room, obj("channel", room, "data", obj("action", action, "userInfo", obj("userId", c.uid(), "joinedUserId", c.uid(), "details", details))));
    }

    /** Whether the person holds one of the values the people filter chose in each field it sends (a JSON array as text: ["Spain"]; an empty one keeps everyone). */
    private static boolean chosen(Api.Call c, JsonObject u) {
        for (String field : new String[] {"country", "city", "designation", "organisationName"}) {
            String values = c.str(field);
            JsonArray picked = values == null ? new JsonArray() : com.google.gson.JsonParser.parseString(values).getAsJsonArray();
            if (picked.size() > 0 && !picked.contains(u.get(field))) return false;
        }
        return true;
    }

    private JsonObject attendeeView(Api.Call c) {
        JsonObject u = person(c.id);
        if (u == null) throw new Api.Fail("NOT_FOUND", "No such attendee");
        String id = str(u, "id");
        // shortDescription: the title and company line, as a speaker's reads
        JsonObject r = obj("id", id, "isBookmark", isBookmarked(c, "ATTENDEE", id), "shortDescription",
                java.util.stream.Stream.of(str(u, "designation"), str(u, "organisationName")).filter(x -> x != null && !x.isEmpty()).collect(Collectors.joining(", ")));
        r.add("userInfo", publicView(u));
        r.add("agendas", array(agendaRows(c, db.where("sessions", s -> db.list("schedules").stream().anyMatch(x -> id.equals(str(x, "userId")) && str(x, "agendaId").equals(str(s, "agendaId")))))));
        return r;
    }

    /** Sessions as the app's agenda rows (ScheduleAgendaItem, a profile's AgendasItem): the agenda info's fields beside id, name, speakers. */
    private List<JsonObject> agendaRows(Api.Call c, List<JsonObject> sessions) {
        return sessions.stream().map(s -> {
            JsonObject row = Db.merge(s.getAsJsonObject("agendaInfo").deepCopy(), obj("id", s.get("agendaId"), "name", str(s, "title"),
                    "isInMySchedule", String.valueOf(inSchedule(c, str(s, "agendaId"))), "isRegistred", registered(c, s) ? "YES" : "NO"));
            row.add("speakers", s.get("speakers"));
            return row;
        }).collect(Collectors.toList());
    }

    /** A person by id, or by the QR code hash of their badge (what the lead scanner reads). */
    private JsonObject person(String key) {
        JsonObject u = db.find("users", key);
        return u != null || key == null ? u : db.where("users", x -> key.equals(str(x, "qrCodeHash"))).stream().findFirst().orElse(null);
    }

    private void notify(String userId, String type, String text, String refId) {
        // text, context and contextId are the names the app's notification rows read.
        db.add("notifications", obj("userId", userId, "notificationType", type, "message", text, "referenceId", refId, "isRead", "NO", "text", text, "context", type, "contextId", refId));
    }

    /** Points from what the user did: posts, comments, likes, chat messages, questions, votes. */
    private int points(String userId) {
        int p = 0;
        for (String list : new String[] {"feeds", "comments", "likes", "messages", "questions", "pollVotes"}) {
            p += db.where(list, o -> userId.equals(str(o, "userId"))).size() * (list.equals("feeds") ? 10 : 5);
        }
        return p;
    }

    private static boolean mine(Api.Call c, JsonObject o) {
        return c.uid().equals(str(o, "userId"));
    }

    private static JsonObject withUser(Api.Call c) {
        JsonObject o = c.data.deepCopy();
        if (c.user != null) o.addProperty("userId", c.uid());
        return o;
    }

    static long millis(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean live(JsonObject o, long now) {
        return millis(o, "startTimeMilli") <= now && now < millis(o, "endTimeMilli");
    }

    /** The booths' filter options as the filter sheet reads them: {id, title} (the seed names them "name"). */
    private static JsonArray filterOptions(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(obj("id", str(o, "id"), "title", str(o, "name")));
        return out;
    }
}
