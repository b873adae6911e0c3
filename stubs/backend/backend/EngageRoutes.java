// Stand-in for the event platform's server: live chat, Q&A, polls, the feed, direct messages, notifications, contests and surveys.
package backend;

import static backend.Db.array;
import static backend.Db.obj;
import static backend.Db.page;
import static backend.Db.publicView;
import static backend.Db.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Everything people post, answer, vote on and like; each kept with its author and context. */
final class EngageRoutes {

    private final Db db;

    EngageRoutes(Db db) {
        this.db = db;
    }

    void register(Api api) {
        // ---- live chat of the event (group), rooms and sessions: one "messages" list, by channel
        for (String[] area : new String[][] {{"group", "group/chat/send", "group/chat/list", "group/chat/reaction", "group/chat/pin-unpin", "group/chat/delete"},
                {"room", "roomchat/create", "roomchat/list", "roomchat/reaction", null, "roomchat/delete"},
                {"session", "session/chat/create", "session/chat/list", "session/chat/reaction", "session/chat/pin-unpin", "session/chat/delete"}}) {
            String kind = area[0];
            api.route(area[1], c -> {
                JsonObject m = authored(c, obj("channel", channel(kind, c), "mediaId", c.str("mediaId"), "mediaProvider", c.str("mediaProvider"),
                        "createdAtMilli", String.valueOf(System.currentTimeMillis()), "isPinned", false, "pinned", "NO"));
                JsonElement blocks = c.data.has("metaBlocks") ? c.data.get("metaBlocks") : textBlocks(c.str("message", ""));
                // the text as the app's message models read it (message), its tagged blocks beside it
                m.addProperty("message", c.str("message", ""));
                m.add("mBlocks", blocks);
                m.add("reactions", new JsonArray());
                db.add("messages", m).addProperty("_id", str(m, "id"));
                m.addProperty("localCreatdAt", str(m, "createdAt"));
                return m;
            });
            api.route(area[2], c -> {
                String ch = channel(kind, c);
                List<JsonObject> all = db.where("messages", m -> ch.equals(str(m, "channel")));
                List<JsonObject> newest = new ArrayList<>(all);
                Collections.reverse(newest);
                JsonObject r = page(c, mineMarked(c, newest), "messages");
                r.add("pinnedChat", array(all.stream().filter(m -> "true".equals(str(m, "isPinned"))).collect(Collectors.toList())));
                return r;
            });
            api.route(area[3], c -> react(c, need("messages", c.str("messageId")), c.str("reactionType", c.str("type"))));
            if (area[4] != null) api.route(area[4], c -> {
                JsonObject m = need("messages", c.str("messageId", c.str("id")));
                // the action the host picked (PIN / UNPIN), or the other state when none is named
                boolean pin = c.str("action") == null ? !"true".equals(str(m, "isPinned")) : !"UNPIN".equalsIgnoreCase(c.str("action"));
                m.addProperty("isPinned", pin);
                m.addProperty("pinned", pin ? "YES" : "NO");
                return m;
            });
            // its author deletes a message, and so does a host (role ADMIN) anyone's
            api.route(area[5], c -> "ADMIN".equals(str(c.user, "userRole")) ? removeAny(c, "messages", c.str("messageId", c.str("id")))
                    : removeOwn(c, "messages", c.str("messageId", c.str("id"))));
        }

        // ---- Q&A of sessions, rooms and booths
        api.route("common/create/question", this::ask);
        api.route("qna/create-question", this::ask);
        api.route("common/list/question", c -> questions(c));
        api.route("qna/stream_live_qna", c -> {
            JsonObject r = questions(c);
            r.add("comments", r.get("list"));
            r.addProperty("isAnonymous", false);
            return r;
        });
        api.route("common/delete/question", c -> unask(c, c.str("questionId", c.str("id"))));
        api.route("qna/delete-question", c -> unask(c, c.str("questionId", c.str("commentId"))));
        api.route("common/answer/question", c -> {
            JsonObject q = need("questions", c.str("questionId", c.str("commentId", c.str("id"))));
            moderate(c, q);
            answer(c, q);
            if (c.str("upvote") != null && c.flag("upvote") != q.getAsJsonArray("likes").toString().contains("\"" + c.uid() + "\"")) toggle(c, q, "likes");
            return q;
        });
        api.route("qna/stream_qna_control", c -> {
            JsonObject q = need("questions", c.str("questionId", c.str("commentId", c.str("id"))));
            String action = c.str("action", "").toUpperCase(Locale.ROOT);
            if (action.contains("SCREEN")) q.addProperty("showOnScreen", !"true".equals(str(q, "showOnScreen")));
            moderate(c, q);
            answer(c, q);
            // a session question's upvote comes here too (QnaFragment2.submitAction, upvote true/false)
            if (c.str("upvote") != null && c.flag("upvote") != q.getAsJsonArray("likes").toString().contains("\"" + c.uid() + "\"")) toggle(c, q, "likes");
            return q;
        });
        api.route("common/votes/get", c -> votes(c));
        api.route("qna/votes/get", c -> votes(c));

        // ---- polls of sessions, rooms and booths (feed polls are feed posts)
        api.route("common/create/poll", this::newPoll);
        api.route("poll/live-agenda/create", this::newPoll);
        api.route("common/list/poll", c -> polls(c));
        api.route("poll/live/list", c -> polls(c));
        api.route("common/action/poll", this::pollAction);
        api.route("poll/action", this::pollAction);
        api.route("common/vote/poll", c -> vote(c, need("polls", c.str("pollId", c.str("id")))));
        api.route("poll/agenda/vote", c -> vote(c, need("polls", c.str("pollId", c.str("id")))));
        api.route("poll/vote", c -> vote(c, need("feeds", c.str("feedId", c.str("pollId")))));
        // the item on a session's stage ("stage": agendaId, pollId): put there by the seed or by the host publishing a poll of
        // the session; the stage page reads it as FetchMainStageResponse (ctx 2, a poll) and hears of changes as "poll-stage"
        api.route("engagement/attendee/stage/fetch", c -> {
            JsonObject poll = staged(c.query.get("entId"));
            return poll == null ? new JsonObject() : obj("ctx", 2, "meta", stageMeta(poll, c.uid()));
        });

        // ---- the feed
        api.route("feed/create", c -> post(c, c.str("feedType", "POST")));
        api.route("poll/create", c -> post(c, "POLL"));
        api.route("feed/introduction", c -> post(c, "INTRODUCTION"));
        api.route("feed/feeds", c -> {
            List<JsonObject> newest = new ArrayList<>(db.list("feeds"));
            Collections.reverse(newest);
            // feature: the kinds the feed's filter picked, feedType codes ("PHOTO,VIDEO" is one pick); "mypost" is the user's own posts.
            List<String> kinds = new ArrayList<>();
            if (c.data.has("feature") && c.data.get("feature").isJsonArray())
                for (JsonElement k : c.data.getAsJsonArray("feature"))
                    for (String one : k.getAsString().split(",")) if (!one.trim().isEmpty()) kinds.add(one.trim());
            if (!kinds.isEmpty())
                newest.removeIf(f -> !kinds.contains(str(f, "feedType")) && !(kinds.contains("mypost") && c.uid().equals(str(f, "userId"))));
            return page(c, newest.stream().map(f -> feedView(c, f)).collect(Collectors.toList()), "feeds");
        });
        api.route("feed/feed-detail", c -> feedView(c, need("feeds", c.str("feedId"))));
        api.route("feed/delete", c -> removeOwn(c, "feeds", c.str("feedId")));
        api.route("feed/report", c -> db.add("reports", Db.merge(obj("userId", c.uid()), c.data)));
        api.route("feed/reportOption", c -> {
            JsonArray names = new JsonArray();
            for (JsonObject o : db.list("reportOptions")) names.add(str(o, "name"));
            return names;
        });
        // the templates as a list (CommonArrayResponse); each name is a cover image under the CDN's feed/default/
        api.route("feed/templates", c -> array(db.list("feedTemplates")));
        api.route("feed/like", c -> {
            JsonObject f = need("feeds", c.str("feedId"));
            // like YES / NO as the app sends it (a toggle without it); isLike and count (the change) are what the app applies.
            boolean had = f.getAsJsonArray("likedBy").toString().contains("\"" + c.uid() + "\"");
            boolean want = c.str("like") == null ? !had : "YES".equalsIgnoreCase(c.str("like"));
            if (want != had) toggle(c, f, "likedBy");
            JsonObject v = feedView(c, f);
            v.addProperty("isLike", want ? "YES" : "NO");
            v.addProperty("count", String.valueOf(want == had ? 0 : want ? 1 : -1));
            return v;
        });
        api.route("feed/likes", c -> page(c, users(need("feeds", c.str("feedId")), "likedBy"), "likesList"));
        api.route("feed/introduction/interest", c -> {
            JsonObject f = need("feeds", c.str("feedId"));
            // interested true / false as the app sends it (a toggle without it); the answer is who is interested now (a list, as the app reads it).
            boolean had = f.getAsJsonArray("interestedBy").toString().contains("\"" + c.uid() + "\"");
            boolean want = c.data.has("interested") ? c.flag("interested") : !had;
            if (want != had) toggle(c, f, "interestedBy");
            return array(users(f, "interestedBy"));
        });
        api.route("feed/introduction/interests", c -> page(c, users(need("feeds", c.str("feedId")), "interestedBy"), "list"));
        api.route("feed/comment/add", c -> {
            need("feeds", c.str("feedId"));
            JsonObject m = authored(c, obj("feedId", c.str("feedId"), "comment", c.str("feedComment", c.str("comment")), "likes", 0));
            m.add("mBlocks", c.data.has("metaBlocks") ? c.data.get("metaBlocks") : new JsonArray());
            db.add("comments", m).addProperty("commentId", str(m, "id"));
            m.addProperty("localCreatedAt", str(m, "createdAt"));
            return m;
        });
        api.route("feed/comment", c -> {
            String feed = c.str("feedId");
            return page(c, db.where("comments", m -> feed.equals(str(m, "feedId"))), "comments");
        });
        api.route("feed/comment/delete", c -> removeOwn(c, "comments", c.str("commentId")));
        api.route("link-preview", c -> {
            String url = c.str("url", c.str("input", ""));
            String host = url.isEmpty() ? "" : URI.create(url.trim()).getHost();
            return obj("url", url, "title", host, "siteName", host);
        });

        // ---- direct messages
        api.route("chat/send-message", c -> {
            JsonObject chat = chat(c, c.str("chatId"), c.str("sendTo"));
            JsonObject m = authored(c, obj("chatId", str(chat, "id"), "messageType", "TEXT", "message", c.str("message"), "mediaId", c.str("mediaId"),
                    "mediaProvider", c.str("mediaProvider"), "mediaType", c.str("mediaType"), "readBy", 0, "isDelivered", true));
            m.add("reactions", new JsonArray());
            db.add("directMessages", m);
            chat.addProperty("lastMessage", c.str("message"));
            chat.addProperty("lastSenderId", c.uid());
            chat.addProperty("updatedAt", str(m, "createdAt"));
            String to = str(chat, "userA").equals(c.uid()) ? str(chat, "userB") : str(chat, "userA");
            chat.add("hiddenFor", without(chat.getAsJsonArray("hiddenFor"), to));
            return obj("chatId", str(chat, "id"));
        });
        api.route("chat/getChatMessages", c -> {
            JsonObject chat = chat(c, c.str("chatId"), c.str("target"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : db.where("directMessages", m -> str(chat, "id").equals(str(m, "chatId")))) {
                JsonObject v = m.deepCopy();
                v.addProperty("selfSender", c.uid().equals(str(m, "userId")));
                v.add("sender", m.get("user"));
                list.add(v);
            }
            JsonObject r = page(c, list, "list");
            r.addProperty("chatId", str(chat, "id"));
            r.addProperty("target", str(chat, "userA").equals(c.uid()) ? str(chat, "userB") : str(chat, "userA"));
            return r;
        });
        api.route("chat/getChatUsers", c -> {
            // my conversations as the app's UserChat rows: the chat (its id), the other person (target), the last
            // message and how many of theirs I have not read (unRead); searchInput narrows them by that person's name
            String text = c.str("searchInput", "").toLowerCase(Locale.ROOT);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject chat : db.where("chats", ch -> (c.uid().equals(str(ch, "userA")) || c.uid().equals(str(ch, "userB")))
                    && !ch.getAsJsonArray("hiddenFor").toString().contains("\"" + c.uid() + "\""))) {
                String id = str(chat, "id");
                String other = str(chat, "userA").equals(c.uid()) ? str(chat, "userB") : str(chat, "userA");
                JsonObject u = db.find("users", other);
                if (u == null || !(str(u, "firstName") + " " + str(u, "lastName")).toLowerCase(Locale.ROOT).contains(text)) continue;
                JsonObject target = obj("id", other, "firstName", str(u, "firstName"), "lastName", str(u, "lastName"));
                target.add("profilePictures", u.get("profilePictures"));
                mine.add(obj("id", id, "chat", id, "userId", c.uid(), "lastSender", str(chat, "lastSenderId"), "message", str(chat, "lastMessage"),
                        "lastMessageAt", str(chat, "updatedAt"), "updatedAt", str(chat, "updatedAt"), "target", target,
                        "unRead", db.where("directMessages", m -> id.equals(str(m, "chatId")) && other.equals(str(m, "userId")) && "0".equals(str(m, "readBy"))).size()));
            }
            mine.sort((a, b) -> String.valueOf(str(b, "updatedAt")).compareTo(String.valueOf(str(a, "updatedAt"))));
            // pageNumber counts from 0
            c.data.addProperty("limit", c.num("pageSize", 0));
            c.data.addProperty("page", c.num("pageNumber", 0) + 1);
            return page(c, mine, "chats");
        });
        api.route("chat/get-users", c -> {
            c.data.addProperty("input", c.str("searchInput", c.str("input", "")));
            c.data.addProperty("limit", c.num("pageSize", c.num("limit", 0)));
            c.data.addProperty("page", c.num("pageNumber", c.num("page", 1)));
            JsonObject r = page(c, db.where("users", u -> !c.uid().equals(str(u, "id"))).stream().map(Db::publicView).collect(Collectors.toList()), "userList");
            // each row of the app's UserList holds its person under "user"
            JsonArray rows = new JsonArray();
            for (JsonElement u : r.getAsJsonArray("userList")) rows.add(obj("user", u));
            r.add("userList", rows);
            return r;
        });
        api.route("chat/set-reaction", c -> react(c, need("directMessages", c.str("messageId")), c.str("reaction")));
        api.route("chat/delete-chat", c -> {
            JsonObject chat = need("chats", c.str("chatId"));
            chat.getAsJsonArray("hiddenFor").add(c.uid());
            return obj("chatId", str(chat, "id"));
        });
        api.route("chat/delete-chat-data", c -> {
            String id = c.str("chatId");
            db.list("directMessages").removeIf(m -> String.valueOf(id).equals(str(m, "chatId")));
            return obj("chatId", id);
        });

        // ---- notifications
        api.route("notifications/list", c -> {
            List<JsonObject> mine = db.where("notifications", n -> c.uid().equals(str(n, "userId")));
            Collections.reverse(mine);
            JsonObject r = page(c, mine, "list");
            r.addProperty("userNotCount", mine.stream().filter(n -> !"YES".equals(str(n, "isRead"))).count());
            r.addProperty("orgNotCount", mine.stream().filter(n -> "ORGANISER_NOTIF".equals(str(n, "notificationType"))).count());
            return r;
        });
        api.route("notifications/mark/read", c -> {
            for (JsonObject n : db.where("notifications", n -> c.uid().equals(str(n, "userId")))) n.addProperty("isRead", "YES");
            return obj("userNotCount", 0);
        });

        // ---- contests
        // status is the app's ONGOING / UPCOMING / ENDED, worked out from the contest's times; contestType ALL or empty takes every type.
        api.route("contests/list", c -> page(c, db.where("contests", k -> (c.str("status") == null || c.str("status").equalsIgnoreCase(contestStatus(k)))
                && (c.str("contestType", "").isEmpty() || "ALL".equals(c.str("contestType")) || c.str("contestType").equalsIgnoreCase(str(k, "contestType"))))
                .stream().map(k -> Db.merge(k.deepCopy(), obj("feedCount", db.where("entries", e -> str(k, "id").equals(str(e, "contestId"))).size()))).collect(Collectors.toList()), "list"));
        api.route("contests/contest-details", c -> {
            JsonObject k = need("contests", c.str("contestId")).deepCopy();
            k.addProperty("isParticipated", db.list("entries").stream().anyMatch(e -> c.uid().equals(str(e, "userId")) && str(k, "id").equals(str(e, "contestId"))));
            // how many entries the user has in it (ContestDetailResponse.myEntries: one-entry contests hide "add entry" after the first)
            k.addProperty("myEntries", db.list("entries").stream().filter(e -> c.uid().equals(str(e, "userId")) && str(k, "id").equals(str(e, "contestId"))).count());
            return k;
        });
        api.route("contests/my-participants", c -> page(c, db.where("entries", e -> c.uid().equals(str(e, "userId"))), "list"));
        api.route("contests/entry/create", c -> {
            need("contests", c.str("contestId"));
            JsonObject e = authored(c, Db.merge(new JsonObject(), c.data));
            return db.add("entries", e);
        });
        api.route("contests/entry/list", c -> page(c, entries(c, e -> String.valueOf(c.str("contestId")).equals(str(e, "contestId"))), "list"));
        // responses and winners as the app reads them (ResponseContestResponse.responseContestList); the responses to a
        // feed (a response contest's feed, or an entry) are the comments created on it
        api.route("contests/response/list", c -> page(c, db.where("contestComments", m -> String.valueOf(c.str("feedId")).equals(str(m, "feedId"))), "responseContestList"));
        api.route("contests/feed/like", c -> {
            JsonObject e = need("entries", c.str("feedId"));
            // isLike YES / NO as the app sends it (a toggle without it)
            boolean had = e.has("likedBy") && e.getAsJsonArray("likedBy").toString().contains("\"" + c.uid() + "\"");
            boolean want = c.str("isLike") == null ? !had : "YES".equalsIgnoreCase(c.str("isLike"));
            if (want != had) toggle(c, e, "likedBy");
            return e;
        });
        // who liked an entry / a comment, as the app reads them (ContestFeedLikesResponse.likesList)
        api.route("contests/entry/like/list", c -> page(c, users(need("entries", c.str("feedId")), "likedBy"), "likesList"));
        api.route("contests/feed/delete", c -> removeOwn(c, "entries", c.str("feedId")));
        api.route("contests/report", c -> db.add("reports", Db.merge(obj("userId", c.uid()), c.data)));
        api.route("contests/feed-comment/create", c -> {
            need("entries", c.str("feedId"));
            return obj("comment", db.add("contestComments", authored(c, Db.merge(new JsonObject(), c.data))));
        });
        api.route("contests/feed-comment/like", c -> {
            JsonObject m = need("contestComments", c.str("commentId"));
            toggle(c, m, "likedBy");
            return m;
        });
        api.route("contests/feed-comment/delete", c -> removeOwn(c, "contestComments", c.str("commentId")));
        api.route("contests/feed-comment/likes/list", c -> page(c, users(need("contestComments", c.str("commentId")), "likedBy"), "likesList"));
        api.route("contests/quiz/list", c -> page(c, db.where("quizQuestions", q -> String.valueOf(c.str("contestId")).equals(str(q, "contestId"))), "list"));
        api.route("contests/submit-quiz", c -> {
            String contest = c.str("contestId");
            int score = 0;
            // answers: the quiz's questions as the app holds them, the chosen option of each marked isChecked YES
            JsonArray answers = c.data.has("answers") && c.data.get("answers").isJsonArray() ? c.data.getAsJsonArray("answers") : new JsonArray();
            for (JsonElement a : answers) {
                JsonObject q = db.find("quizQuestions", str(a.getAsJsonObject(), "id"));
                String chosen = null;
                if (a.getAsJsonObject().has("options")) for (JsonElement o : a.getAsJsonObject().getAsJsonArray("options")) {
                    if (o.isJsonObject() && "YES".equalsIgnoreCase(str(o.getAsJsonObject(), "isChecked"))) chosen = str(o.getAsJsonObject(), "id");
                }
                if (q != null && String.valueOf(str(q, "correctOptionId")).equals(chosen)) score++;
            }
            c.message = "You scored " + score + " of " + answers.size();
            JsonObject result = db.add("quizResults", obj("contestId", contest, "userId", c.uid(), "score", score));
            result.add("answers", answers);
            return result;
        });
        api.route("contests/winner/list", c -> {
            List<JsonObject> ranked = entries(c, e -> String.valueOf(c.str("contestId")).equals(str(e, "contestId")));
            ranked.sort((a, b) -> b.get("likeCount").getAsInt() - a.get("likeCount").getAsInt());
            return page(c, ranked, "responseContestList");
        });
        api.route("contests/quiz-winner/list", c -> {
            List<JsonObject> ranked = db.where("quizResults", r -> String.valueOf(c.str("contestId")).equals(str(r, "contestId")));
            ranked.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : ranked) out.add(Db.merge(r.deepCopy(), obj("user", publicView(db.find("users", str(r, "userId"))))));
            return page(c, out, "list");
        });

