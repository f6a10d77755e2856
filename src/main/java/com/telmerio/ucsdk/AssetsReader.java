package com.telmerio.ucsdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets下的文本文件
 */
public class AssetsReader {

    /**
     * @return the file as UTF-8 text, or null when it can't be read
     */
    public static String read(Context context, String assetName) {
        try {
            InputStream is = context.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Reads in 1 KB chunks until read returns -1, so an asset of any length is copied
            // whole.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            // Decoding happens only after the last chunk, so a UTF-8 character split across two
            // chunks stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            CLog.d("AssetsReader", assetName + " 读取失败");
        }
        return null;
    }
}
