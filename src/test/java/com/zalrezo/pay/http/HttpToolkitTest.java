package com.zalrezo.pay.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.supersdk.utils.DesUtil;
import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.RegisterResult;
import com.zalrezo.pay.model.response.ResultWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed reply, as the server sends it, through the account/pay SDK's parse and sign check. */
@RunWith(RobolectricTestRunner.class)
public class HttpToolkitTest {

    @Test
    public void aSignedReplyParsesAndChecksAndAChangedOneFails() throws Exception {
        // The sign check reads these statics, so they are set before the reply is built and
        // checked.
        PayConstants.TAG = "demo_app_key";
        PayConstants.IMEI = "860000000000001";
        // The data field travels DES-encoded. dataSwitchAndDecodeData turns it back into a
        // RegisterResult.
        String data = DesUtil.encode("{\"resultcode\":1,\"username\":\"player01\",\"userid\":\"10001\"}");
        // The signed source is code 1, TAG and IMEI joined ("1" + "demo_app_key" +
        // "860000000000001"), keyed with index 5, the same as "r".
        String json = new JSONObject().put("code", 1).put("msg", "").put("data", data).put("r", 5)
                .put("sign", sign(5, "1demo_app_key860000000000001")).toString();

        ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(json, RegisterResult.class);
        assertEquals(1, wrapper.getCode().intValue());
        assertEquals("player01", ((RegisterResult) wrapper.getData()).getUsername());
        assertTrue(HttpToolkit.checkSign(wrapper, RuntimeEnvironment.getApplication()));

        // Only "r" changes. The payload still parses, but the sign no longer matches the index, so
        // the check fails.
        String changed = new JSONObject(json).put("r", 4).toString();
        assertFalse(HttpToolkit.checkSign(HttpToolkit.dataSwitchAndDecodeData(changed, RegisterResult.class),
                RuntimeEnvironment.getApplication()));
    }

    private static String sign(int index, String source) {
        SDKCJEncrypt request = new SDKCJEncrypt();
        request.setCryptType(SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY);
        request.setIndex(index);
        request.setSource(source);
        return SDKEncryptJni.getInstance().Encrypt(request, null);
    }
}
