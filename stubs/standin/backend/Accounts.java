// Part of the backend stand-in (see Backend): accounts, register, login, codes, find password, user info (the account jobs).
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The accounts the stand-in holds, in memory: registered by name, by phone or by default, logged in by password or
 * by a phone code, their codes, passwords, sessions and uploaded roles. A code "sent" to a phone or an e-mail address
 * is only kept here: a test reads it with lastCode, as a player reads his SMS or mail.
 */
public class Accounts {

    private Backend backend;

    static class Account {
        int id;
        String username;
        String password;
        String tele = "";
        String email = "";
        String openid = UUID.randomUUID().toString().replace("-", "");
        /** a lasting credential: a phone-code login saves it on the device as the password for the next logins */
        // the client saves it as the password of a phone login, so it keeps to the 6-29 character password rule
        String uctoken = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        /** the current session's token; a new one on each login */
        String token = "";
        long regtime = System.currentTimeMillis() / 1000;
        int logins;
        final Map<String, Map<String, String>> roles = new LinkedHashMap<>();
    }

    private final List<Account> accounts = new ArrayList<>();
    /** phone or e-mail address → the last code sent to it */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** e-mail address → the last account names mailed to it */
    private final Map<String, String> mails = new LinkedHashMap<>();
    /** device (imei) → the captcha it was shown and hasn't passed yet */
    private final Map<String, String> captchas = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;

    static void install(Backend backend) {
        Accounts a = new Accounts();
        a.backend = backend;
        backend.accounts = a;
        backend.on("317", a::login);
        backend.on("318", a::register);
        backend.on("320", a::register);
        backend.on("321", a::register);
        backend.on("319", a::captcha);
        backend.on("313", a::uploadRole);
        backend.on("382", a::logout);
        backend.onRaw("43", f -> a.uc(f, a::sendPhoneCode, "BusType"));
        backend.onRaw("44", f -> a.uc(f, a::checkPhoneCode));
        backend.onRaw("36", f -> a.uc(f, a::resetPasswordByPhone));
        backend.onRaw("41", f -> a.uc(f, a::bindingStatus));
        backend.onRaw("39", f -> a.uc(f, a::findAccountByEmail));
        backend.onRaw("64", f -> a.uc(f, a::sendEmailCode));
        backend.onRaw("65", f -> a.uc(f, a::checkEmailCode));
        backend.onRaw("67", f -> a.uc(f, a::resetPasswordByEmail));
        backend.onRaw("68", f -> a.uc(f, a::userInfo));
    }

    // ---------- test hooks ----------

    /** The last code sent to this phone number or e-mail address, null if none. */
    public synchronized String lastCode(String address) {
        return codes.get(address);
    }

    /** The account names last mailed to this e-mail address by "find account", null if none. */
    public synchronized String lastMail(String email) {
        return mails.get(email);
    }

    /** The roles the game uploaded for this account (latest per server and role id), each as the uploaded fields. */
    public synchronized List<Map<String, String>> roles(String username) {
        Account account = byName(username);
        return account == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(account.roles.values());
    }

    /** The player bound this e-mail address to his account earlier. */
    public synchronized void bindEmail(String username, String email) {
        byName(username).email = email;
    }

    // ---------- login, register, captcha (PayApi protocol) ----------

