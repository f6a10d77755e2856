// Part of the backend stand-in (see Backend): account safety (bind a phone or an e-mail address, the e-mail checks,
// check, change and reset the password), rename, the bind gifts and real-name verification.
package standin.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works on the accounts of Accounts. A check mail "sent" to an address is only kept here: a test opens its link with
 * openCheckMail, as a player would in his mail. No gifts are held. A user that a test marks with requireRealName
 * logs in with the fields that ask for real-name verification until he has passed it; the name and ID card he gave
 * stay with his account.
 */
public class Safety {

    private Accounts accounts;
    /** user names or phone numbers whose login asks for real-name verification */
    private final Set<String> realNameRequired = new HashSet<>();
    /** account id → the ID card number it was verified with */
    private final Map<Integer, String> idCards = new HashMap<>();
    /** e-mail address → whether the link of the check mail sent to it was opened */
    private final Map<String, Boolean> checkMails = new HashMap<>();

    static void install(Backend backend) {
        Safety s = new Safety();
        Accounts a = backend.accounts;
        s.accounts = a;
        backend.safety = s;
        backend.onRaw("31", f -> a.uc(f, s::bindPhone));
        backend.onRaw("66", f -> a.uc(f, s::bindEmail));
        backend.onRaw("122", f -> a.uc(f, s::bindEmail));
        for (String key : new String[] { "32", "35", "37", "45", "47", "120" }) {
            backend.onRaw(key, f -> a.uc(f, s::sendCheckMail));
        }
        backend.onRaw("121", f -> a.uc(f, s::checkMailOpened));
        backend.onRaw("46", f -> a.uc(f, s::checkMailOpened));
        backend.onRaw("52", f -> a.uc(f, s::checkPassword));
        backend.onRaw("33", f -> a.uc(f, s::changePassword));
        backend.onRaw("34", f -> a.uc(f, s::resetPassword));
        backend.onRaw("20", f -> s.saveEmail(backend, f));
        backend.on("339", s::rename);
        backend.on("381", s::verifyRealName);
        // no gifts for binding or real-name verification
        backend.on("344", p -> new Backend.Reply(1, "", new JSONObject().put("BindEmailResidual", 0)
                .put("BindPhoneResidual", 0).put("Description", "")));
        backend.on("345", p -> new Backend.Reply(0, "暂无礼包", null));
        backend.on("346", p -> new Backend.Reply(1, "", new JSONObject().put("AntiaddictionResidual", 0).put("Description", "")));
        backend.on("347", p -> new Backend.Reply(0, "暂无礼包", null));
        // the start marks users with -Drealname=NAME_OR_PHONE,...
        for (String user : System.getProperty("realname", "").split(",")) {
            if (!user.isEmpty()) s.realNameRequired.add(user);
        }
        Backend.Handler login = backend.handler("317");
        backend.on("317", p -> s.realNameFields(login.handle(p)));
    }

    // ---------- test hooks ----------

    /** The user with this name or phone number must pass real-name verification after login. */
    public synchronized void requireRealName(String nameOrPhone) {
        realNameRequired.add(nameOrPhone);
    }

    /** The player opens the link of the check mail sent to this address. */
    public synchronized void openCheckMail(String email) {
        if (checkMails.containsKey(email)) checkMails.put(email, true);
    }

    // ---------- login ----------

    /** A marked user not yet verified logs in asked for real name; a verified one with his ID card. */
    private synchronized Backend.Reply realNameFields(Backend.Reply reply) throws JSONException {
        if (reply.code != 1) return reply;
        JSONObject data = (JSONObject) reply.data;
        Accounts.Account account = accounts.byName(data.getString("username"));
        String idCard = idCards.get(account.id);
        if (idCard != null) {
            data.put("idcard", idCard).put("pi", pi(idCard)).put("authstate", 0);
        } else if (realNameRequired.contains(account.username) || realNameRequired.contains(account.tele)) {
            data.put("antiaddiction", 1).put("realauthnameorder", 2);
        }
        return reply;
    }

    // ---------- real name (PayApi protocol) ----------

    /** 381: Name, idCard (18 characters: 17 digits and a digit or X, a real birth date at 7-14). */
    private synchronized Backend.Reply verifyRealName(Map<String, String> p) throws JSONException {
        Accounts.Account account = accounts.bySession(p);
        if (account == null) return realNameError("未登录");
        String name = p.get("Name") == null ? "" : p.get("Name").trim();
        String idCard = p.get("idCard") == null ? "" : p.get("idCard").trim().toUpperCase();
        if (name.isEmpty()) return realNameError("请输入真实姓名");
        if (!idCard.matches("[0-9]{17}[0-9X]") || birthDate(idCard) == null) return realNameError("身份证号格式不正确");
        idCards.put(account.id, idCard);
        return new Backend.Reply(1, "", new JSONObject().put("pi", pi(idCard)).put("authstate", 0));
    }

    /** RealNameDialog shows the msg inside data. */
    private static Backend.Reply realNameError(String msg) throws JSONException {
        return new Backend.Reply(0, msg, new JSONObject().put("msg", msg));
    }

