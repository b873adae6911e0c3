// Stand-in for the event platform's server: its socket.io side (netty-socketio), rooms named by the app's channels.
package backend;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.messages.PacketsMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The events the app emits (app/socket/*): h-joinChannel / h-leaveChannel put the client in or out
 * of the room named by the channel ("session_12_5", "chat_u7_12"...); h-messageToChannelByUser and
 * h-oneOnOne pass the message on as "torritraBroadcast" to the room in its "to" field (or the
 * channel of its context/contextId), everyone there but the sender, and ack (null, {"success":...}
 * and the message's data), keeping a live-chat message, reaction or direct message as the REST call would;
 * h-attendee-action records the client's state; h-checkStageEngagement answers with the user's
 * stored poll vote on the staged item, or "". On connect the client gets "handShakeSuccess".
 */
final class SocketServer {

    private final Db db;
    private final Map<String, Object> presence = new LinkedHashMap<>();
    private SocketIOServer server;
    private int port;

    SocketServer(Db db) {
        this.db = db;
    }

    void start() throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(PACKET_HANDLER, "connectAuth", new ConnectAuthFilter());
            }
        });
        db.broadcast = (room, message) -> server.getRoomOperations(room).sendEvent("torritraBroadcast", Api.GSON.fromJson(message, Map.class));
        server.addConnectListener(client -> {
            Map<String, Object> hello = new LinkedHashMap<>();
            hello.put("connected", true);
            hello.put("socketSessionId", client.getSessionId().toString());
            client.sendEvent("handShakeSuccess", hello);
        });
        server.addDisconnectListener(client -> {
            synchronized (presence) {
                presence.remove(client.getSessionId().toString());
            }
        });
        server.addEventListener("h-joinChannel", String.class, (client, channel, ack) -> {
            client.joinRoom(channel);
            answer(ack, channel);
        });
        server.addEventListener("h-leaveChannel", String.class, (client, channel, ack) -> {
            client.leaveRoom(channel);
            answer(ack, channel);
        });
        server.addEventListener("h-messageToChannelByUser", Map.class, (client, message, ack) -> {
            keepChatMessage(message);
            relay(client, message, ack);
        });
        server.addEventListener("h-oneOnOne", Map.class, (client, message, ack) -> {
            keepDirectMessage(message);
            relay(client, message, ack);
        });
        server.addEventListener("h-attendee-action", Object.class, (client, action, ack) -> {
            synchronized (presence) {
                presence.put(client.getSessionId().toString(), action);
            }
            answer(ack, action);
        });
        server.addEventListener("h-checkStageEngagement", Map.class, (client, request, ack) -> {
            String found = "";
            synchronized (db) {
                for (JsonObject vote : db.list("pollVotes")) {
                    if (String.valueOf(request.get("userId")).equals(Db.str(vote, "userId"))
                            && String.valueOf(request.get("interactionId")).equals(Db.str(vote, "pollId"))) {
                        found = vote.toString();
                    }
                }
            }
            if (ack.isAckRequested()) ack.sendAckData(null, found);
        });
        server.start();
    }

    /** Passes a message on to its room and acks it with the message, as stored, under "success". */
    @SuppressWarnings("unchecked")
    private void relay(SocketIOClient client, Map message, AckRequest ack) {
        Object to = message.get("to");
        if (to == null || String.valueOf(to).isEmpty()) to = message.get("roomId");
        String room = to == null || String.valueOf(to).isEmpty() || "broadcast".equals(to)
                ? message.get("context") + "_" + message.get("eventId") + "_" + message.get("contextId")
                : String.valueOf(to);
        Map<String, Object> sent = new LinkedHashMap<>(message);
        sent.putIfAbsent("timeStamp", System.currentTimeMillis());
        server.getRoomOperations(room).sendEvent("torritraBroadcast", client, sent);
        if (!(sent.get("data") instanceof Map) || !ack.isAckRequested()) {
            answer(ack, sent);
            return;
        }
        // beside "success", the message's own data (payload, section): a live chat shows its sent
        // message or reaction from it, as from a broadcast
        Map<String, Object> reply = new LinkedHashMap<>((Map<String, Object>) sent.get("data"));
        reply.put("success", Map.of("data", sent, "message", "Success"));
        ack.sendAckData(null, reply);
    }

    /**
     * Stores a direct message sent over the socket as chat/send-message would, so the chat's history
     * has it: data.payload carries senderId and data.receiverId, data.message the text.
     */
    @SuppressWarnings("unchecked")
    private void keepDirectMessage(Map message) {
        Object data = message.get("data");
        Object payload = data instanceof Map ? ((Map) data).get("payload") : null;
        Object inner = payload instanceof Map ? ((Map) payload).get("data") : null;
        if (!(inner instanceof Map)) return;
        String from = String.valueOf(((Map) payload).get("senderId")), to = String.valueOf(((Map) inner).get("receiverId"));
        synchronized (db) {
            JsonObject user = db.find("users", from);
            if (user == null || db.find("users", to) == null) return;
            JsonObject chat = db.chatBetween(from, to);
            JsonObject m = Db.obj("chatId", Db.str(chat, "id"), "userId", from, "messageType", "TEXT", "message", ((Map) data).get("message"),
                    "mediaId", ((Map) inner).get("mediaId"), "mediaProvider", ((Map) inner).get("mediaProvider"), "mediaType", ((Map) inner).get("mediaType"));
            m.add("user", Db.publicView(user));
            m.add("reactions", new com.google.gson.JsonArray());
            db.add("directMessages", m);
            chat.addProperty("lastMessage", Db.str(m, "message"));
            chat.addProperty("lastSenderId", from);
            chat.addProperty("updatedAt", Db.str(m, "createdAt"));
            ((Map) inner).put("chatId", Db.str(chat, "id"));
        }
    }

    /**
     * Stores a live-chat message sent over the socket (section "chat", action "message") as
     * session/chat/create, roomchat/create or group/chat/send would, so the channel's history has it:
     * data.payload carries senderId, data.payload.data the moduleId, channelId and mBlocks. Its id goes
     * back into data.payload.data as primaryId. A reaction (action "reaction") is kept on its message.
     */
    @SuppressWarnings("unchecked")
    private void keepChatMessage(Map message) {
        Object data = message.get("data");
        Object payload = data instanceof Map && "chat".equals(((Map) data).get("section")) ? ((Map) data).get("payload") : null;
        Object inner = payload instanceof Map ? ((Map) payload).get("data") : null;
        if (!(inner instanceof Map)) return;
        Map fields = (Map) inner;
        if ("reaction".equals(((Map) payload).get("action"))) {
            keepReaction(String.valueOf(((Map) payload).get("senderId")), fields);
            return;
        }
        if (!"message".equals(((Map) payload).get("action"))) return;
        String context = String.valueOf(message.get("context")).toLowerCase(java.util.Locale.ROOT);
        String kind = context.startsWith("session") ? "session" : context.startsWith("room") || context.startsWith("lounge") ? "room" : "group";
        String channel = kind + ":" + (fields.get("moduleId") == null ? "" : fields.get("moduleId")) + ":" + (fields.get("channelId") == null ? "" : fields.get("channelId"));
        synchronized (db) {
            JsonObject user = db.find("users", String.valueOf(((Map) payload).get("senderId")));
            if (user == null) return;
            JsonElement blocks = Api.GSON.toJsonTree(fields.get("mBlocks"));
            JsonObject m = Db.obj("userId", Db.str(user, "id"), "firstName", Db.str(user, "firstName"), "lastName", Db.str(user, "lastName"),
                    "profilePictures", user.get("profilePictures"), "user", Db.publicView(user), "eventId", Db.str(db.object("stateCall"), "event_id"),
                    "channel", channel, "mediaId", fields.get("mediaId"), "mediaProvider", fields.get("mediaProvider"),
                    "createdAtMilli", String.valueOf(System.currentTimeMillis()), "isPinned", false, "pinned", "NO", "message", fields.get("message"), "mBlocks", blocks);
            m.add("reactions", new com.google.gson.JsonArray());
            db.add("messages", m).addProperty("_id", Db.str(m, "id"));
            m.addProperty("localCreatdAt", Db.str(m, "createdAt"));
            fields.put("primaryId", Db.str(m, "id"));
        }
    }

    /**
     * A reaction sent over the socket, kept as session/chat/reaction keeps one: the sender's id under
     * reactedBy.<type> of the message (action 0 takes it back), the counts in reactions.
     */
    private void keepReaction(String userId, Map fields) {
        if (fields.get("reactionType") == null) return;
        String type = String.valueOf(((Number) fields.get("reactionType")).intValue());
        boolean remove = fields.get("action") instanceof Number && ((Number) fields.get("action")).intValue() == 0;
        synchronized (db) {
            JsonObject m = db.find("messages", String.valueOf(fields.get("messageId")));
            if (m == null || db.find("users", userId) == null) return;
            if (!m.has("reactedBy")) m.add("reactedBy", new JsonObject());
            JsonObject by = m.getAsJsonObject("reactedBy");
            com.google.gson.JsonArray who = new com.google.gson.JsonArray();
            if (by.has(type)) for (JsonElement e : by.getAsJsonArray(type)) if (!userId.equals(e.getAsString())) who.add(e);
            if (!remove) who.add(userId);
            by.add(type, who);
            com.google.gson.JsonArray reactions = new com.google.gson.JsonArray();
            for (String t : by.keySet()) if (by.getAsJsonArray(t).size() > 0) reactions.add(Db.obj("reactionType", t, "count", by.getAsJsonArray(t).size()));
            m.add("reactions", reactions);
        }
    }

    /**
     * netty-socketio reads the first '[' of a connect packet ("40{auth}") as the start of event data,
     * so the app's auth (its userDetail holds a list) fails to decode and the client never hears back.
     * This stand-in checks no auth: the packet goes on without it.
     */
    private static final class ConnectAuthFilter extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (msg instanceof PacketsMessage) {
                PacketsMessage packets = (PacketsMessage) msg;
                String text = packets.getContent().toString(StandardCharsets.UTF_8);
                int auth = text.indexOf('{');
                if (text.startsWith("40") && auth > 0 && text.indexOf('[', auth) > 0) {
                    msg = new PacketsMessage(packets.getClient(), Unpooled.copiedBuffer(text.substring(0, auth), StandardCharsets.UTF_8), packets.getTransport());
                }
            }
            super.channelRead(ctx, msg);
        }
    }

    private static void answer(AckRequest ack, Object data) {
        if (!ack.isAckRequested()) return;
        Map<String, Object> success = new LinkedHashMap<>();
        success.put("data", data);
        success.put("message", "Success");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        ack.sendAckData(null, reply);
    }

    int port() {
        return port;
    }

    void stop() {
        if (server != null) server.stop();
    }
}
