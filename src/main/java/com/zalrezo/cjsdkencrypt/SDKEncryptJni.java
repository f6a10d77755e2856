package com.zalrezo.cjsdkencrypt;

import com.beltato.supersdk.api.KPSuperConstants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Java body of the crypt entry point that SDKCJEncrypt requests go through (the native library it
 * once called is not available). The app and the local server both use this class, so what one
 * side encodes or signs the other can decode or check.
 */
public class SDKEncryptJni {

    /**
     * DES keys (8 bytes; DES ignores the low bit of each byte) by purpose: 0 自己用, 1 和第三方(UC)通信使用.
     * Placeholders.
     */
    private static final String[] DES_KEYS = new String[] { "YOUR_DES", "YOUR_UCK" };

    /**
     * Keys of type 6 (md5带签名) by index. 0..7 are KPSuperConstants.keys, so that SuperApi's
     * MD5(data + r + keys[r]) and PayApi's type-6 sign of data + r agree; 8 is used by ApiRequest,
     * 9 by EncryptedApiRequest (placeholders).
     */
    private static final String[] EXTRA_SIGN_KEYS = new String[] { "YOUR_KEY_9", "YOUR_KEY_10" };

    private static final SDKEncryptJni INSTANCE = new SDKEncryptJni();

    public static SDKEncryptJni getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the request's crypt type on its source. DES output is Base64 text; a DES decode of text
     * that is not such output, or an unknown type, gives null. The second argument is unused.
     */
    public String Encrypt(SDKCJEncrypt req, Object extra) {
        String source = req.getSource();
        switch (req.getCryptType()) {
            case SDKCJEncrypt.ENCRYPT_TYPE_MD5:
                return digest("MD5", source);
            case SDKCJEncrypt.ENCRYPT_TYPE_DES_ENCODE:
                return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, req.getPurpose(),
                        source.getBytes(StandardCharsets.UTF_8)));
            case SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE:
                try {
                    // trim drops surrounding spaces and line breaks, which the basic Base64
                    // decoder rejects. Bad Base64 and a failed decrypt both arrive as
                    // IllegalArgumentException and give null.
                    byte[] plain = des(Cipher.DECRYPT_MODE, req.getPurpose(), Base64.getDecoder().decode(source.trim()));
                    return new String(plain, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            case SDKCJEncrypt.ENCRYPT_TYPE_SHA1:
                return digest("SHA-1", source);
            case SDKCJEncrypt.ENCRYPT_TYPE_MD5_WITH_KEY:
                // The key is appended after the source, so the digest is MD5(source + key for the
                // index).
                return digest("MD5", source + signKey(req.getIndex()));
            default:
                return null;
        }
    }

    private static String signKey(int index) {
        String[] keys = KPSuperConstants.keys;
        // Indices below keys.length come from KPSuperConstants.keys and the next ones from
        // EXTRA_SIGN_KEYS. A negative index, or one past both arrays, throws
        // ArrayIndexOutOfBoundsException.
        return index < keys.length ? keys[index] : EXTRA_SIGN_KEYS[index - keys.length];
    }

    private static byte[] des(int mode, int purpose, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // purpose picks the key and must be 0 or 1. Any other value throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            cipher.init(mode, new SecretKeySpec(DES_KEYS[purpose].getBytes(StandardCharsets.UTF_8), "DES"));
            return cipher.doFinal(input);
        } catch (java.security.GeneralSecurityException e) {
            // A wrong key or broken padding on decode ends up here.
            throw new IllegalArgumentException(e);
        }
    }

    /** Lower-case hex digest of the UTF-8 bytes, as utils.MD5Util gives. */
    private static String digest(String algorithm, String source) {
        try {
            byte[] md = MessageDigest.getInstance(algorithm).digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : md) {
                // Masking with 0xff keeps exactly two digits per byte. For example, byte -1 gives
                // "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Unchecked because every Java platform must provide MD5 and SHA-1.
            throw new IllegalStateException(e);
        }
    }
}
