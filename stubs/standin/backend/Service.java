// Part of the backend stand-in (see Backend): the customer service page (key 314) with its picture upload (key 315),
// and the bind-phone page, which checks the page request's sign.
package standin.backend;

import com.beltato.dkpplugin.beltato.BindPhoneActivity;
import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The service page a player sees: it shows the role it was opened for and plays the SDK's JS bridge "beltato" as a
 * service page does (pick pictures, show the thumbnails the app posts back, preview, delete, upload them to the
 * page's feedback). The pictures uploaded to a feedback are kept, decoded from their Base64, for a run to read.
 */
public class Service {

    /** feedback id → the pictures uploaded to it, in order */
    private final Map<String, List<byte[]>> pictures = new LinkedHashMap<>();
    private int nextFeedback = 1;

    static void install(Backend backend) {
        Service s = new Service();
        backend.service = s;
        backend.onRaw("314", s::page);
        backend.on("315", s::upload);
        backend.onRaw("/DeepAuthUserBindPhone/Index", s::bindPhonePage);
    }

    /** Keeps each uploaded picture ({imageid, imagebase, filetype}) under the feedback id. */
    private synchronized Backend.Reply upload(Map<String, String> p) throws JSONException {
        JSONArray images = new JSONArray(p.get("images"));
        List<byte[]> kept = pictures.computeIfAbsent(p.get("feedbackid"), k -> new ArrayList<>());
        for (int i = 0; i < images.length(); i++) {
            kept.add(Base64.getMimeDecoder().decode(images.getJSONObject(i).getString("imagebase")));
        }
        return new Backend.Reply(1, "", null);
    }

    /** The pictures uploaded to this feedback (none: an empty list). */
    public synchronized List<byte[]> pictures(String feedbackId) {
        return pictures.getOrDefault(feedbackId, Collections.emptyList());
    }

    /** The service page for the role of the request (its r/sign/DES data), with a new feedback id. */
    private String page(Map<String, String> form) throws Exception {
        Map<String, String> role = Backend.decode(form.get("data"));
        String feedbackId = "fb" + nextFeedback++;
        return "<html><head><meta charset=\"utf-8\"><title>客服中心</title><script>\n"
                + "var feedbackid = \"" + feedbackId + "\"; var ids = [];\n"
                + "function CallbackImages(json) { var list = JSON.parse(json.replace(/'/g, '\"')); ids = [];\n"
                + "  var box = document.getElementById('pictures'); box.innerHTML = '';\n"
                + "  list.forEach(function (p) { ids.push(p.imageid); var img = document.createElement('img');\n"
                + "    img.id = p.imageid; img.src = 'data:image/jpeg;base64,' + p.imagebase;\n"
                + "    img.onclick = function () { beltato.OpenSizeImage(p.imageid, JSON.stringify(ids)); };\n"
                + "    box.appendChild(img); }); }\n"
                + "function CallbackDeleteImage(id) { ids = ids.filter(function (i) { return i != id; });\n"
                + "  var img = document.getElementById(id); if (img) img.parentNode.removeChild(img); }\n"
                + "function upload() { beltato.UploadImages(JSON.stringify([{feedbackid: feedbackid, images: ids}])); }\n"
                + "</script></head><body>\n"
                + "<p>" + Orders.html(URLDecoder.decode(role.get("servername"), "UTF-8")) + " "
                + Orders.html(role.get("serverid")) + " · " + Orders.html(URLDecoder.decode(role.get("rolename"), "UTF-8"))
                + " " + Orders.html(role.get("roleid")) + " · VIP " + Orders.html(role.get("vipnum")) + "</p>\n"
                + "<div id=\"pictures\"></div>\n"
                + "<button onclick=\"beltato.OpenImages()\">添加图片</button> <button onclick=\"upload()\">提交</button>\n"
                + "</body></html>";
    }

    /**
     * The bind-phone page for a request whose sign is MD5 of its values in the order of their names, then the key
     * that r picks (BindPhoneActivity's keys); a wrong sign gets no page (404).
     */
    private String bindPhonePage(Map<String, String> form) throws Exception {
        Map<String, String> sorted = new TreeMap<>(form);
        String sign = sorted.remove("sign");
        StringBuilder text = new StringBuilder();
        for (String value : sorted.values()) text.append(value);
        text.append(BindPhoneActivity.keys[Integer.parseInt(form.get("r"))]);
        if (!Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_MD5, 0, text.toString()).equals(sign)) return null;
        return "<html><head><meta charset=\"utf-8\"><title>绑定手机</title></head><body><p>"
                + Orders.html(form.get("servername")) + " · " + Orders.html(form.get("rolename"))
                + "</p><p>绑定手机号，保护账号安全</p></body></html>";
    }
}