        // ---- surveys
        api.route("survey/list", c -> page(c, db.where("surveys", s -> c.str("surveyType") == null || c.str("surveyType").equals(str(s, "surveyType"))), "list"));
        api.route("survey/details", c -> {
            JsonObject s = need("surveys", c.str("surveyId")).deepCopy();
            // Each question as the app reads it: its id as _id, the user's earlier answer as answerDetails (or null).
            JsonArray questions = db.where("surveyQuestions", q -> str(s, "id").equals(str(q, "surveyId"))).stream()
                    .map(q -> Db.merge(q.deepCopy(), obj("_id", str(q, "id"), "answerDetails", db.where("surveyAnswers", a -> c.uid().equals(str(a, "userId")) && str(q, "id").equals(str(a, "questionId")))
                            .stream().map(a -> obj("questionId", str(a, "questionId"), "answer", a.get("answer"), "answerOther", a.get("answerOther"))).findFirst().orElse(null))))
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            s.add("questions", questions);
            return s;
        });
        api.route("survey/save", c -> {
            need("surveyQuestions", c.str("questionId"));
            db.list("surveyAnswers").removeIf(a -> c.uid().equals(str(a, "userId")) && c.str("questionId").equals(str(a, "questionId")));
            // The app hands surveyResponseType (the request's surveyType) back to the screen that opened the survey.
            JsonObject saved = db.add("surveyAnswers", Db.merge(obj("userId", c.uid()), c.data));
            return Db.merge(saved.deepCopy(), obj("surveyResponseType", c.str("surveyType")));
        });

