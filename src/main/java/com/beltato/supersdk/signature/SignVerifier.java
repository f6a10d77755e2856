/*
 * Checks server signatures and parses server replies. Both verify methods build the same local
 * signature through the native encryptor, from the reply's code, the TAG and IMEI constants and
 * the reply's r value. They compare it with the reply's sign and log an encoded diagnostic on
 * mismatch, differing only in log text. parseResult turns a JSON reply into a ResultWrapper and,
 * when a target class is given, decodes its data and parses it again.
 */
package com.beltato.supersdk.signature;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.LogUtil;

public class SignVerifier {

    public static boolean verifySign(ResultWrapper wrapper) {
        int r = wrapper.getR();
        int code = wrapper.getCode();
        String sign = wrapper.getSign();

        SDKCJEncrypt encryptor = new SDKCJEncrypt();
        // The source is plain string concatenation, so code 200 with TAG "a" and IMEI "b" gives
        // "200ab"; r becomes the index passed to the encryptor.
        encryptor.setSource(code + KPSuperConstants.TAG + KPSuperConstants.IMEI);
        encryptor.setCryptType(6);
        encryptor.setIndex(r);

        SDKEncryptJni jni = SDKEncryptJni.getInstance();
        String signPost = jni.Encrypt(encryptor, null);

        // sign must be non-null, since equals is called on it; a null computed signature just
        // gives false.
        if (sign.equals(signPost)) {
            return true;
        } else {
            String s = "服务端签名：" + sign + "   客户端签名：" + signPost + "   "
                    + "wrapper.getCode():" + wrapper.getCode() + "   TAG:"
                    + KPSuperConstants.TAG + "   IMEI:" + KPSuperConstants.IMEI
                    + "  R:" + wrapper.getR();
            try {
                // The diagnostic is encoded with DesUtil before logging; if encoding throws, only
                // the exception message is logged, and the result is false either way.
                s = DesUtil.encode(s);
                LogUtil.e("签名验证失败：" + s);
            } catch (Exception e) {
                LogUtil.e("签名验证失败日志输出异常：" + e.getMessage());
            }
            return false;
        }
    }

    /**
     * 验证超级SDK返回结果中的签名
     */
    public static boolean verifySuperSign(ResultWrapper wrapper) {
        int r = wrapper.getR();
        int code = wrapper.getCode();
        String sign = wrapper.getSign();

        SDKCJEncrypt encryptor = new SDKCJEncrypt();
        encryptor.setSource(code + KPSuperConstants.TAG + KPSuperConstants.IMEI);
        encryptor.setCryptType(6);
        encryptor.setIndex(r);

        SDKEncryptJni jni = SDKEncryptJni.getInstance();
        String signPost = jni.Encrypt(encryptor, null);

        if (sign.equals(signPost)) {
            return true;
        } else {
            String s = "服务端签名：" + sign + "   客户端签名：" + signPost + "   "
                    + "wrapper.getCode():" + wrapper.getCode() + "   TAG:"
                    + KPSuperConstants.TAG + "   IMEI:" + KPSuperConstants.IMEI
                    + "  R:" + wrapper.getR();
            try {
                s = DesUtil.encode(s);
                LogUtil.e("超级SDK签名验证失败:" + s);
            } catch (Exception e) {
                LogUtil.e("超级SDK签名验证日志输出异常:" + e.getMessage());
            }
            return false;
        }
    }

    /**
     * 解析返回内容，并把解密后的数据转换为指定类型
     */
    public static ResultWrapper parseResult(String response, Class<?> classOfT) {
        ResultWrapper wrapper = null;
        // A null or empty response returns null without parsing.
        if (response!=null && !response.equals("")) {
            try {
                Gson gson = new Gson();
                TypeToken<ResultWrapper<String>> resultTypeToken = new TypeToken<ResultWrapper<String>>() {
                };
                // Data is first read as a raw string; only when classOfT and the data are both
                // non-null is it decoded and parsed into classOfT, replacing the string.
                wrapper = gson.fromJson(response, resultTypeToken.getType());
                if (classOfT != null) {
                    if (wrapper.getData() != null) {
                        String json = DesUtil.decode((String) wrapper.getData());
                        wrapper.setData(gson.fromJson(json.toString(), classOfT));
                    }
                }
            } catch (Exception e) {
                // On any exception, returns whatever was assigned so far: null if the JSON failed
                // to parse, or the wrapper still holding the raw string if decoding or the second
                // parse failed.
                return wrapper;
            }
        }
        return wrapper;
    }
}
