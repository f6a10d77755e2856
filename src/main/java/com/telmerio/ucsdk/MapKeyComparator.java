package com.telmerio.ucsdk;

import com.beltato.supersdk.utils.MD5Util;

public class MapKeyComparator {

    /**
     * 小写十六进制MD5
     */
    public static String stringMD5(String s) {
        // Gives the same lower-case hex form as SDKEncryptJni's MD5 type.
        return MD5Util.MD5(s);
    }
}