    synchronized Backend.Reply login(Map<String, String> p) throws JSONException {
        String name = p.get("username");
        Account account;
        boolean byPhone;
        if ("1".equals(p.get("iscodelogin"))) {
            // quick login by phone code: logs in the phone's account, or makes one
            if (p.get("code") == null || !p.get("code").equals(codes.get(name))) return loginError("验证码错误");
            codes.remove(name);
            account = byPhone(name);
            if (account == null) account = create(null, null, name);
            byPhone = true;
        } else {
            account = byName(name);
            byPhone = account == null;
            if (byPhone) account = byPhone(name);
            if (account == null) return loginError("账号不存在");
            String pwd = p.get("pwd") == null ? null : Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, p.get("pwd"));
            if (pwd == null || !(pwd.equals(account.password) || pwd.equals(account.uctoken))) return loginError("密码错误");
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        boolean newuser = account.logins++ == 0;
        return new Backend.Reply(1, "", new JSONObject()
                .put("openid", account.openid).put("accesstoken", account.token)
                .put("username", account.username).put("ucusername", account.username)
                .put("userid", String.valueOf(account.id)).put("ucuid", String.valueOf(account.id))
                .put("uctoken", account.uctoken).put("img", "").put("description", "").put("vurl", "").put("vdata", "")
                .put("gamename", "game" + p.get("appid")).put("regtime", String.valueOf(account.regtime))
                .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("pi", "").put("authstate", 2)
                .put("isTelLogin", byPhone ? "1" : "0").put("telLogin", byPhone)
                .put("tele", account.tele).put("email", account.email).put("idcard", "")
                // 2: no anti-addiction, so no real-name dialog
                .put("antiaddiction", 2).put("realauthnameorder", 1)
                .put("vipinfo", new JSONObject().put("vip", 0).put("vipname", "VIP0")).put("newuser", newuser));
    }

    /** LoginHttpCallback shows msg when data is null: data is JSON null (a Reply with null data would send ""). */
    private static Backend.Reply loginError(String msg) {
        return new Backend.Reply(0, msg, JSONObject.NULL);
    }

