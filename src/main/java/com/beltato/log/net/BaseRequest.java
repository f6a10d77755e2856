package com.beltato.log.net;

import java.util.HashMap;
import java.util.Map;

/**
 * A signed log-module request: the signed and the unsigned params are posted together with the
 * sign that the subclass computes.
 */
public abstract class BaseRequest {
    protected Map<String, String> signParam = new HashMap<String, String>();
    protected Map<String, Object> nosignParam = new HashMap<String, Object>();
    protected String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getPostParams() {
        // Unsigned values become strings through String.valueOf (null gives "null"), and on a key
        // clash they replace the signed value.
        HashMap<String, String> params = new HashMap<String, String>(signParam);
        for (Map.Entry<String, Object> entry : nosignParam.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Put last, so a "sign" key in either map is overwritten. getSign runs again on every
        // call.
        params.put("sign", getSign());
        return params;
    }

    public abstract String getSign();
}
