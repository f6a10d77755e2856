// Stand-in for the SDK maker's servers (address table, notices, version check, parameters, accounts, orders),
// which can't be had here. A small HTTP server on 127.0.0.1 that speaks the SDK's protocol through the same
// SDKEncryptJni as the app and computes its answers from the requests. Billing answers unpaid: an order is paid
// only when a test's own call to markPaid says so.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Backend {

    /** The setting that points the SDK at a server: KPSuperConstants/PayConstants.getApi() read it. */
    public static final String SETTING = "sdk.api.url";

    private static Backend running;

    /** One reply: code, msg and the JSON that goes DES-encoded into data (null for none). */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Handles one request of a key in the SDK's r/sign/DES-data protocol, given the decoded request parameters. */
    public interface Handler {
        Reply handle(Map<String, String> params) throws JSONException;
    }

    /** Handles one request of a key in another layer (account tasks): gets the raw query/form, returns the body. */
    public interface RawHandler {
        String handle(Map<String, String> form) throws Exception;
    }

    private final HttpServer server;
    private final String base;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, RawHandler> rawHandlers = new HashMap<>();
    /** per key, what the next replies do instead of their answer, in order */
    private final Map<String, java.util.ArrayDeque<Reply>> faults = new HashMap<>();
    private static final Reply BAD_SIGN = new Reply(0, "", null);
    private final List<JSONObject> notices = new ArrayList<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    /** the account SDK's extra parameters (key 334), e.g. "2" = "1": the companion app is downloaded silently */
    private final Map<String, String> extendParams = new LinkedHashMap<>();
    /** keys asked for, in order, e.g. "urls", "307", "312" */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** the pay part: orders, vouchers, KP coins; set by Orders.install */
    Orders orders;
    private final Random random = new Random();
    /** set by Accounts.install */
    Accounts accounts;
    /** set by Service.install */
    Service service;
    /** the UC channel part; set by UcChannel.install */
    UcChannel uc;
    /** the version check and the files it names; set by Updates.install */
    Updates updates;
    /** set by Background.install */
    Background background;
    /** VIP, gifts, activities, sign-in; set by Members.install */
    Members members;
    /** set by Activation.install */
    Activation activation;
    /** set by Safety.install */
    Safety safety;
    /** set by UserCentre.install */
    UserCentre userCentre;
    /** set by Messages.install */
    Messages messages;

    /**
     * Starts the server once per JVM, on the port of the setting when it is given (the build reserves a free one),
     * else on a free port, which then becomes the setting.
     */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            String url = System.getProperty(SETTING);
            int port = url == null ? 0 : URI.create(url).getPort();
            running = new Backend(port);
            System.setProperty(SETTING, running.base);
        }
        return running;
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::serve);
        server.start();
        params.put("1002005", "");
        params.put("1002006", "");
        params.put("1002007", "1");
        params.put("1002008", "0");
        handlers.put("urls", p -> new Reply(1, "", addressTable()));
        handlers.put("307", p -> new Reply(1, "", new JSONArray(notices)));
        handlers.put("309", p -> new Reply(1, "", new JSONObject(params)));
        handlers.put("334", p -> new Reply(1, "", new JSONObject().put("extenddata", extendData().toString())
                .put("gamedata", new JSONObject().put("gametype", 0))));
        Accounts.install(this);
        Orders.install(this);
        UserCentre.install(this);
        Messages.install(this);
        Service.install(this);
        UcChannel.install(this);
        Updates.install(this);
        Share.install(this);
        Background.install(this);
        Members.install(this);
        Activation.install(this);
        Cashier.install(this);
        Safety.install(this);
    }

    /** Answers a key of the r/sign/DES-data protocol. */
    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** The handler that answers a key now, null if none. */
    Handler handler(String key) {
        return handlers.get(key);
    }

    /** Answers a key of another layer. */
    public void onRaw(String key, RawHandler handler) {
        rawHandlers.put(key, handler);
    }

    /** Serves a picture of one colour, width x height, as a PNG at this path (a picture the app downloads). */
    public void servePicture(String path, int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        byte[] bytes = png.toByteArray();
        server.createContext(path, exchange -> {
            requests.add(path);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The accounts the stand-in holds (test hooks: lastCode, roles, ...). */
    public Accounts accounts() {
        return accounts;
    }

    /** The customer service part, which keeps the pictures uploaded to each feedback. */
    public Service service() {
        return service;
    }

    /** The UC channel part, where a test sets a UC account's real-name status. */
    public UcChannel uc() {
        return uc;
    }

    /** The version check and downloads (test hooks: announce, damageFiles, hold, release). */
    public Updates updates() {
        return updates;
    }

    /** Serves the paths under prefix by handler (files rather than protocol replies). */
    void serveFiles(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    /** The background services' part: heartbeats, logs, statistics, goods. */
    public Background background() {
        return background;
    }

    /** The member services (VIP growth, privilege settings, gifts, sign-in) a test reads or adds to. */
    public Members members() {
        return members;
    }

    /** The activation codes and the accounts that must redeem one (test hooks: mark, addCode). */
    public Activation activation() {
        return activation;
    }

    /** The safety part, where a test marks a user for real-name verification. */
    public Safety safety() {
        return safety;
    }

    /** The user centre part, where a run adds games, help, adverts, a float tip or a VIP level. */
    public UserCentre userCentre() {
        return userCentre;
    }

    /** The message part, where a run gives a user system messages or pushes him a game message. */
    public Messages messages() {
        return messages;
    }

    public String baseUrl() {
        return base;
    }

    /** The pay part, where a test marks an order paid or gives a user vouchers. */
    public Orders orders() {
        return orders;
    }

    /** Adds a notice to what key 307 hands out: shadeType "1" shows it, "2" also blocks login. */
    public synchronized void addNotice(String title, String content, String shadeType) throws JSONException {
        notices.add(new JSONObject().put("stitle", title).put("scontent", content).put("shadetype", shadeType)
                .put("close", "1").put("contenttype", 1).put("shade", 1));
    }

    public synchronized void clearNotices() {
        notices.clear();
    }

    /** The next reply on this key carries an error code and message instead of its answer. */
    public synchronized void failNext(String key, int code, String msg) {
        faults.computeIfAbsent(key, k -> new java.util.ArrayDeque<>()).add(new Reply(code, msg, null));
    }

    /** The next reply on this key is signed wrongly. */
    public synchronized void breakSignNext(String key) {
        faults.computeIfAbsent(key, k -> new java.util.ArrayDeque<>()).add(BAD_SIGN);
    }

    /** Sets a parameter that key 309 hands out. */
    public synchronized void setParam(String key, String value) {
        params.put(key, value);
    }

    /** Sets an extra parameter of the account SDK that key 334 hands out. */
    public synchronized void setExtendParam(String key, String value) {
        extendParams.put(key, value);
    }

    private JSONArray extendData() throws JSONException {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> e : extendParams.entrySet()) data.put(new JSONObject().put("key", e.getKey()).put("value", e.getValue()));
        return data;
    }

    /** Every key the code loads from the address table, each at /k/KEY of this server. */
    private JSONObject addressTable() throws JSONException {
        JSONObject specials = new JSONObject();
        for (int key = 1; key < 150; key++) specials.put(String.valueOf(key), base + "/k/" + key);
        for (int key = 300; key < 400; key++) specials.put(String.valueOf(key), base + "/k/" + key);
        return new JSONObject().put("domains", new JSONObject()).put("specials", specials).put("urlversion", "1");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.equals("/api/urls") ? "urls" : path.startsWith("/k/") ? path.substring(3) : path;
        requests.add(key);
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) form.putAll(parseForm(read(exchange.getRequestBody())));
        String body;
        try {
            RawHandler raw = rawHandlers.get(key);
            if (raw == null) {
                body = answer(key, form);
            } else {
                synchronized (this) {
                    body = raw.handle(form);
                }
            }
        } catch (Exception e) {
            body = null;
        }
        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body != null && body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the request's sign, decodes its data, runs the key's handler and wraps the reply. */
    private synchronized String answer(String key, Map<String, String> form) throws JSONException {
        Handler handler = handlers.get(key);
        if (handler == null) return null;
        Map<String, String> p = decode(form.get("data"));
        Reply reply;
        Reply fault = faults.containsKey(key) ? faults.get(key).poll() : null;
        if (!signed(form)) {
            reply = new Reply(0, "签名错误", null);
        } else if (fault != null && fault != BAD_SIGN) {
            reply = fault;
        } else {
            reply = handler.handle(p);
        }
        return envelope(reply, p.get("tag"), p.get("imei"), fault == BAD_SIGN);
    }

    /** Whether a request of the r/sign/DES-data layer is signed right: sign = MD5 with key r of data + r. */
    static boolean signed(Map<String, String> form) {
        String r = form.get("r");
        return crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, Integer.parseInt(r), form.get("data") + r).equals(form.get("sign"));
    }

    /** The parameters of a request's DES data. */
    static Map<String, String> decode(String data) throws JSONException {
        JSONObject request = new JSONObject(crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, data));
        Map<String, String> p = new HashMap<>();
        for (java.util.Iterator<String> it = request.keys(); it.hasNext(); ) {
            String k = it.next();
            p.put(k, request.optString(k));
        }
        return p;
    }

    /**
     * A reply as the client reads it: {code, msg, data (DES), r, sign}, signed with the requester's tag and imei
     * (wrongly when badSign).
     */
    String envelope(Reply reply, String tag, String imei, boolean badSign) throws JSONException {
        int rr = random.nextInt(8);
        String sign = crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, rr, reply.code + tag + imei);
        if (badSign) sign = sign.substring(1) + "0";
        return new JSONObject().put("code", reply.code).put("msg", reply.msg)
                .put("data", reply.data == null ? "" : crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_ENCODE, 0, reply.data.toString()))
                .put("r", rr).put("sign", sign).toString();
    }

    static String crypt(int type, int index, String source) {
        return crypt(type, index, SDKCJEncrypt.PURPOSE_TYPE_USESELF, source);
    }

    /** The same with the key of a purpose (PURPOSE_TYPE_THIRDPARTY: the account layer's Data). */
    static String crypt(int type, int index, int purpose, String source) {
        SDKCJEncrypt request = new SDKCJEncrypt();
        request.setCryptType(type);
        request.setIndex(index);
        request.setPurpose(purpose);
        request.setSource(source);
        return SDKEncryptJni.getInstance().Encrypt(request, null);
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
