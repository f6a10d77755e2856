package com.beltato.supersdk.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.model.PlugnConfig;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignVerifierTest {

    @Test
    public void desRoundTripsPerPurpose() throws Exception {
        // The text mixes multi-byte characters and escaped quotes, so each round trip must keep
        // both intact.
        String text = "{\"openid\":\"用户 1\",\"r\":3}";
        String own = DesUtil.encode(text);
        String uc = DesUtil.encodeUC(text);
        assertNotEquals(text, own);
        // The UC pair is set up apart from the own one, so the same text must come out different.
        assertNotEquals(own, uc);
        assertEquals(text, DesUtil.decode(own));
        assertEquals(text, DesUtil.decodeUC(uc));
        // Text that is no valid ciphertext decodes to null instead of throwing.
        assertEquals(null, DesUtil.decode("not des"));
    }

    @Test
    public void serverReplyIsDecodedAndItsSignChecked() throws Exception {
        // TAG and IMEI are static and feed the expected sign, so they are set before it is
        // computed.
        KPSuperConstants.TAG = "appkey";
        KPSuperConstants.IMEI = "imei-1";
        // The server signs code + tag + imei with key r, as SuperApi signs its requests: MD5(s + keys[r]).
        String sign = MD5Util.MD5("1" + "appkey" + "imei-1" + KPSuperConstants.keys[3]);
        String data = DesUtil.encode("{\"type\":\"1\",\"plugnName\":\"com.beltato.dkp.DKPAuth\"}");
        String reply = "{\"code\":1,\"msg\":\"\",\"r\":3,\"sign\":\"" + sign + "\",\"data\":\"" + data + "\"}";

        ResultWrapper wrapper = SignVerifier.parseResult(reply, PlugnConfig.class);
        assertEquals("com.beltato.dkp.DKPAuth", ((PlugnConfig) wrapper.getData()).getPlugnName());
        assertTrue(SignVerifier.verifySign(wrapper));
        assertTrue(SignVerifier.verifySuperSign(wrapper));

        // With r changed to 4 the sign is checked against another entry of keys and must fail. No
        // data class is passed because only the sign matters here.
        ResultWrapper forged = SignVerifier.parseResult(reply.replace("\"r\":3", "\"r\":4"), null);
        assertFalse(SignVerifier.verifySign(forged));
    }
}