    private static Date birthDate(String idCard) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(idCard.substring(6, 14));
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }

    /** The player's identifier in the anti-addiction system, derived from his ID card. */
    private static String pi(String idCard) {
        return "pi" + Integer.toHexString(idCard.hashCode());
    }

    // ---------- rename (PayApi protocol) ----------

    /** 339: username (the new name) of the session's account. */
    private synchronized Backend.Reply rename(Map<String, String> p) {
        Accounts.Account account = accounts.bySession(p);
        String name = p.get("username");
        if (account == null) return new Backend.Reply(0, "未登录", null);
        if (name == null || !name.matches("[a-zA-Z0-9\u4e00-\u9fa5]{6,20}")) return new Backend.Reply(0, "用户名须为6-20位字母、数字或中文", null);
        if (name.matches("1[0-9]{10}")) return new Backend.Reply(0, "用户名不能是手机号", null);
        if (accounts.byName(name) != null) return new Backend.Reply(0, "该用户名已被使用", null);
        account.username = name;
        return new Backend.Reply(1, "", null);
    }

    // ---------- account tasks (ApiRequest, UCResultWrapper) ----------

    /** 31: Tel, Code (the phone's code), Ucid. */
    private Object bindPhone(Map<String, String> f) throws Accounts.UcError {
        accounts.checkCode(f.get("Tel"), f.get("Code"));
        Accounts.Account account = account(f);
        Accounts.Account holder = accounts.byPhone(f.get("Tel"));
        if (holder != null && holder != account) throw new Accounts.UcError(4, "该手机号已绑定其他账号");
        account.tele = f.get("Tel");
        accounts.codes.remove(f.get("Tel"));
        return null;
    }

    /** 66 bind, 122 rebind: Email, Code (the address's code), Ucid. */
    private Object bindEmail(Map<String, String> f) throws Accounts.UcError {
        accounts.checkCode(f.get("Email"), f.get("Code"));
        account(f).email = f.get("Email");
        accounts.codes.remove(f.get("Email"));
        return null;
    }

    /** 32/35/37/45/47/120: a check mail to Email, or to the address bound to Ucid. */
    private Object sendCheckMail(Map<String, String> f) throws Accounts.UcError {
        String email = f.containsKey("Email") ? f.get("Email") : account(f).email;
        if (email.isEmpty()) throw new Accounts.UcError(3, "未绑定邮箱");
        checkMails.put(email, false);
        return null;
    }

    /** 121/46: whether the link of the check mail to Ucid's address was opened. */
    private Object checkMailOpened(Map<String, String> f) throws Accounts.UcError {
        String email = account(f).email;
        if (!Boolean.TRUE.equals(checkMails.get(email))) throw new Accounts.UcError(6, "邮箱尚未验证，请点击邮件中的链接");
        checkMails.remove(email);
        return null;
    }

    /** 52: Username, Password. */
    private Object checkPassword(Map<String, String> f) throws Accounts.UcError {
        Accounts.Account account = accounts.byName(f.get("Username"));
        if (account == null) throw new Accounts.UcError(3, "账号不存在");
        checkPassword(account, f.get("Password"), "密码错误");
        return null;
    }

    /** 33: Oldpassword, Newpassword, Ucid. */
    private Object changePassword(Map<String, String> f) throws Accounts.UcError {
        Accounts.Account account = account(f);
        checkPassword(account, f.get("Oldpassword"), "原密码错误");
        account.password = f.get("Newpassword");
        return null;
    }

    /** 34: Tel, Checkcode (the phone's code), Newpassword, Ucid: the phone must be the account's. */
    private Object resetPassword(Map<String, String> f) throws Accounts.UcError {
        accounts.checkCode(f.get("Tel"), f.get("Checkcode"));
        Accounts.Account account = account(f);
        if (!account.tele.equals(f.get("Tel"))) throw new Accounts.UcError(3, "该手机号未绑定此账号");
        account.password = f.get("Newpassword");
        accounts.codes.remove(f.get("Tel"));
        return null;
    }

    private static void checkPassword(Accounts.Account account, String password, String error) throws Accounts.UcError {
        if (password == null || !(password.equals(account.password) || password.equals(account.uctoken))) {
            throw new Accounts.UcError(5, error);
        }
    }

    private Accounts.Account account(Map<String, String> f) throws Accounts.UcError {
        Accounts.Account account = accounts.byId(f.get("Ucid"));
        if (account == null) throw new Accounts.UcError(3, "账号不存在");
        return account;
    }

    // ---------- the account's e-mail address (DeviceParamRequest) ----------

    /** 20: newemail for the session's account. */
    private synchronized String saveEmail(Backend backend, Map<String, String> f) throws JSONException {
        Accounts.Account account = accounts.bySession(f);
        Backend.Reply reply;
        if (!Accounts.deviceSigned(f)) reply = new Backend.Reply(0, "签名错误", null);
        else if (account == null) reply = new Backend.Reply(0, "未登录", null);
        else if (!f.get("newemail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) reply = new Backend.Reply(0, "邮箱格式不正确", null);
        else {
            account.email = f.get("newemail");
            reply = new Backend.Reply(1, "", null);
        }
        return backend.envelope(reply, f.get("tag"), f.get("imei"), false);
    }
}
