// Part of the backend stand-in (see Backend): the user centre's server side (float button tip, home page games,
// point vouchers, help, adverts and their clicks, the own-voucher notice; its activities and VIP level are Members').
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the user centre shows, as a run adds it: the float button's tip, the home page's new games and point vouchers,
 * the help entries and the adverts per type (each with a picture served here). It
 * keeps the advert clicks the client reports and which vouchers it already told a user about.
 */
public class UserCentre {

    private Backend backend;
    /** the float button's tip (332/350), null for none */
    private JSONObject floatTip;
    private final List<JSONObject> games = new ArrayList<>();
    private final List<JSONObject> pointVouchers = new ArrayList<>();
    private final List<JSONObject> help = new ArrayList<>();
    /** "336/adtype" or "340/adstype" → adverts */
    private final Map<String, List<JSONObject>> adverts = new HashMap<>();
    /** the reported clicks, each "adid/adtype/cptype" */
    public final List<String> advertClicks = new ArrayList<>();
    /** openid → codes of the vouchers 349 already told the user about */
    private final Map<String, Set<String>> toldVouchers = new HashMap<>();
    private int nextAdvert = 1;
    /** the message of the next voucher page's refusal (code 0), null for none */
    private String pointVouchersRefusal;

    static void install(Backend backend) {
        UserCentre u = new UserCentre();
        u.backend = backend;
        backend.userCentre = u;
        backend.on("332", u::floatTip);
        backend.on("350", u::floatTip);
        backend.on("342", u::games);
        backend.onRaw("134", u::pointVouchers);
        backend.onRaw("352", f -> new JSONArray(u.help).toString());
        backend.on("336", p -> u.adverts("336/" + p.get("adtype")));
        backend.on("340", p -> u.adverts("340/" + p.get("adstype")));
        backend.on("337", u::advertClick);
        backend.on("349", u::ownVouchers);
    }

    // ---------- test hooks: what the run adds ----------

    /** From now on the float button shows this tip once after login; its action (type 5) goes to the companion app. */
    public synchronized void setFloatTip(String title, String actionType, String actionData, String actionTitle)
            throws JSONException {
        floatTip = new JSONObject().put("title", title).put("actiontype", actionType).put("actiondata", actionData)
                .put("actiontitle", actionTitle).put("shownew", "1").put("count", 1).put("time", 0);
    }

    /** A new game the home page recommends; size in KB. */
    public synchronized void addGame(String name, String sizeKb) throws JSONException {
        games.add(new JSONObject().put("gamename", name).put("gameico", "").put("packname", "").put("gameurl", "")
                .put("gamesize", sizeKb).put("gameclass", "Game").put("gameid", String.valueOf(games.size() + 1)));
    }

    /** A voucher the home page offers for points. */
    public synchronized void addPointVoucher(String title, String gameName, String integral) throws JSONException {
        pointVouchers.add(new JSONObject().put("Title", title).put("GameName", gameName).put("ICONUrl", "")
                .put("Integral", integral).put("JumpInfo", ""));
    }

    /** The next voucher page is refused with code 0 and this message. */
    public synchronized void refuseNextPointVouchers(String msg) {
        pointVouchersRefusal = msg;
    }

    /** A question and its answer in the help list. */
    public synchronized void addHelp(String title, String content) throws JSONException {
        help.add(new JSONObject().put("title", title).put("content", content));
    }

    /**
     * An advert of a type asked at 336 (type 1 account centre, 2 after login, 10 account centre in ISSUE mode) or at
     * 340 (type 1 exit dialog): advertType "6" a picture (served here, width × height, one colour), "7" a text
     * (HTML). Returns its adid.
     */
    public synchronized String addAdvert(String key, int type, String advertType, String name, String content, String url,
                                         int width, int height) throws JSONException {
        String adid = String.valueOf(nextAdvert++);
        String image = backend.baseUrl() + "/advert/" + adid + ".png";
        backend.servePicture("/advert/" + adid + ".png", width, height, 0xFF6A00);
        adverts.computeIfAbsent(key + "/" + type, k -> new ArrayList<>()).add(new JSONObject().put("adid", adid)
                .put("pid", "p" + adid).put("adimg", image).put("adname", name).put("adurl", url).put("position", "1")
                .put("adverttype", advertType).put("adcontent", content));
        return adid;
    }

    /** Takes every advert down. */
    public synchronized void clearAdverts() {
        adverts.clear();
    }

    // ---------- answers ----------

    private synchronized Backend.Reply floatTip(Map<String, String> p) throws JSONException {
        if (floatTip == null) return new Backend.Reply(0, "暂无提示", null);
        return new Backend.Reply(1, "", floatTip);
    }

    private synchronized Backend.Reply games(Map<String, String> p) {
        return new Backend.Reply(1, "", new JSONArray(first(games, p.get("number"))));
    }

    private synchronized String pointVouchers(Map<String, String> form) throws JSONException {
        String refusal = pointVouchersRefusal;
        pointVouchersRefusal = null;
        if (refusal != null) return new JSONObject().put("code", 0).put("msg", refusal).toString();
        return page(pointVouchers, form.get("PageSize"));
    }

    /** A plain ResultWrapper whose data is a page {Rows} of the first size rows. */
    private static String page(List<JSONObject> rows, String size) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", "")
                .put("data", new JSONObject().put("Rows", new JSONArray(first(rows, size)))).toString();
    }

    private static List<JSONObject> first(List<JSONObject> rows, String size) {
        return rows.subList(0, size == null ? rows.size() : Math.min(rows.size(), Integer.parseInt(size)));
    }

    private synchronized Backend.Reply adverts(String key) {
        return new Backend.Reply(1, "", new JSONArray(adverts.getOrDefault(key, new ArrayList<JSONObject>())));
    }

    private synchronized Backend.Reply advertClick(Map<String, String> p) {
        for (List<JSONObject> list : adverts.values()) {
            for (JSONObject advert : list) {
                if (advert.optString("adid").equals(p.get("adid"))) {
                    advertClicks.add(p.get("adid") + "/" + p.get("adtype") + "/" + p.get("cptype"));
                    return new Backend.Reply(1, "", null);
                }
            }
        }
        return new Backend.Reply(0, "广告不存在", null);
    }

    /** 349: the user's vouchers not yet told about (then told). */
    private Backend.Reply ownVouchers(Map<String, String> p) throws JSONException {
        JSONArray news = new JSONArray();
        List<JSONObject> held = backend.orders().vouchersOf(p.get("openid"));
        synchronized (this) {
            Set<String> told = toldVouchers.computeIfAbsent(p.get("openid"), k -> new HashSet<>());
            for (JSONObject voucher : held) if (told.add(voucher.getString("vcode"))) news.put(voucher);
        }
        return new Backend.Reply(1, "", news);
    }
}
