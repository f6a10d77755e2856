package com.zalrezo.pay.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.http.RequestParams;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.typer.tag.NoSignParam;
import com.beltato.supersdk.utils.net.typer.tag.RequestTag;
import com.beltato.supersdk.utils.net.typer.tag.SignParam;
import com.beltato.supersdk.utils.net.typer.tag.UrlParam;
import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.RegisterResult;
import com.zalrezo.pay.model.response.ResultWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed reply, as the server sends it, through the account/pay SDK's parse and sign check; and the requests that
 * the toolkit's file post and the game SDK's bound APIs send, as a server on this machine sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpToolkitTest {

    @Test
    public void aSignedReplyParsesAndChecksAndAChangedOneFails() throws Exception {
        PayConstants.TAG = "demo_app_key";
        PayConstants.IMEI = "860000000000001";
        String data = DesUtil.encode("{\"resultcode\":1,\"username\":\"player01\",\"userid\":\"10001\"}");
        String json = new JSONObject().put("code", 1).put("msg", "").put("data", data).put("r", 5)
                .put("sign", sign(5, "1demo_app_key860000000000001")).toString();

        ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(json, RegisterResult.class);
        assertEquals(1, wrapper.getCode().intValue());
        assertEquals("player01", ((RegisterResult) wrapper.getData()).getUsername());
        assertTrue(HttpToolkit.checkSign(wrapper, RuntimeEnvironment.getApplication()));

        String changed = new JSONObject(json).put("r", 4).toString();
        assertFalse(HttpToolkit.checkSign(HttpToolkit.dataSwitchAndDecodeData(changed, RegisterResult.class),
                RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aFilePostIsSentAsAPost() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer server = echo(seen);
        try {
            RequestParams params = new RequestParams();
            params.put("feedbackid", "f1");
            HttpToolkit.getInstance().doPostFile("http://127.0.0.1:" + server.getAddress().getPort() + "/upload", params);
            long end = System.currentTimeMillis() + 5000;
            while (seen.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50);
            assertEquals(List.of("POST null feedbackid=f1"), seen);
        } finally {
            server.stop(0);
        }
    }

    /** An API as NetUtil.bindAPI takes it: the tags give each call's method and where each argument goes. */
    public interface EchoApi {
        @RequestTag(HttpRequestModel.HttpType.HTTP_GET)
        String get(@UrlParam String url, @NoSignParam("r") String r);

        @RequestTag(HttpRequestModel.HttpType.HTTP_POST)
        String post(@UrlParam String url, @SignParam("name") String name);
    }

    @Test
    public void aBoundApiSendsItsTaggedCallsAndReturnsTheAnswers() throws Exception {
        HttpServer server = echo(new CopyOnWriteArrayList<>());
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
            EchoApi api = NetUtil.bindAPI(EchoApi.class);
            assertEquals("GET r=3 ", api.get(url, "3"));
            assertEquals("POST null name=a", api.post(url, "a"));
        } finally {
            server.stop(0);
        }
    }

    /** A server that answers each request with its method, query and body, and keeps them in seen. */
    private static HttpServer echo(List<String> seen) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(request);
            byte[] answer = request.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String sign(int index, String source) {
        SDKCJEncrypt request = new SDKCJEncrypt();
        request.setCryptType(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY);
        request.setIndex(index);
        request.setSource(source);
        return SDKEncryptJni.getInstance().Encrypt(request, null);
    }
}
