// Part of the backend stand-in (see Backend): the message server (system messages and their read state, game messages,
// the unread count, the socket settings) and the push server, a web socket on 127.0.0.1 (Java-WebSocket's server).
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The users' system messages (325 list, 326 read, 351 unread count) and game messages (328 those after the client's
 * newest), the socket settings (137), and the push server: a connection becomes a user's after its connect message
 * (SocketMsgType 0 with the user's OpenID and session Token), is answered on connect and heartbeat (1) and gets the
 * game messages a run pushes to that user (SocketMsgType 2, MsgData the messages).
 */
public class Messages {

    /** seconds between the client's heartbeats (short, so a run sees them) */
    static final int HEARTBEAT = 2;

    private Backend backend;
    private PushServer push;
    /** openid → system messages {mid, mtitle, mtime, mcontent, mstatus (0 unread)} */
    private final Map<String, List<JSONObject>> system = new HashMap<>();
    /** openid → game messages {mid, mtitle, mtime, mcontent, url} */
    private final Map<String, List<JSONObject>> game = new HashMap<>();
    /** the open connections and whose they are (null until the connect message) */
    private final Map<WebSocket, String> connections = new HashMap<>();
    /** connect and heartbeat messages received, each "openid/type" */
    public final List<String> received = new ArrayList<>();
    private int nextId = 100001;

    static void install(Backend backend) {
        Messages m = new Messages();
        m.backend = backend;
        backend.messages = m;
        m.push = m.new PushServer();
        m.push.start();
        try {
            m.push.started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backend.on("325", m::systemList);
        backend.on("326", m::read);
        backend.on("351", m::unread);
        backend.on("328", m::gameMessages);
        backend.onRaw("137", m::socketConfig);
    }

    // ---------- test hooks ----------

    /** A system message to this user, unread; returns its id. */
    public synchronized String addSystemMessage(String openid, String title, String content) throws JSONException {
        String mid = String.valueOf(nextId++);
        system.computeIfAbsent(openid, k -> new ArrayList<>()).add(new JSONObject().put("mid", mid).put("mtitle", title)
                .put("mtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())).put("mcontent", content)
                .put("mstatus", 0));
        return mid;
    }

    /** Whether the user reported this system message read. */
    public synchronized boolean isRead(String openid, String mid) {
        for (JSONObject m : system.getOrDefault(openid, new ArrayList<JSONObject>())) {
            if (m.optString("mid").equals(mid)) return m.optInt("mstatus") == 1;
        }
        return false;
    }

    /** Whether a connection of this user is open (its connect message came). */
    public synchronized boolean connected(String openid) {
        return connections.containsValue(openid);
    }

    /**
     * A game message to this user: kept (for the next sync at 328) and pushed over each open connection of the user.
     * Returns how many connections it went to.
     */
    public synchronized int push(String openid, String title, String content, String url) throws JSONException {
        String mid = String.valueOf(nextId++);
        JSONObject message = new JSONObject().put("mid", mid).put("mtitle", title)
                .put("mtime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())).put("mcontent", content).put("url", url);
        game.computeIfAbsent(openid, k -> new ArrayList<>()).add(message);
        int sent = 0;
        for (Map.Entry<WebSocket, String> c : connections.entrySet()) {
            if (openid.equals(c.getValue()) && c.getKey().isOpen()) {
                c.getKey().send(socketMessage(2, new JSONArray().put(message)));
                sent++;
            }
        }
        return sent;
    }

    // ---------- PayApi answers ----------

    private synchronized Backend.Reply systemList(Map<String, String> p) throws JSONException {
        List<JSONObject> rows = system.getOrDefault(p.get("openid"), new ArrayList<JSONObject>());
        return new Backend.Reply(1, "", page(rows, Integer.parseInt(p.get("currentpage")), Integer.parseInt(p.get("pagesize"))));
    }

    private synchronized Backend.Reply read(Map<String, String> p) throws JSONException {
        for (JSONObject m : system.getOrDefault(p.get("openid"), new ArrayList<JSONObject>())) {
            if (m.getString("mid").equals(p.get("msgid"))) {
                m.put("mstatus", 1);
                return new Backend.Reply(1, "", null);
            }
        }
        return new Backend.Reply(0, "消息不存在", null);
    }

    private synchronized Backend.Reply unread(Map<String, String> p) {
        int count = 0;
        for (JSONObject m : system.getOrDefault(p.get("openid"), new ArrayList<JSONObject>())) {
            if (m.optInt("mstatus") == 0) count++;
        }
        return new Backend.Reply(1, "", count);
    }

    /** 328: the user's game messages after msgid (the newest the client holds), a page of them. */
    private synchronized Backend.Reply gameMessages(Map<String, String> p) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        String after = p.get("msgid") == null ? "" : p.get("msgid");
        for (JSONObject m : game.getOrDefault(p.get("openid"), new ArrayList<JSONObject>())) {
            if (m.getString("mid").compareTo(after) > 0) rows.add(m);
        }
        return new Backend.Reply(1, "", page(rows, Integer.parseInt(p.get("currentpage")), Integer.parseInt(p.get("pagesize"))));
    }

    private static JSONObject page(List<JSONObject> rows, int page, int size) throws JSONException {
        int pageCount = (rows.size() + size - 1) / size;
        List<JSONObject> part = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        return new JSONObject().put("rdata", new JSONArray(part)).put("pages", new JSONObject().put("PageCount", pageCount)
                .put("PageSize", size).put("CurrentPage", page).put("IsLastPage", page >= pageCount ? 1 : 0)
                .put("DataCount", rows.size()));
    }

    // ---------- socket config (DeviceParamRequest) ----------

    /** The push server's address and heartbeat. Signed like the PayApi replies, with the request's plain tag and imei. */
    private String socketConfig(Map<String, String> form) throws JSONException {
        boolean signed = Accounts.deviceSigned(form);
        Backend.Reply reply = new Backend.Reply(signed ? 1 : 0, signed ? "" : "签名错误", new JSONObject()
                .put("url", "ws://127.0.0.1:" + push.getPort() + "/").put("ratio", 0).put("hearbeat", HEARTBEAT)
                .put("guid", form.get("imei")));
        return backend.envelope(reply, form.get("tag"), form.get("imei"), false);
    }

    // ---------- the push server ----------

    /** {SocketMsgType, UnixTimeStamp, MsgData, Sign} as SocketResultWrapper reads it. */
    private static String socketMessage(int type, Object data) {
        long now = System.currentTimeMillis() / 1000;
        try {
            return new JSONObject().put("SocketMsgType", type).put("UnixTimeStamp", now)
                    .put("MsgData", data == null ? JSONObject.NULL : data)
                    .put("Sign", Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5, 0, type + "" + now)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private class PushServer extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        PushServer() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            synchronized (Messages.this) {
                connections.put(conn, null);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (Messages.this) {
                connections.remove(conn);
            }
        }

        /** Connect (0) with a valid session makes the connection the user's; connect and heartbeat (1) are answered. */
        @Override
        public void onMessage(WebSocket conn, String message) {
            try {
                JSONObject request = new JSONObject(message);
                int type = request.getInt("SocketMsgType");
                String openid = request.optString("OpenID");
                synchronized (Messages.this) {
                    if (type == 0 && backend.accounts().hasSession(openid, request.optString("Token"))) {
                        connections.put(conn, openid);
                    }
                    if (type != 0 && type != 1) return;
                    received.add(openid + "/" + type);
                }
                conn.send(socketMessage(type, null));
            } catch (JSONException e) {
                conn.close(1003, "bad message");
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) started.countDown();
        }
    }
}
