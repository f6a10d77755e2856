// Part of the backend stand-in (see Backend): activation codes (CD keys), which accounts a run marks must redeem once
// before their first login goes through (the login's 404 answer and the redeem, 363).
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A login (317) of a marked account is held: its answer is 404 with an acode instead, and the redeem (363) that
 * brings the acode back with a valid CD key gets the held login. A CD key a run adds is accepted once.
 */
public class Activation {

    /** account names or phone numbers that must redeem a code first */
    private final Set<String> marked = new HashSet<>();
    private final Set<String> cdkeys = new HashSet<>();
    /** acode → {the marked name or phone, the held login reply} */
    private final Map<String, Object[]> held = new HashMap<>();

    static void install(Backend backend) {
        Activation a = new Activation();
        backend.activation = a;
        Accounts accounts = backend.accounts;
        backend.on("317", p -> a.login(accounts.login(p)));
        backend.on("363", a::redeem);
    }

    // ---------- test hooks ----------

    /** This account (name or phone number) must redeem an activation code before its next login goes through. */
    public synchronized void mark(String account) {
        marked.add(account);
    }

    /** A CD key that the next redeem may use, once. */
    public synchronized void addCode(String cdkey) {
        cdkeys.add(cdkey);
    }

    // ---------- 317, 363 (PayApi protocol) ----------

    private synchronized Backend.Reply login(Backend.Reply reply) throws JSONException {
        if (reply.code != 1) return reply;
        JSONObject data = (JSONObject) reply.data;
        String who = marked.contains(data.getString("username")) ? data.getString("username")
                : marked.contains(data.getString("tele")) ? data.getString("tele") : null;
        if (who == null) return reply;
        String acode = UUID.randomUUID().toString().replace("-", "");
        held.put(acode, new Object[] { who, reply });
        return new Backend.Reply(404, "请输入激活码", acode);
    }

    /** username (name or phone), pwd, cdkey, acode (as the 404 answer's data carried it). */
    private synchronized Backend.Reply redeem(Map<String, String> p) {
        String acode = Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, p.get("acode"));
        Object[] login = held.get(acode);
        if (login == null || !login[0].equals(p.get("username"))) return new Backend.Reply(0, "请重新登录", null);
        if (!cdkeys.remove(p.get("cdkey"))) return new Backend.Reply(0, "激活码无效", null);
        held.remove(acode);
        marked.remove(login[0]);
        return (Backend.Reply) login[1];
    }
}
