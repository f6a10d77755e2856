package com.beltato.supersdk.utils.net.model;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class HttpRequestModelTest {

    @Test
    public void getUrlJoinsEncodedParamsAndPostParamsLetLaterMapsWin() {
        HttpRequestModel model = new HttpRequestModel();
        model.setUrl("http://127.0.0.1/k/307");
        // With no params the URL comes back unchanged, with no trailing "?".
        assertEquals("http://127.0.0.1/k/307", model.doGetUrl());

        model.getNoSignParams().put("r", "3");
        model.getExtendParams().put("q", "a b&c");
        // Values are form-encoded: the space becomes "+" and "&" becomes "%26". NoSign params come
        // before extend params.
        assertEquals("http://127.0.0.1/k/307?r=3&q=a+b%26c", model.doGetUrl());

        // All three maps now hold q, and the post params must keep the extend value.
        model.getSignParams().put("q", "signed");
        model.getNoSignParams().put("q", "plain");
        HashMap<String, String> post = model.getPostParams();
        assertEquals("a b&c", post.get("q"));
        assertEquals("3", post.get("r"));
    }
}
