// Stand-in for the SDK maker's servers of the background services, which can't be had here: online heartbeat
// settings (358) and the heartbeat address they name, the online report (316), the log platform's upload (pages of
// one log joined back by logid), the statistics (instant events 353, the buried upload) and the goods list (308).
package standin.backend;

import com.beltato.log.csl.LogConstants;
import com.beltato.supersdk.utils.MD5Util;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Background {
    /** The address the heartbeat settings name, on this server. */
    static final String HEARTBEAT = "/online/heartbeat";
    /** The log platform's upload, where LogConstants.URL_UPLOAD points with the setting given. */
    static final String LOG_UPLOAD = "/api/log/upload";
    static final String BURIED = "/Burieds/Statistical/Config";

    /** One heartbeat as received: when (ms), and its regtime, stamps and intervals; stampsGiven is the answer. */
    public static class Beat {
        public final long time = System.currentTimeMillis();
        public final String regtime, stamps, intervals;
        public String stampsGiven;

        Beat(Map<String, String> p) {
            regtime = p.get("regtime");
            stamps = p.get("stamps");
            intervals = p.get("intervals");
        }
    }

    /** One uploaded log: its type (1000 log, 2000 crash), eventno and pages by pageid. */
    public static class Log {
        public final String type, eventno;
        public final TreeMap<Integer, String> pages = new TreeMap<>();

        Log(String type, String eventno) {
            this.type = type;
            this.eventno = eventno;
        }

        /** The pages joined back in order. */
        public String text() {
            return String.join("", pages.values());
        }
    }

    private int interval = 60;
    public final List<Beat> beats = Collections.synchronizedList(new ArrayList<Beat>());
    /** openid (or imei) of each online report, in order */
    public final List<String> onlineReports = Collections.synchronizedList(new ArrayList<String>());
    /** imei of each instant event (353) */
    public final List<String> instantEvents = Collections.synchronizedList(new ArrayList<String>());
    /** the buried statistics uploaded, each a JSON array of days */
    public final List<JSONArray> burieds = Collections.synchronizedList(new ArrayList<JSONArray>());
    private final Map<String, Log> logs = Collections.synchronizedMap(new LinkedHashMap<String, Log>());
    private final Map<String, JSONObject> goods = Collections.synchronizedMap(new LinkedHashMap<String, JSONObject>());

    static void install(Backend backend) {
        Background b = new Background();
        backend.background = b;
        backend.on("358", p -> new Backend.Reply(1, "", new JSONObject().put("status", "1").put("interval", b.interval)
                .put("url", backend.baseUrl() + HEARTBEAT)));
        backend.on(HEARTBEAT, p -> {
            Beat beat = new Beat(p);
            beat.stampsGiven = String.valueOf(System.currentTimeMillis());
            b.beats.add(beat);
            return new Backend.Reply(1, "", new JSONObject().put("stamps", beat.stampsGiven));
        });
        backend.on("316", p -> {
            b.onlineReports.add(p.getOrDefault("openid", p.get("imei")));
            return new Backend.Reply(1, "", null);
        });
        backend.on("353", p -> {
            b.instantEvents.add(p.get("imei"));
            return new Backend.Reply(1, "", null);
        });
        backend.on(BURIED, p -> {
            b.burieds.add(new JSONArray(p.get("burieds")));
            return new Backend.Reply(1, "", null);
        });
        backend.on("308", b::goodsList);
        backend.onRaw(LOG_UPLOAD, form -> backend.envelope(b.logPage(form), "", form.get("imei"), false));
    }

    /** The heartbeat interval (s) that the settings hand out. */
    public void setHeartbeatInterval(int seconds) {
        interval = seconds;
    }

    /** Adds a goods item (price in yuan) to what the goods list hands out. */
    public void addGoods(String gameGoodsId, String name, String price) throws org.json.JSONException {
        goods.put(gameGoodsId, new JSONObject().put("GamePriceID", gameGoodsId).put("CanalPriceID", gameGoodsId)
                .put("ProductName", name).put("Numbers", "1").put("GamePrice", price).put("GoodsCurrency", "CNY"));
    }

    /** The logs uploaded so far, in the order their first page came. */
    public List<Log> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs.values());
        }
    }

    /** Every goods item held, or those of the currency asked for. */
    private Backend.Reply goodsList(Map<String, String> p) {
        String currency = p.get("Currency");
        JSONArray list = new JSONArray();
        synchronized (goods) {
            for (JSONObject item : goods.values()) {
                if (currency == null || currency.isEmpty() || currency.equals(item.optString("GoodsCurrency"))) list.put(item);
            }
        }
        return new Backend.Reply(1, "", list);
    }

    /**
     * One page of a log: the sign is MD5 over the values of the sorted parameter names (for "logs", the length of its
     * text as sent) and the log sign key; the page text is the URL-encoded "logs".
     */
    private Backend.Reply logPage(Map<String, String> form) throws Exception {
        List<String> names = new ArrayList<>(form.keySet());
        names.remove("sign");
        Collections.sort(names);
        StringBuilder content = new StringBuilder();
        for (String name : names) content.append("logs".equals(name) ? String.valueOf(form.get(name).length()) : form.get(name));
        if (!MD5Util.MD5(content + LogConstants.LOG_SIGNKEY).equals(form.get("sign"))) {
            return new Backend.Reply(0, "签名错误", null);
        }
        Log log = logs.computeIfAbsent(form.get("logid"), id -> new Log(form.get("logtype"), form.get("eventno")));
        log.pages.put(Integer.parseInt(form.get("pageid")), URLDecoder.decode(form.get("logs"), "UTF-8"));
        return new Backend.Reply(1, "", null);
    }
}