        // ---- tagging: suggestions while typing "@", and the entity behind a tag
        api.route("search", c -> {
            String q = c.str("q", "").toLowerCase(Locale.ROOT), kind = c.str("c", "");
            JsonArray found = new JsonArray();
            for (String[] t : new String[][] {{"users", "PEOPLE"}, {"sessions", "AGENDA"}, {"exhibitors", "VIRTUAL_BOOTH"}, {"rooms", "ROOMS"}, {"lounges", "LOUNGE"}}) {
                if (!kind.isEmpty() && !kind.equalsIgnoreCase(t[1])) continue;
                for (JsonObject o : db.list(t[0])) {
                    String name = (str(o, "firstName") != null ? str(o, "firstName") + " " + str(o, "lastName") : str(o, "name") != null ? str(o, "name") : str(o, "title") != null ? str(o, "title") : str(o, "tableName"));
                    String id = str(o, "agendaId") != null ? str(o, "agendaId") : str(o, "id");
                    // each suggestion as DataX: context (PEOPLE, AGENDA, V_BOOTH, ROOM, LOUNGE), contextId, name, meta
                    String context = t[1].equals("VIRTUAL_BOOTH") ? "V_BOOTH" : t[1].equals("ROOMS") ? "ROOM" : t[1];
                    JsonObject meta = obj("profilePictures", o.get("profilePictures"), "agendaImage", str(o.getAsJsonObject("agendaInfo"), "agendaImage"),
                            "banner", str(o, "banner"), "tableType", str(o, "tableType"), "lounge_image", str(o, "loungeImage"));
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(q)) found.add(obj("id", id, "name", name, "type", t[1], "context", context,
                            "contextId", id, "subContext", str(o, "userRole"), "isActive", true, "meta", meta));
                }
            }
            return obj("data", found);
        });
        api.route("tagged_chat/get-entity", c -> {
            String type = c.str("cType", "").toUpperCase(Locale.ROOT), id = c.str("cId");
            JsonObject o = type.startsWith("PEOPLE") || type.startsWith("USER") ? publicView(need("users", id))
                    : type.startsWith("AGENDA") || type.startsWith("SESSION") ? db.where("sessions", s -> String.valueOf(id).equals(str(s, "agendaId"))).stream().findFirst().orElseThrow(() -> new Api.Fail("NOT_FOUND", "No such session"))
                    : type.startsWith("ROOM") ? need("rooms", id) : type.startsWith("LOUNGE") ? need("lounges", id) : need("exhibitors", id);
            return o;
        });
    }

    // ---- helpers

    private JsonObject ask(Api.Call c) {
        // a session's question names only the session's feed (QnaFragment2's composer): it is the session's
        JsonObject session = c.str("moduleId", c.str("agenda_id")) != null || c.str("feedId") == null ? null
                : db.where("sessions", s -> c.str("feedId").equals(str(s, "feedId"))).stream().findFirst().orElse(null);
        String context = session != null ? "SESSION" : c.str("moduleType", c.str("type"));
        String contextId = session != null ? str(session, "agendaId") : c.str("moduleId", c.str("agenda_id", c.str("feedId")));
        // a booth with Q&A moderation on (qnaModeration 1) keeps a question pending (status 1) until a host accepts it
        JsonObject booth = "BOOTH".equalsIgnoreCase(context) ? db.find("exhibitors", contextId) : null;
        boolean pending = booth != null && "1".equals(str(booth, "qnaModeration"));
        JsonObject q = authored(c, obj("context", context, "contextId", contextId,
                "channelId", c.str("channelId"), "text", c.str("comment", c.str("question", c.str("text"))), "approved", pending ? "NO" : "YES",
                "status", pending ? 1 : 2, "showOnScreen", false, "isAnonymous", c.flag("isAnonymous")));
        q.addProperty("comment", str(q, "text"));
        q.add("likes", new JsonArray());
        db.add("questions", q).addProperty("localCreatedAt", str(q, "createdAt"));
        asked(c, q);
        return q;
    }

    /** Deletes the user's own question and tells its page's clients (action DELETE, its id). */
    private JsonObject unask(Api.Call c, String id) {
        JsonObject q = need("questions", id);
        JsonObject r = removeOwn(c, "questions", id);
        tell(q, "DELETE", obj("id", id, "questionId", id));
        return r;
    }

    /**
     * Tells the clients of the question's page (socket room session_/booth_/room_<event>_<id>) what
     * happened to it: module qna, the action, and data (the question, or its id).
     */
    private void tell(JsonObject q, String action, JsonObject data) {
        String context = String.valueOf(str(q, "context")).toUpperCase(Locale.ROOT);
        String kind = context.startsWith("BOOTH") ? "booth" : context.startsWith("ROOM") ? "room" : "session";
        JsonObject state = db.object("stateCall");
        String room = kind + "_" + str(state, "event_id") + "_" + str(q, "contextId");
        db.broadcast.accept(room, obj("to", room, "eventId", str(state, "event_id"), "organiserId", str(state.getAsJsonObject("eventSettings"), "organiserId"),
                "data", obj("module", "qna", "payload", obj("action", action, "data", data))));
    }

    /** A host's answer (action 3 with its text): stored, and told to the question's page (action ANSWER). */
    private void answer(Api.Call c, JsonObject q) {
        if (c.str("answer", "").isEmpty()) return;
        q.addProperty("answer", c.str("answer"));
        q.addProperty("answeredBy", c.uid());
        tell(q, "ANSWER", obj("id", str(q, "id"), "questionId", str(q, "id"), "answer", c.str("answer"), "answeredBy", c.uid()));
    }

    /** Tells the question's page that it was asked (action ASK), with its asker as userMap. */
    private void asked(Api.Call c, JsonObject q) {
        tell(q, "ASK", told(q));
    }

    /** The question as its page is told of it: the text, approved "1" or "0", its asker as userMap. */
    private JsonObject told(JsonObject q) {
        JsonObject user = need("users", str(q, "userId"));
        JsonObject asker = publicView(user);
        asker.addProperty("user_id", str(user, "id"));
        asker.addProperty("organisation_name", str(user, "organisationName"));
        if (!asker.has("profilePictures")) asker.add("profilePictures", obj("thumb", "", "orignal", ""));
        JsonObject data = obj("id", str(q, "id"), "questionId", str(q, "id"), "comment", str(q, "text"), "message", str(q, "text"),
                "approved", "YES".equals(str(q, "approved")) ? "1" : "0", "anonymous", String.valueOf(q.get("isAnonymous").getAsBoolean()), "showOnScreen", false,
                "localCreatedAt", str(q, "createdAt"), "upvotes", 0, "likes", q.getAsJsonArray("likes").size());
        data.add("userMap", asker);
        return data;
    }

    /**
     * A host's moderation of a question (QnaFragment's rows): action 1 accepts it (status 2, shown to
     * attendees), action 2 rejects it (status 3); its page is told (accept / reject).
     */
    private void moderate(Api.Call c, JsonObject q) {
        int action = c.num("action", 0);
        if (action != 1 && action != 2) return;
        q.addProperty("status", action == 1 ? 2 : 3);
        q.addProperty("approved", action == 1 ? "YES" : "NO");
        tell(q, action == 1 ? "accept" : "reject", told(q));
    }

    private JsonObject questions(Api.Call c) {
        String ctx = c.str("moduleId", c.str("agenda_id", c.str("feedId")));
        // a host's moderation tab names its status (1 pending, 2 accepted, 3 rejected); any other list
        // shows the accepted questions
        int status = c.num("status", 0) >= 1 && c.num("status", 0) <= 3 ? c.num("status", 0) : 2;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : db.where("questions", q -> String.valueOf(ctx).equals(str(q, "contextId"))
                && String.valueOf(status).equals(q.has("status") ? str(q, "status") : "2"))) {
            JsonObject v = q.deepCopy();
            v.addProperty("isLiked", q.getAsJsonArray("likes").toString().contains("\"" + c.uid() + "\"") ? "YES" : "NO");
            // the question models (ListItem) count the upvotes
            v.addProperty("likes", q.getAsJsonArray("likes").size());
            list.add(v);
        }
        return page(c, list, "list");
    }

    /** Who voted for a question (QnAVoteSheetFragment: booths and rooms name it questionId, sessions commentId), as QNAVoteListItem. */
    private JsonObject votes(Api.Call c) {
        JsonObject r = page(c, users(need("questions", c.str("questionId", c.str("commentId"))), "likes"), "list");
        r.add("sessionQnAVoteList", r.get("list"));
        return r;
    }

    private JsonObject newPoll(Api.Call c) {
        // A new poll waits unpublished (CREATED) with its results hidden until its host acts on it.
        JsonObject p = authored(c, obj("pollQuestion", c.str("pollQuestion"), "pollType", c.str("pollType", "SINGLE"), "pollStatus", "CREATED",
                "isShowPollReuslt", "NO", "context", c.str("moduleType"), "contextId", c.str("moduleId", c.str("sessionId")), "channelId", c.str("channelId")));
        p.add("option", options(c.data.get("options")));
        db.add("polls", p).addProperty("pollId", str(p, "id"));
        p.addProperty("createdBy", c.uid());
        tellPoll(p, "CREATE");
        return p;
    }

    private JsonObject polls(Api.Call c) {
        String ctx = c.str("moduleId", c.str("sessionId"));
        List<JsonObject> list = db.where("polls", p -> String.valueOf(ctx).equals(str(p, "contextId")) && !"DELETED".equals(str(p, "pollStatus")))
                .stream().map(p -> pollView(c, p)).collect(Collectors.toList());
        return page(c, list, "pollList");
    }

    private JsonObject pollAction(Api.Call c) {
        JsonObject p = need("polls", c.str("pollId", c.str("id")));
        String action = c.str("action", "").toUpperCase(Locale.ROOT);
        if (c.data.has("optionsUpdate") || c.data.has("options")) p.add("option", options(c.data.get("options")));
        if (c.str("pollQuestion") != null) p.addProperty("pollQuestion", c.str("pollQuestion"));
        // SHOW / HIDE show or hide the results; UNPUBLISH takes a published poll back to CREATED; EDIT keeps the status
        // (the page takes the next CREATE as the edited poll); DUPLICATE stores an unpublished copy.
        if (action.equals("DUPLICATE")) {
            JsonObject copy = p.deepCopy();
            copy.remove("id");
            copy.remove("createdAt");
            copy.addProperty("pollStatus", "CREATED");
            copy.addProperty("isShowPollReuslt", "NO");
            db.add("polls", copy).addProperty("pollId", str(copy, "id"));
            tellPoll(copy, action);
            return pollView(c, copy);
        }
        if (action.equals("SHOW") || action.equals("HIDE")) p.addProperty("isShowPollReuslt", action.equals("SHOW") ? "YES" : "NO");
        else if (!action.isEmpty() && !action.equals("EDIT")) p.addProperty("pollStatus", action.startsWith("DELETE") ? "DELETED" : action.startsWith("END") || action.startsWith("CLOSE") ? "ENDED" : action.equals("UNPUBLISH") ? "CREATED" : action);
        if (!action.isEmpty()) tellPoll(p, action.startsWith("DELETE") ? "DELETE" : action.startsWith("END") || action.startsWith("CLOSE") ? "END" : action.equals("EDIT") ? "CREATE" : action);
        // a session's poll goes on the stage when published and leaves it when no longer live
        if (String.valueOf(str(p, "context")).toUpperCase(Locale.ROOT).startsWith("SESSION")) {
            if ("LIVE".equals(str(p, "pollStatus"))) stage(p, "ADD");
            else if (!db.where("stage", x -> str(p, "id").equals(str(x, "pollId"))).isEmpty()) stage(p, "REMOVE");
        }
        return pollView(c, p);
    }

    /** The live poll on the stage of session [agendaId], or null. */
    private JsonObject staged(String agendaId) {
        for (JsonObject s : db.where("stage", x -> String.valueOf(agendaId).equals(str(x, "agendaId")))) {
            JsonObject poll = db.find("polls", str(s, "pollId"));
            if (poll != null && "LIVE".equals(str(poll, "pollStatus"))) return poll;
        }
        return null;
    }

    /** Puts poll [p] on its session's stage (ADD) or takes it off (REMOVE), and tells the session's channel ("poll-stage"). */
    private void stage(JsonObject p, String action) {
        String session = str(p, "contextId");
        db.list("stage").removeIf(x -> session.equals(str(x, "agendaId")));
        if (action.equals("ADD")) db.add("stage", obj("agendaId", session, "pollId", str(p, "id")));
        JsonObject state = db.object("stateCall");
        String room = "session_" + str(state, "event_id") + "_" + session;
        JsonObject data = obj("meta", stageMeta(p, null), "interactionId", str(p, "id"), "interactionType", "POLL", "interactableId", session, "interactable", "SESSION");
        db.broadcast.accept(room, obj("room", room, "to", room, "eventId", str(state, "event_id"), "organiserId", str(state.getAsJsonObject("eventSettings"), "organiserId"),
                "data", obj("type", "poll-stage", "payload", obj("action", action, "data", data))));
    }

    /** The staged poll as the stage reads it (Meta): the poll with its counts for user [uid], its event, organiser and author. */
    private JsonObject stageMeta(JsonObject poll, String uid) {
        JsonObject meta = pollView(uid, poll);
        JsonObject state = db.object("stateCall");
        meta.add("eventId", state.get("event_id"));
        meta.addProperty("organiserId", Integer.valueOf(str(state.getAsJsonObject("eventSettings"), "organiserId")));
        meta.addProperty("localCreatedAt", str(poll, "createdAt"));
        meta.addProperty("sessionPollStatusType", str(poll, "pollStatus"));
        JsonObject author = db.find("users", str(poll, "createdBy"));
        meta.addProperty("userId", str(poll, "createdBy"));
        if (author != null) for (String field : new String[] {"firstName", "lastName", "profilePictures"}) meta.add(field, author.get(field));
        return meta;
    }

    /** A vote on a poll (or a feed poll): the user's earlier vote on it is replaced. */
    private JsonObject vote(Api.Call c, JsonObject poll) {
        if ("ENDED".equals(str(poll, "pollStatus"))) throw new Api.Fail("POLL_ENDED", "This poll has ended");
        String pollId = str(poll, "id");
        db.list("pollVotes").removeIf(v -> c.uid().equals(str(v, "userId")) && pollId.equals(str(v, "pollId")));
        for (String option : c.str("optionId", "").split(",")) {
            if (!option.isEmpty()) db.add("pollVotes", obj("pollId", pollId, "userId", c.uid(), "optionId", option));
        }
        if (!poll.has("feedType")) tellPoll(poll, "VOTE");
        return poll.has("feedType") ? feedView(c, poll) : pollView(c, poll);
    }

    /**
     * Tells the clients of the poll's page (socket room session_/booth_/room_<event>_<id>) what happened to it: module
     * POLL, event {action, data} with data the poll as the poll page reads it (ChatMessageData: pollId, options,
     * pollStatus, showPollResult, totalHits ...).
     */
    private void tellPoll(JsonObject p, String action) {
        String context = String.valueOf(str(p, "context")).toUpperCase(Locale.ROOT);
        String kind = context.startsWith("BOOTH") ? "booth" : context.startsWith("ROOM") ? "room" : "session";
        JsonObject state = db.object("stateCall");
        String room = kind + "_" + str(state, "event_id") + "_" + str(p, "contextId");
        String id = str(p, "id");
        JsonObject data = obj("id", id, "pollId", id, "pollQuestion", str(p, "pollQuestion"), "pollType", str(p, "pollType"), "pollStatus", str(p, "pollStatus"),
                "showPollResult", str(p, "isShowPollReuslt"), "moduleType", context, "moduleId", str(p, "contextId"), "createdAt", str(p, "createdAt"),
                "totalHits", db.where("pollVotes", x -> id.equals(str(x, "pollId"))).size());
        data.add("options", p.has("option") ? p.get("option").deepCopy() : new JsonArray());
        JsonObject counts = new JsonObject();
        for (JsonElement o : data.getAsJsonArray("options")) {
            String option = str(o.getAsJsonObject(), "id");
            counts.addProperty(option, db.where("pollVotes", x -> id.equals(str(x, "pollId")) && option.equals(str(x, "optionId"))).size());
        }
        data.add("pollResultApi", counts);
        db.broadcast.accept(room, obj("room", room, "to", room, "eventId", str(state, "event_id"), "organiserId", str(state.getAsJsonObject("eventSettings"), "organiserId"),
                "data", obj("module", "POLL", "event", obj("action", action, "data", data))));
    }

    /** The poll with its counts: result [{optionId, count, percentage}], totalHits, the user's selectedOptions. */
    private JsonObject pollView(Api.Call c, JsonObject poll) {
        return pollView(c.uid(), poll);
    }

    /** The poll with its counts, the choices marked for user [uid] (none for null). */
    private JsonObject pollView(String uid, JsonObject poll) {
        JsonObject v = poll.deepCopy();
        List<JsonObject> votes = db.where("pollVotes", x -> str(poll, "id").equals(str(x, "pollId")));
        // As the app's poll models read them (PollListItem, FeedsItem, VoteResponse): result maps each option id to its
        // percentage, pollResult marks the user's own choice with 1, selectedOptions with "YES".
        JsonObject result = new JsonObject();
        JsonObject mine = new JsonObject();
        JsonObject selected = new JsonObject();
        for (JsonElement o : poll.has("option") ? poll.getAsJsonArray("option") : new JsonArray()) {
            String id = str(o.getAsJsonObject(), "id");
            long n = votes.stream().filter(x -> id.equals(str(x, "optionId"))).count();
            for (JsonElement shown : v.getAsJsonArray("option")) if (id.equals(str(shown.getAsJsonObject(), "id"))) shown.getAsJsonObject().addProperty("count", n);
            result.addProperty(id, votes.isEmpty() ? 0 : n * 100.0 / votes.size());
            boolean chosen = votes.stream().anyMatch(x -> id.equals(str(x, "optionId")) && str(x, "userId").equals(uid));
            mine.addProperty(id, chosen ? 1 : 0);
            if (chosen) selected.addProperty(id, "YES");
        }
        v.add("result", result);
        v.add("pollResult", mine);
        // Room and booth poll lists carry that map as pollResultAPI too (the poll page copies it to pollResult); a session's
        // pollResultAPI is a list of results per option, left out here.
        if (!String.valueOf(str(poll, "context")).toUpperCase(Locale.ROOT).startsWith("SESSION")) v.add("pollResultAPI", mine.deepCopy());
        v.addProperty("totalHits", votes.size());
        v.addProperty("totalVotes", votes.size());
        v.add("selectedOptions", selected);
        return v;
    }

    private JsonArray options(JsonElement given) {
        JsonArray out = new JsonArray();
        if (given == null || !given.isJsonArray()) return out;
        for (JsonElement o : given.getAsJsonArray()) {
            JsonObject opt = o.isJsonObject() ? o.getAsJsonObject().deepCopy() : obj("option", o.getAsString());
            if (!opt.has("id")) opt.addProperty("id", db.newId());
            out.add(opt);
        }
        return out;
    }

    private JsonObject post(Api.Call c, String type) {
        JsonObject f = authored(c, Db.merge(new JsonObject(), c.data));
        f.addProperty("feedType", type);
        if (f.has("metaBlocks")) f.add("mBlocks", f.get("metaBlocks"));
        if (c.data.has("options")) f.add("option", options(c.data.get("options")));
        // a feed poll's options as the feed reads them (OptionItem.title)
        if (f.has("option")) for (JsonElement o : f.getAsJsonArray("option")) if (!o.getAsJsonObject().has("title")) o.getAsJsonObject().add("title", o.getAsJsonObject().get("option"));
        // the media go where the feed reads them: a photo (sent by its upload's name, read as image.thumb) under
        // feed/<event>/, a video's thumbnail (imageUrl) under feed/<event>/videos/thumb/ and the video under its thumbnail's name
        String folder = "feed/" + str(f, "eventId") + "/";
        if (f.has("image") && f.get("image").isJsonPrimitive()) {
            String photo = str(f, "image");
            f.add("image", obj("thumb", photo, "orignal", photo));
            db.files.put(folder + photo, db.files.get(photo));
        }
        if (f.has("video")) {
            db.files.put(folder + "videos/thumb/" + str(f, "imageUrl"), db.files.get(str(f, "imageUrl")));
            db.files.put(folder + "videos/" + str(f, "imageUrl"), db.files.get(str(f, "video")));
        }
        f.add("likedBy", new JsonArray());
        f.add("interestedBy", new JsonArray());
        db.add("feeds", f).addProperty("localCreatedAt", str(f, "createdAt"));
        return feedView(c, f);
    }

    private JsonObject feedView(Api.Call c, JsonObject f) {
        JsonObject v = String.valueOf(str(f, "feedType")).startsWith("POLL") ? feedPollView(c, f) : f.deepCopy();
        boolean liked = f.getAsJsonArray("likedBy").toString().contains("\"" + c.uid() + "\"");
        v.add("userId", f.get("user"));
        v.addProperty("likeCount", f.getAsJsonArray("likedBy").size());
        v.addProperty("commentCount", db.where("comments", m -> str(f, "id").equals(str(m, "feedId"))).size());
        v.addProperty("isLiked", liked);
        v.addProperty("liked", liked ? "YES" : "NO");
        boolean interested = f.getAsJsonArray("interestedBy").toString().contains("\"" + c.uid() + "\"");
        v.addProperty("isIntrested", interested ? "YES" : "NO");
        v.add("interested", f.get("interestedBy"));
        v.remove("likedBy");
        v.remove("interestedBy");
        return v;
    }

    private static String contestStatus(JsonObject k) {
        long now = System.currentTimeMillis();
        return now < Long.parseLong(str(k, "startTimeMilli")) ? "UPCOMING" : now < Long.parseLong(str(k, "endTimeMilli")) ? "ONGOING" : "ENDED";
    }

    /** A feed poll as the feed reads it: result {optionId: percentage}, totalVotes, and isVote on the options the user chose. */
    private JsonObject feedPollView(Api.Call c, JsonObject f) {
        JsonObject v = f.deepCopy();
        List<JsonObject> votes = db.where("pollVotes", x -> str(f, "id").equals(str(x, "pollId")));
        JsonObject result = new JsonObject();
        for (JsonElement o : v.has("option") ? v.getAsJsonArray("option") : new JsonArray()) {
            String id = str(o.getAsJsonObject(), "id");
            long n = votes.stream().filter(x -> id.equals(str(x, "optionId"))).count();
            result.addProperty(id, votes.isEmpty() ? 0.0 : n * 100.0 / votes.size());
            o.getAsJsonObject().addProperty("isVote", votes.stream().anyMatch(x -> id.equals(str(x, "optionId")) && c.uid().equals(str(x, "userId"))));
        }
        v.add("result", result);
        v.addProperty("totalVotes", votes.size());
        return v;
    }

    private List<JsonObject> entries(Api.Call c, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : db.where("entries", test)) {
            JsonObject v = e.deepCopy();
            JsonArray likes = e.has("likedBy") ? e.getAsJsonArray("likedBy") : new JsonArray();
            v.addProperty("likeCount", likes.size());
            v.addProperty("likes", likes.size());
            v.addProperty("isLiked", likes.toString().contains("\"" + c.uid() + "\"") ? "YES" : "NO");
            v.addProperty("commentCount", db.where("contestComments", m -> str(e, "id").equals(str(m, "feedId"))).size());
            out.add(v);
        }
        return out;
    }

    /** The user's chat with another (by chat id, or by the other's id: made on first use). */
    private JsonObject chat(Api.Call c, String chatId, String other) {
        if (chatId != null && !chatId.isEmpty()) return need("chats", chatId);
        if (other == null || db.find("users", other) == null) throw new Api.Fail("NOT_FOUND", "No such user");
        return db.chatBetween(c.uid(), other);
    }

    private String channel(String kind, Api.Call c) {
        return kind + ":" + c.str("moduleId", "") + ":" + c.str("channelId", "");
    }

    /** A record by the signed-in user: their id and their public profile under "user". */
    private JsonObject authored(Api.Call c, JsonObject record) {
        record.addProperty("userId", c.uid());
        record.addProperty("firstName", str(c.user, "firstName"));
        record.addProperty("lastName", str(c.user, "lastName"));
        record.add("profilePictures", c.user.get("profilePictures"));
        record.add("user", publicView(c.user));
        record.addProperty("eventId", str(db.object("stateCall"), "event_id"));
        return record;
    }

    /** Adds or takes back the user's reaction of this type: reactions [{reactionType, count}], userReaction [types]. */
    private JsonObject react(Api.Call c, JsonObject m, String type) {
        if (!m.has("reactedBy")) m.add("reactedBy", new JsonObject());
        JsonObject by = m.getAsJsonObject("reactedBy");
        if (!by.has(type)) by.add(type, new JsonArray());
        JsonArray who = by.getAsJsonArray(type);
        by.add(type, who.toString().contains("\"" + c.uid() + "\"") ? without(who, c.uid()) : addTo(who, c.uid()));
        JsonArray reactions = new JsonArray();
        for (String t : by.keySet()) if (by.getAsJsonArray(t).size() > 0) reactions.add(obj("reactionType", t, "count", by.getAsJsonArray(t).size()));
        m.add("reactions", reactions);
        return mineMarked(c, Collections.singletonList(m)).get(0);
    }

    private List<JsonObject> mineMarked(Api.Call c, List<JsonObject> messages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            JsonObject v = m.deepCopy();
            JsonArray mine = new JsonArray();
            if (m.has("reactedBy")) for (String t : m.getAsJsonObject("reactedBy").keySet()) {
                if (m.getAsJsonObject("reactedBy").getAsJsonArray(t).toString().contains("\"" + c.uid() + "\"")) mine.add(t);
            }
            v.add("userReaction", mine);
            v.remove("reactedBy");
            out.add(v);
        }
        return out;
    }

    private void toggle(Api.Call c, JsonObject o, String field) {
        JsonArray who = o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
        o.add(field, who.toString().contains("\"" + c.uid() + "\"") ? without(who, c.uid()) : addTo(who, c.uid()));
    }

    private List<JsonObject> users(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(field)) for (JsonElement id : o.getAsJsonArray(field)) {
            JsonObject u = db.find("users", id.getAsString());
            if (u != null) out.add(publicView(u));
        }
        return out;
    }

    private JsonObject removeOwn(Api.Call c, String list, String id) {
        JsonObject o = need(list, id);
        if (!c.uid().equals(str(o, "userId"))) throw new Api.Fail("FORBIDDEN", "Only its author can delete this");
        return removeAny(c, list, id);
    }

    private JsonObject removeAny(Api.Call c, String list, String id) {
        need(list, id);
        db.remove(list, id);
        return obj("id", id, "deleted", true);
    }

    private JsonObject need(String list, String id) {
        JsonObject o = db.find(list, id);
        if (o == null) throw new Api.Fail("NOT_FOUND", "Not found");
        return o;
    }

    private static JsonArray textBlocks(String text) {
        JsonArray blocks = new JsonArray();
        blocks.add(obj("type", "text", "value", text));
        return blocks;
    }

    private static JsonArray addTo(JsonArray a, String id) {
        JsonArray out = a.deepCopy();
        out.add(id);
        return out;
    }

    private static JsonArray without(JsonArray a, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (!id.equals(e.getAsString())) out.add(e);
        return out;
    }
}
