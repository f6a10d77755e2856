// Part of the backend stand-in (see Backend): the UC channel's login host, deep login and order.
package standin.backend;

import cn.uc.gamesdk.UCGameSdk;
import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK maker's servers do for the UC channel: the login host checks a UC session id with the UC account
 * server (the UC SDK stand-in) and answers "1,accountId" with the account's real-name status, or "0" for a session it
 * doesn't know; deep login (301) logs a checked UC account in; 304 gives an order id
 * (billing is the UC SDK's, which answers unpaid).
 */
public class UcChannel {

    private static class UcAccount {
        final String openid = UUID.randomUUID().toString().replace("-", "");
        boolean realNameStatus = true;
        boolean isMinor;
        int logins;
    }

    /** UC account id → its account here, made when the login host first checks one of its sessions */
    private final Map<String, UcAccount> accounts = new LinkedHashMap<>();
    private int orders;

    static void install(Backend backend) {
        UcChannel uc = new UcChannel();
        backend.uc = uc;
        backend.onRaw("/api/GetDepLoginInfo", uc::loginInfo);
        backend.on("301", uc::deepLogin);
        backend.on("304", uc::createOrder);
    }

    // ---------- test hooks ----------

    /** The real-name status the UC account server holds for this account (as it tells the login host). */
    public synchronized void setRealName(String accountId, boolean realNameStatus, boolean isMinor) {
        UcAccount account = accounts.get(accountId);
        account.realNameStatus = realNameStatus;
        account.isMinor = isMinor;
    }

    // ---------- the login host ----------

    private synchronized String loginInfo(Map<String, String> form) throws Exception {
        String accountId = UCGameSdk.defaultSdk().verifySession(form.get("UserToken"));
        if (accountId == null) return new JSONObject().put("code", 0).put("msg", "0,会话无效").put("data", "").toString();
        UcAccount account = accounts.computeIfAbsent(accountId, id -> new UcAccount());
        String data = new JSONObject().put("realNameStatus", account.realNameStatus).put("isMinor", account.isMinor).toString();
        return new JSONObject().put("code", 1).put("msg", "1," + accountId)
                .put("data", Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_ENCODE, 0, data)).toString();
    }

    /** 301: useropenid is the UC account id the login host checked; the player gets this server's openid and token. */
    private synchronized Backend.Reply deepLogin(Map<String, String> p) throws JSONException {
        String accountId = p.get("useropenid");
        UcAccount account = accounts.get(accountId);
        if (account == null) return new Backend.Reply(0, "账号未验证", null);
        long now = System.currentTimeMillis() / 1000;
        return new Backend.Reply(1, "", new JSONObject().put("openid", account.openid)
                .put("accesstoken", UUID.randomUUID().toString().replace("-", "")).put("pi", "")
                .put("gamename", "game" + p.get("appid")).put("sdkgameid", p.get("gameid")).put("username", accountId)
                .put("userid", accountId).put("img", "").put("description", "").put("vurl", "").put("vdata", "")
                .put("deepattach", new JSONObject(p.get("deepattach")).optString("dkpattach"))
                .put("newuser", account.logins++ == 0).put("regtime", String.valueOf(now)).put("timestamp", String.valueOf(now)));
    }

    /** 304: a new order id for the game's order (it is not paid here). */
    private synchronized Backend.Reply createOrder(Map<String, String> p) throws JSONException {
        String orderId = "UC" + System.currentTimeMillis() + (orders++);
        return new Backend.Reply(1, "", new JSONObject().put("orderid", orderId)
                .put("ordertime", String.valueOf(System.currentTimeMillis() / 1000)).put("deepattach", p.get("deepattach")));
    }
}