    /** 318 default (password only), 320 by name (username), 321 by phone (phone, code = the phone's code). */
    private synchronized Backend.Reply register(Map<String, String> p) throws JSONException {
        String name = p.get("username");
        String phone = p.get("phone");
        String code = p.get("code");
        String pwd = p.get("pwd") == null ? null : Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, p.get("pwd"));
        if (pwd == null || pwd.isEmpty()) return registered(3, "密码不能为空", null);
        if (phone != null) {
            if (code == null || !code.equals(codes.get(phone))) return registered(7, "验证码错误", null);
            if (byPhone(phone) != null) return registered(2, "该手机号已注册", null);
            codes.remove(phone);
        } else {
            String captcha = captchas.get(p.get("imei"));
            if (captcha != null && !captcha.equalsIgnoreCase(code)) return registered(7, "验证码错误", null);
            if (name != null && byName(name) != null) return registered(2, "该账号已被注册", null);
            captchas.remove(p.get("imei"));
        }
        return registered(1, "注册成功", create(name, pwd, phone == null ? "" : phone));
    }

    private static Backend.Reply registered(int resultcode, String description, Account account) throws JSONException {
        return new Backend.Reply(1, "", new JSONObject().put("resultcode", resultcode).put("description", description)
                .put("username", account == null ? "" : account.username)
                .put("userid", account == null ? "" : String.valueOf(account.id)).put("code", ""));
    }

    /** A new captcha for the device; its next default or by-name registration must carry it. */
    private synchronized Backend.Reply captcha(Map<String, String> p) throws JSONException {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        captchas.put(p.get("imei"), code.toString());
        return new Backend.Reply(1, "", new JSONObject().put("code", code.toString()));
    }

    // ---------- role upload, logout report (SuperApi protocol) ----------

    private synchronized Backend.Reply uploadRole(Map<String, String> p) {
        Account account = bySession(p);
        if (account == null) return new Backend.Reply(0, "未登录", null);
        Map<String, String> role = new LinkedHashMap<>();
        for (String k : new String[] { "serviceid", "servicename", "gamerolebalance", "viplevel", "partyname", "roleid",
                "rolename", "rolectime", "rolelevel", "rolelevelmtime", "guildid", "guildname", "guildlevel",
                "guildleader", "power" }) {
            if (p.containsKey(k)) role.put(k, p.get(k));
        }
        account.roles.put(p.get("serviceid") + "/" + p.get("roleid"), role);
        return new Backend.Reply(1, "", null);
    }

    /** Ends the session. */
    private synchronized Backend.Reply logout(Map<String, String> p) {
        Account account = bySession(p);
        if (account == null) return new Backend.Reply(0, "未登录", null);
        account.token = "";
        return new Backend.Reply(1, "", null);
    }

    /** A DeviceParamRequest's sign: T6 index r over its values sorted by name. */
    static boolean deviceSigned(Map<String, String> form) {
        int r = Integer.parseInt(form.get("r"));
        StringBuilder values = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(form).entrySet()) {
            if (!e.getKey().equals("sign")) values.append(e.getValue());
        }
        return Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, r, values.toString()).equals(form.get("sign"));
    }

    // ---------- account tasks (ApiRequest, signed POST, UCResultWrapper) ----------

    /** One account task: its answer's Data, or an error (ErrorCode, ErrorMessage). */
    interface Task {
        Object handle(Map<String, String> form) throws Exception;
    }

    static class UcError extends Exception {
        final int code;

        UcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Checks the task's sign (T6 index 8 of the MD5 of the signed values sorted by name; the client turned " " into
     * "%20" after signing), runs it and wraps the answer: Success, ErrorCode (0 = success), ErrorMessage, Data.
     */
    String uc(Map<String, String> form, Task task, String... unsigned) throws Exception {
        Map<String, String> values = new TreeMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) values.put(e.getKey(), e.getValue().replace("%20", " "));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (!e.getKey().equals("sign") && !Arrays.asList(unsigned).contains(e.getKey())) signed.append(e.getValue());
        }
        String md5 = Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5, 0, signed.toString());
        JSONObject reply = new JSONObject().put("CallBackUrl", "");
        try {
            if (!Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY, 8, md5).equals(form.get("sign"))) {
                throw new UcError(1, "签名错误");
            }
            Object data;
            synchronized (this) {
                data = task.handle(values);
            }
            reply.put("Success", true).put("ErrorCode", 0).put("ErrorMessage", "").put("Data", data == null ? JSONObject.NULL : data);
        } catch (UcError e) {
            reply.put("Success", false).put("ErrorCode", e.code).put("ErrorMessage", e.getMessage()).put("Data", JSONObject.NULL);
        }
        return reply.toString();
    }

    /** 43: Mobile, BusType (0 quick login, 1 register by phone, 3 find password, others: binding). */
    private Object sendPhoneCode(Map<String, String> f) throws UcError {
        String phone = f.get("Mobile");
        if ("1".equals(f.get("BusType")) && byPhone(phone) != null) throw new UcError(2, "该手机号已注册");
        if ("3".equals(f.get("BusType")) && byPhone(phone) == null) throw new UcError(3, "该手机号未绑定账号");
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** 44: Mobile, Code; the code stays valid for the step that follows. */
    private Object checkPhoneCode(Map<String, String> f) throws UcError {
        checkCode(f.get("Mobile"), f.get("Code"));
        return null;
    }

    /** 36: Tel, Checkcode, Newpassword. */
    private Object resetPasswordByPhone(Map<String, String> f) throws UcError {
        checkCode(f.get("Tel"), f.get("Checkcode"));
        Account account = byPhone(f.get("Tel"));
        if (account == null) throw new UcError(3, "该手机号未绑定账号");
        account.password = f.get("Newpassword");
        codes.remove(f.get("Tel"));
        return null;
    }

    /** 41: AccountType (0 name, 1 phone), Account → Tel, ValidTel, Email, ValidEmail. */
    private Object bindingStatus(Map<String, String> f) throws Exception {
        Account account = "1".equals(f.get("AccountType")) ? byPhone(f.get("Account")) : byName(f.get("Account"));
        if (account == null) throw new UcError(3, "账号不存在");
        return new JSONObject().put("Tel", account.tele).put("ValidTel", account.tele.isEmpty() ? 0 : 1)
                .put("Email", account.email).put("ValidEmail", account.email.isEmpty() ? 0 : 1);
    }

    /** 39: Email; "mails" the names of the accounts bound to it. */
    private Object findAccountByEmail(Map<String, String> f) throws UcError {
        StringBuilder names = new StringBuilder();
        for (Account a : accounts) {
            if (a.email.equals(f.get("Email"))) names.append(names.length() == 0 ? "" : ",").append(a.username);
        }
        if (names.length() == 0) throw new UcError(3, "该邮箱未绑定账号");
        mails.put(f.get("Email"), names.toString());
        return null;
    }

    /** 64: Email, BusType (2 find password: the address must be bound), Ucid when logged in. */
    private Object sendEmailCode(Map<String, String> f) throws UcError {
        if ("2".equals(f.get("BusType")) && byEmail(f.get("Email")) == null) throw new UcError(3, "该邮箱未绑定账号");
        codes.put(f.get("Email"), String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** 65: Email, Code. */
    private Object checkEmailCode(Map<String, String> f) throws UcError {
        checkCode(f.get("Email"), f.get("Code"));
        return null;
    }

    /** 67: Email, Code, Newpassword, Ucid when logged in. */
    private Object resetPasswordByEmail(Map<String, String> f) throws UcError {
        checkCode(f.get("Email"), f.get("Code"));
        Account account = f.containsKey("Ucid") ? byId(f.get("Ucid")) : byEmail(f.get("Email"));
        if (account == null || !account.email.equals(f.get("Email"))) throw new UcError(3, "该邮箱未绑定账号");
        account.password = f.get("Newpassword");
        codes.remove(f.get("Email"));
        return null;
    }

    /** 68: Ucid → NewUCUserInfoResult. */
    private Object userInfo(Map<String, String> f) throws Exception {
        Account account = byId(f.get("Ucid"));
        if (account == null) throw new UcError(3, "账号不存在");
        return new JSONObject().put("Ucid", account.id).put("Username", account.username).put("Kpopenid", account.openid)
                .put("Tel", account.tele).put("Email", account.email).put("CNName", "").put("IDCard", "")
                .put("Sex", "").put("Birthday", "").put("Coin", backend.orders().coinBalance(account.openid))
                .put("Integral", backend.members().signState(f.get("Ucid"))[0]).put("IsSign", backend.members().signState(f.get("Ucid"))[1])
                .put("VipInfo", backend.members().vipInfo(f.get("Ucid")))
                .put("PrivilegeList", new JSONArray());
    }

    void checkCode(String address, String code) throws UcError {
        if (code == null || !code.equals(codes.get(address))) throw new UcError(2, "验证码错误");
    }

    // ---------- the store ----------

    /** A new account; a default or by-phone one gets a made-up name (never a phone number's shape). */
    private Account create(String name, String password, String phone) {
        Account account = new Account();
        account.id = nextId++;
        account.username = name;
        while (account.username == null || byName(account.username) != null) {
            account.username = "kp" + (100000 + random.nextInt(900000));
        }
        account.password = password;
        account.tele = phone;
        accounts.add(account);
        return account;
    }

    Account byName(String name) {
        for (Account a : accounts) if (a.username.equals(name)) return a;
        return null;
    }

    Account byPhone(String phone) {
        for (Account a : accounts) if (!a.tele.isEmpty() && a.tele.equals(phone)) return a;
        return null;
    }

    private Account byEmail(String email) {
        for (Account a : accounts) if (!a.email.isEmpty() && a.email.equals(email)) return a;
        return null;
    }

    /** The openid of the account with this ucid, or null. */
    synchronized String openidOf(String ucid) {
        Account account = byId(ucid);
        return account == null ? null : account.openid;
    }

    /** The phone number bound to the account with this ucid ("" if none). */
    synchronized String teleOf(String ucid) {
        return byId(ucid).tele;
    }

    Account byId(String id) {
        for (Account a : accounts) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    /** Whether this is the current session of the account with this openid. */
    synchronized boolean hasSession(String openid, String token) {
        Map<String, String> p = new java.util.HashMap<>();
        p.put("openid", openid);
        p.put("token", token);
        return bySession(p) != null;
    }

    /** The account whose session the request carries (openid + token). */
    Account bySession(Map<String, String> p) {
        for (Account a : accounts) {
            if (a.openid.equals(p.get("openid")) && !a.token.isEmpty() && a.token.equals(p.get("token"))) return a;
        }
        return null;
    }
}
