// Part of the backend stand-in (see Backend): the user centre's member services, VIP level and privileges, gifts,
// activities and daily sign-in (the VIP centre, gift, activity and sign-in jobs).
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the stand-in holds per user (by the login's ucuid): growth (its VIP level follows from it), privilege settings,
 * received gift codes, the last gift captcha and the sign-in days; and for everyone the privileges, gifts (with what is
 * left of each) and activities. Two request layers: the account layer (signed POST, DES Data, UC envelope) for VIP
 * and sign-in, and the signed GET layer with a plain {code,msg,data} reply for gifts, activities and VIP banners.
 */
public class Members {

    /** growth needed for VIP 0..5 */
    private static final int[] LEVELS = {0, 100, 300, 600, 1000, 2000};
    /** sign-in reward (points) for the 1st..7th day in a row; from the 7th on the last one */
    private static final int[] SIGN_REWARDS = {5, 10, 15, 20, 25, 30, 50};

    private static class Member {
        int growth;
        int integral;
        /** privilege id → its saved SetData */
        final Map<String, String> settings = new LinkedHashMap<>();
        /** gift id → the code handed out */
        final Map<Integer, String> giftCodes = new LinkedHashMap<>();
        String captcha;
        final List<LocalDate> signDays = new ArrayList<>();
    }

    /** A privilege: its type, the lowest VIP level that owns it, and its kind (what enabling it opens). */
    private static class Privilege {
        final int id;
        final String type;
        final String name;
        final String desc;
        final int level;
        final String kind;

        Privilege(int id, String type, String name, String desc, int level, String kind) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.desc = desc;
            this.level = level;
            this.kind = kind;
        }
    }

    private static final String[][] TYPES = {{"1", "尊享特权"}, {"2", "贴心服务"}};
    private static final Privilege[] PRIVILEGES = {
            new Privilege(1, "1", "个人资料", "完善个人资料，领取生日礼包", 0, ""),
            new Privilege(2, "1", "游戏代练", "专业代练帮你升级", 1, "GameLeveling"),
            new Privilege(3, "2", "新游推荐", "新游戏上线时短信通知", 1, "GameRecommend"),
            new Privilege(4, "2", "管家叫醒", "管家按设定的时间打电话叫醒", 2, "MorningCall"),
            new Privilege(5, "2", "专属客服", "专属客服一对一服务", 3, "PrivateService")};

    private Backend backend;
    private final Map<String, Member> members = new HashMap<>();
    private final List<JSONObject> gifts = new ArrayList<>();
    private final List<JSONObject> activities = new ArrayList<>();
    private final Random random = new Random();

    static void install(Backend backend) {
        Members m = new Members();
        m.backend = backend;
        backend.members = m;
        m.addGift("新手礼包", "0", 100);
        m.addGift("VIP专属礼包", "1,2,3,4,5", 50);
        m.addActivity("新服开启，冲级赢大奖", "0");
        m.addActivity("VIP专享充值返利", "1,2,3,4,5");
        backend.servePicture("/img/growth.png", 64, 32, 0xFFB74D);
        backend.onRaw("82", f -> m.account(f, m::privilegeTypes));
        backend.onRaw("83", f -> m.account(f, m::privilegeList));
        backend.onRaw("84", f -> m.account(f, m::privilegeSettings));
        backend.onRaw("88", f -> m.account(f, m::enablePrivilege));
        backend.onRaw("89", f -> m.account(f, m::setPrivilege));
        backend.onRaw("95", f -> m.account(f, m::signIn));
        backend.onRaw("90", f -> m.plain(f, m::activityList));
        backend.onRaw("91", f -> m.plain(f, m::giftList));
        backend.onRaw("93", f -> m.plain(f, m::receiveGift));
        backend.onRaw("98", f -> m.plain(f, m::captcha));
        backend.onRaw("100", f -> m.plain(f, m::vipActivities));
    }

    // ---------- test hooks ----------

    /** Adds growth to the user, as paying and playing would. */
    public synchronized void addGrowth(String ucid, int growth) {
        member(ucid).growth += growth;
    }

    /** The SetData the user saved for a privilege, null if none. */
    public synchronized String setting(String ucid, int privilegeId) {
        return member(ucid).settings.get(String.valueOf(privilegeId));
    }

    /** The gift captcha last shown to the user (as the player reads it off the picture). */
    public synchronized String lastCaptcha(String ucid) {
        return member(ucid).captcha;
    }

    /** The user's points (sign-in rewards). */
    public synchronized int integral(String ucid) {
        return member(ucid).integral;
    }

    /** A new gift for VIP grades (comma list, "0" = everyone) with count codes; returns its id. */
    public synchronized int addGift(String name, String vipGrade, int count) {
        int id = gifts.size() + 1;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try {
            gifts.add(new JSONObject().put("GiftId", id).put("GiftName", name).put("Content", name + "：金币x1000，体力x50")
                    .put("Explain", "进入游戏后在礼包兑换处输入礼包码").put("ImageStr", "").put("JumpInfo", "")
                    .put("BeginTime", today).put("EndTime", LocalDate.now().plusDays(30).toString())
                    .put("GiftCount", count).put("LeaveGiftCount", count).put("VIPGrade", vipGrade));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** Another player receives a code of the gift: one fewer is left. */
    public synchronized void giftTakenElsewhere(int giftId) throws JSONException {
        JSONObject gift = gifts.get(giftId - 1);
        gift.put("LeaveGiftCount", gift.getInt("LeaveGiftCount") - 1);
    }

    // ---------- VIP: level, growth, privileges (account layer) ----------

    /** The VipInfo of the account centre's user info (68) and the privilege replies. */
    synchronized JSONObject vipInfo(String ucid) throws JSONException {
        int growth = member(ucid).growth;
        int vip = level(growth);
        boolean max = vip == LEVELS.length - 1;
        int next = max ? vip : vip + 1;
        String bubble = max ? "" : "再获得" + (LEVELS[next] - growth) + "成长值即可升级到V" + next;
        return new JSONObject().put("VIP", vip).put("VIPName", "VIP" + vip).put("GrowthValue", growth)
                .put("NextVIP", next).put("NextVIPName", "VIP" + next).put("NextVipGrowthValue", LEVELS[next])
                .put("IsMaxLevel", max ? 1 : 0).put("ExceedNumber", 0)
                .put("Hint", new JSONObject().put("BubbleContent", bubble).put("BtnContent", "").put("BtnEnvent", 0).put("Url", ""));
    }

    /** The user's points and whether he signed in today, for the user info (68). */
    synchronized int[] signState(String ucid) {
        Member member = member(ucid);
        return new int[] {member.integral, member.signDays.contains(LocalDate.now()) ? 1 : 0};
    }

    private static int level(int growth) {
        int vip = 0;
        while (vip + 1 < LEVELS.length && growth >= LEVELS[vip + 1]) vip++;
        return vip;
    }

    private Object privilegeTypes(String ucid, JSONObject data) throws JSONException {
        JSONArray types = new JSONArray();
        for (String[] t : TYPES) types.put(type(t));
        return new JSONObject().put("PTypeList", types).put("GrowthImgPath", backend.baseUrl() + "/img/growth.png").put("UserInfo", vipInfo(ucid));
    }

    private static JSONObject type(String[] t) throws JSONException {
        return new JSONObject().put("ID", t[0]).put("PTypeName", t[1]).put("PTypeImg", "");
    }

    /** 83: the privileges of one type (PTypeID), a page of them. */
    private Object privilegeList(String ucid, JSONObject data) throws Exception {
        String typeId = data.getString("PTypeID");
        JSONObject typeInfo = null;
        for (String[] t : TYPES) if (t[0].equals(typeId)) typeInfo = type(t);
        if (typeInfo == null) throw new UcError(4, "特权类型不存在");
        List<JSONObject> rows = new ArrayList<>();
        for (Privilege p : PRIVILEGES) if (p.type.equals(typeId)) rows.add(privilege(ucid, p));
        return new JSONObject().put("PTypeInfo", typeInfo).put("PrivilegeList", page(rows, data)).put("Pages", pages(rows, data));
    }

    /** 84: every privilege with whether the user owns it, and the user's VIP state. */
    private Object privilegeSettings(String ucid, JSONObject data) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (Privilege p : PRIVILEGES) rows.add(privilege(ucid, p));
        return new JSONObject().put("UserInfo", vipInfo(ucid)).put("PrivilegeList", page(rows, data)).put("Pages", pages(rows, data));
    }

    private JSONObject privilege(String ucid, Privilege p) throws JSONException {
        String tele = backend.accounts().teleOf(ucid);
        return new JSONObject().put("ID", p.id).put("PName", p.name).put("PDesc", p.desc).put("PIcon", "").put("PImg", "")
                .put("Code", p.id).put("IsOwner", level(member(ucid).growth) >= p.level ? 1 : 0)
                .put("BindMobile", tele.isEmpty() ? 0 : 1).put("Mobile", tele).put("ShowOrder", p.id).put("Title", p.name)
                .put("VIPLevel", String.valueOf(p.level)).put("VIPLevelName", "V" + p.level + "及以上");
    }

    /** 88: opens a privilege the user owns, with what it has saved for it (an object named by its kind). */
    private Object enablePrivilege(String ucid, JSONObject data) throws Exception {
        Privilege p = privilegeOf(data.getString("PID"));
        JSONObject result = new JSONObject().put("PrivilegeInfo", privilege(ucid, p));
        if (p.kind.isEmpty()) return result;
        if (level(member(ucid).growth) < p.level) throw new UcError(5, "你暂时没有此项特权");
        JSONObject saved = new JSONObject(member(ucid).settings.getOrDefault(String.valueOf(p.id), "{}"));
        if (p.kind.equals("GameLeveling")) {
            saved.put("QQ", "800012345");
        } else if (p.kind.equals("MorningCall")) {
            saved.put("IsOpen", saved.optInt("IsOpen", 0)).put("CallTime", saved.optString("CallTime", "08:00"))
                    .put("WeekDay", saved.optString("WeekDay", "1,2,3,4,5"));
        } else if (p.kind.equals("PrivateService")) {
            saved.put("CanEdit", "1").put("PSList", new JSONArray()
                    .put(new JSONObject().put("ESQID", "1").put("ESQName", "充值问题").put("ESQDesc", "充值未到账、退款").put("ESQImg", "").put("Checked", "0"))
                    .put(new JSONObject().put("ESQID", "2").put("ESQName", "账号问题").put("ESQDesc", "找回账号、密码").put("ESQImg", "").put("Checked", "0")));
        }
        return result.put(p.kind, saved);
    }

    /** 89: saves the user's setting (SetData, JSON) of a privilege he owns. */
    private Object setPrivilege(String ucid, JSONObject data) throws Exception {
        Privilege p = privilegeOf(data.getString("PID"));
        if (level(member(ucid).growth) < p.level) throw new UcError(5, "你暂时没有此项特权");
        member(ucid).settings.put(String.valueOf(p.id), new JSONObject(data.getString("SetData")).toString());
        return null;
    }

    private static Privilege privilegeOf(String id) throws UcError {
        for (Privilege p : PRIVILEGES) if (String.valueOf(p.id).equals(id)) return p;
        throw new UcError(4, "特权不存在");
    }

    // ---------- daily sign-in (account layer) ----------

    /** 95: signs today in once (status 1, the day's reward counted) or answers that today is signed (status 2). */
    private Object signIn(String ucid, JSONObject data) throws JSONException {
        Member member = member(ucid);
        LocalDate today = LocalDate.now();
        int status = 2;
        int reward = 0;
        if (!member.signDays.contains(today)) {
            member.signDays.add(today);
            reward = SIGN_REWARDS[Math.min(streak(member), SIGN_REWARDS.length) - 1];
            member.integral += reward;
            status = 1;
        }
        int streak = streak(member);
        int monthDays = 0;
        for (LocalDate day : member.signDays) if (day.getMonth() == today.getMonth() && day.getYear() == today.getYear()) monthDays++;
        JSONArray ladder = new JSONArray();
        for (int i = 0; i < SIGN_REWARDS.length; i++) {
            ladder.put(new JSONObject().put("CompleteDay", i).put("Complete", i < streak ? 1 : 0)
                    .put("Integral", SIGN_REWARDS[i]).put("ICO", ""));
        }
        LocalDate first = today.withDayOfMonth(1);
        return new JSONObject().put("SignStatus", status).put("IsSignIn", 1).put("SignInDays", monthDays)
                .put("SignStrategy", new JSONObject().put("BeginTime", first.toString())
                        .put("EndTime", first.plusMonths(1).minusDays(1).toString())
                        .put("SginDESC", "每天签到领积分，连续签到积分越多，第7天起每天" + SIGN_REWARDS[SIGN_REWARDS.length - 1] + "积分"))
                .put("UserInfo", new JSONObject().put("CurrentIntegral", member.integral)
                        .put("CurrentKPCoin", backend.orders().coinBalance(backend.accounts().openidOf(ucid)))
                        .put("SignReward", reward).put("SignRewardType", 1))
                .put("UserSignInfo", ladder);
    }

    /** Days signed in a row up to today. */
    private static int streak(Member member) {
        int n = 0;
        for (LocalDate day = LocalDate.now(); member.signDays.contains(day); day = day.minusDays(1)) n++;
        return n;
    }

    // ---------- gifts, activities, VIP banners (GET layer, plain data) ----------

    /** 91: gifts of the VIP grade asked (-2 all, -1 VIP only, 0 everyone's), or only the user's (GetMyGift 1). */
    private Object giftList(String ucid, Map<String, String> f) throws JSONException {
        Member member = member(ucid);
        String grade = f.get("VipGrade");
        boolean mine = "1".equals(f.get("GetMyGift"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject gift : gifts) {
            boolean common = ("," + gift.getString("VIPGrade") + ",").contains(",0,");
            if (("-1".equals(grade) && common) || ("0".equals(grade) && !common)) continue;
            String code = member.giftCodes.get(gift.getInt("GiftId"));
            if (mine && code == null) continue;
            rows.add(new JSONObject(gift.toString()).put("GiftNo", code == null ? "" : code).put("IsGet", code != null));
        }
        return new JSONObject().put("Rows", new JSONArray(rows));
    }

    /** 98: a new 4-character captcha for the user's next gift. */
    private Object captcha(String ucid, Map<String, String> f) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        member(ucid).captcha = code.toString();
        return code.toString();
    }

    /** 93: hands out a code of the gift (GiftId) for the captcha (Codes); one fewer is left. */
    private Object receiveGift(String ucid, Map<String, String> f) throws Exception {
        Member member = member(ucid);
        String captcha = member.captcha;
        member.captcha = null;
        if (captcha == null || !captcha.equalsIgnoreCase(f.get("Codes"))) throw new UcError(0, "验证码错误");
        int id = Integer.parseInt(f.get("GiftId"));
        if (id < 1 || id > gifts.size()) throw new UcError(0, "礼包不存在");
        JSONObject gift = gifts.get(id - 1);
        if (member.giftCodes.containsKey(id)) throw new UcError(0, "您已领取过该礼包");
        if (gift.getInt("LeaveGiftCount") <= 0) throw new UcError(0, "礼包已领完");
        String grades = "," + gift.getString("VIPGrade") + ",";
        if (!grades.contains(",0,") && !grades.contains("," + level(member.growth) + ",")) throw new UcError(0, "VIP等级不足，无法领取");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        member.giftCodes.put(id, code.toString());
        gift.put("LeaveGiftCount", gift.getInt("LeaveGiftCount") - 1);
        return new JSONObject(gift.toString()).put("GiftNo", code.toString()).put("IsGet", true);
    }

    /** A new activity for VIP grades (comma list, "0" = everyone), with a page of its own on this server. */
    public synchronized void addActivity(String title, String vipGrade) {
        int id = activities.size() + 1;
        String path = "/act/" + id;
        try {
            activities.add(new JSONObject().put("Title", title).put("Remark", title + "，活动期间每日登录即可参与")
                    .put("Url", backend.baseUrl() + path).put("SDKImageStr", "").put("VIPGrade", vipGrade)
                    .put("BeginTime", LocalDate.now().withDayOfMonth(1).toString())
                    .put("EndTime", LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        backend.onRaw(path, form -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + title + "，活动期间每日登录即可参与</p></body></html>");
    }

    /** 90: activities of the VIP grade asked (-2 all, -1 VIP only, 0 everyone's), a page of them. */
    private Object activityList(String ucid, Map<String, String> f) throws JSONException {
        String grade = f.get("VipGrade");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : activities) {
            boolean common = ("," + a.getString("VIPGrade") + ",").contains(",0,");
            if (("-1".equals(grade) && common) || ("0".equals(grade) && !common)) continue;
            rows.add(a);
        }
        int size = Integer.parseInt(f.get("PageSize"));
        int page = Integer.parseInt(f.get("CurrentPageIndex"));
        return new JSONObject().put("Rows", new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * size),
                Math.min(rows.size(), page * size))));
    }

    /** 100: the VIP activities as banners. */
    private Object vipActivities(String ucid, Map<String, String> f) throws JSONException {
        JSONArray banners = new JSONArray();
        for (JSONObject a : activities) {
            if (!("," + a.getString("VIPGrade") + ",").contains(",0,")) {
                banners.put(new JSONObject().put("Url", a.getString("Url")).put("V5BigImageStr", ""));
            }
        }
        return banners;
    }

    // ---------- the two request layers ----------

    private static class UcError extends Exception {
        final int code;

        UcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface AccountCall {
        Object handle(String ucid, JSONObject data) throws Exception;
    }

    private interface PlainCall {
        Object handle(String ucid, Map<String, String> form) throws Exception;
    }

    /**
     * An account-layer request: SourceIdentity, Logintype, Data (DES, third-party key: the JSON of the user's values)
     * and sign = T6 index 8 of the MD5 of SourceIdentity + Logintype + Data. Answers {Success, ErrorCode, ErrorMessage,
     * CallBackUrl, Data}.
     */
    private synchronized String account(Map<String, String> form, AccountCall call) throws JSONException {
        JSONObject reply = new JSONObject().put("CallBackUrl", "");
        try {
            String md5 = Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5, 0, form.get("SourceIdentity") + form.get("Logintype") + form.get("Data"));
            if (!Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, 8, md5).equals(form.get("sign"))) throw new UcError(1, "签名错误");
            JSONObject data = new JSONObject(Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0,
                    SDKCJEncrypt.PURPOSE_TYPE_THIRDPARTY, form.get("Data")));
            String ucid = data.has("UserID") ? data.getString("UserID") : data.getString("Ucid");
            if (backend.accounts().openidOf(ucid) == null) throw new UcError(3, "账号不存在");
            Object result = call.handle(ucid, data);
            reply.put("Success", true).put("ErrorCode", 0).put("ErrorMessage", "").put("Data", result == null ? JSONObject.NULL : result);
        } catch (UcError e) {
            reply.put("Success", false).put("ErrorCode", e.code).put("ErrorMessage", e.getMessage()).put("Data", JSONObject.NULL);
        } catch (Exception e) {
            reply.put("Success", false).put("ErrorCode", 2).put("ErrorMessage", "参数错误").put("Data", JSONObject.NULL);
        }
        return reply.toString();
    }

    /**
     * A GET-layer request: the values and sign = T6 index 9 of the MD5 of the values sorted by name (case ignored).
     * Answers {code, msg, data} with plain JSON data; code 1 = success.
     */
    private synchronized String plain(Map<String, String> form, PlainCall call) throws JSONException {
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sorted.putAll(form);
        StringBuilder values = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) if (!e.getKey().equals("sign")) values.append(e.getValue());
        String md5 = Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5, 0, values.toString());
        JSONObject reply = new JSONObject();
        try {
            if (!Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, 9, md5).equals(form.get("sign"))) throw new UcError(0, "签名错误");
            String ucid = form.getOrDefault("UserId", "");
            if (form.containsKey("UserId") && backend.accounts().openidOf(ucid) == null) throw new UcError(0, "账号不存在");
            reply.put("code", 1).put("msg", "").put("data", call.handle(ucid, form));
        } catch (UcError e) {
            reply.put("code", e.code).put("msg", e.getMessage()).put("data", JSONObject.NULL);
        } catch (Exception e) {
            reply.put("code", 0).put("msg", "参数错误").put("data", JSONObject.NULL);
        }
        return reply.toString();
    }

    private Member member(String ucid) {
        return members.computeIfAbsent(ucid, k -> new Member());
    }

    private static JSONArray page(List<JSONObject> rows, JSONObject data) throws JSONException {
        int size = data.getInt("PageSize");
        int page = data.getInt("CurrentPage");
        return new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    private static JSONObject pages(List<JSONObject> rows, JSONObject data) throws JSONException {
        int size = data.getInt("PageSize");
        int page = data.getInt("CurrentPage");
        return new JSONObject().put("CurrentPage", "" + page).put("DataCount", "" + rows.size())
                .put("IsLastPage", "" + (page * size >= rows.size())).put("PageSize", "" + size);
    }
}
