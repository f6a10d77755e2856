/*
 * Static helpers for a share plugin: percent-encoding of non-Latin-1 characters, random lowercase
 * strings, recursive directory deletion, file extensions from URL paths, bitmap-to-byte
 * conversion, bitmap download and downsampled file decoding. Most methods stand alone; delAllFile
 * and delFolder call each other to empty and remove nested folders, and getRandomString draws
 * indexes from getRandom.
 */
package com.beltato.shareplugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class Utils {
    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            String r = "";
            for (char s : str.toCharArray()) {
                // A char whose binary form is longer than 8 bits has a value above 255 and is
                // encoded as UTF-8 percent escapes; chars 0..255 are appended unchanged, so "a中"
                // gives "a%E4%B8%AD".
                if (Integer.toBinaryString(s).length() > 8) {
                    r += URLEncoder.encode(String.valueOf(s), "utf-8");
                } else {
                    r += s;
                }
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
    private static int getRandom(int count) {
        // Rounding random*count gives an integer from 0 to count inclusive.
        return (int) Math.round(Math.random() * (count));
    }

    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz";
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Passing 25 keeps the index within 0..25, matching the 26 letters.
            int num = getRandom(str.length() - 1);
            buffer.append(str.charAt(num));
        }
        return buffer.toString();
    }

    /**
     * Returns false when the path is missing or is not a directory; returns true only if at least
     * one subdirectory was found, and plain files are deleted without changing the result.
     */
    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Recursion goes depth-first so every subfolder is empty before delFolder tries to
                // delete it.
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);//再删除空文件夹
                flag = true;
            }
        }
        return flag;
    }

    public static void delFolder(String folderPath) {
        try {
            // A directory must be empty before File.delete can remove it, so its contents go
            // first; a failed delete is silent.
            delAllFile(folderPath);
            String filePath = folderPath.toString();
            File myFilePath = new File(filePath);
            myFilePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
	 }

    public static String getFileExtension(URL url) {
        String result = "";
        // Splitting on both slash and backslash makes the last element the file name, e.g.
        // "/img/a.b.png" gives "a.b.png".
        String[] s = url.getPath().split("[\\\\/]");
        if (s != null) {
            String[] result1 = s[s.length - 1].split("\\.");
            // A name with no dot yields one piece and an empty result; "photo." also yields ""
            // because split drops the trailing empty piece.
            if (result1 != null && result1.length > 1) {
                for (int i = 0, len = result1.length; i < len; i++) {
                    if (i < result1.length - 1) {
                        result += result1[i];
                        if (i < len - 2) {
                            result += ".";
                        }
                    }
                }
                // Only the text after the last dot is returned, so "a.b.png" gives "png".
                result = result1[result1.length - 1];
            }
        }
        return result;
    }

    /*
     * 截取左上角以短边为边长的正方形区域, 以JPEG格式输出
     */
    public static byte[] bmpToByteArray(final Bitmap baps, boolean needRecycle) {
        // 1.构造一个以短边为边长的画布;
        int w = 0;
        int h = 0;
        // The square side is the shorter edge, e.g. a 300x500 bitmap gives a 300x300 output.
        if (baps.getHeight() > baps.getWidth()) {
            w = baps.getWidth();
            h = baps.getWidth();
        } else {
            w = baps.getHeight();
            h = baps.getHeight();
        }
        Bitmap output = Bitmap.createBitmap(w,
                h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);

        while (true) {
            // 2.把图片画到Canvas中;
            canvas.drawBitmap(baps, new Rect(0, 0, w, h), new Rect(0, 0, w, h), null);
            // With needRecycle set, the source bitmap cannot be used by the caller afterwards.
            if (needRecycle) {
                // 释放Bitmap
                baps.recycle();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The cropped RGB_565 square is written as JPEG at quality 100, then the temporary
            // output bitmap is recycled.
            output.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            output.recycle();
            byte[] result = baos.toByteArray();
            try {
                baos.close();
                // On the first pass the method returns here once the stream closes.
                return result;
            } catch (Exception e) {
                w = baps.getHeight();
                h = baps.getHeight();
            }
        }
    }

    public static byte[] bitmap2ByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the whole bitmap is encoded without cropping.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    public static Bitmap getBitMBitmap(String urlpath) {
        Bitmap map = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            // The result is null if the connection throws IOException or the stream cannot be
            // decoded.
            map = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 图片压缩
     */
    public static Bitmap decodeFile(String path) {
        File file = new File(path);
        Bitmap b = null;
        int IMAGE_MAX_SIZE = 600;
        try {
            int scale = 1;
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the image size into outWidth and outHeight without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Scale is a power of two chosen by rounding log base 0.5 of 600/longest side: a
                // 2400x1800 image gives 0.25, exponent 2, scale 4, so about 600x450; a 1000-pixel
                // side gives 0.6, exponent 1, scale 2.
                scale = (int) Math.pow(
                        2,
                        (int) Math.round(Math.log(IMAGE_MAX_SIZE
                                / (double) Math.max(o.outHeight, o.outWidth))
                                / Math.log(0.5)));
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // The first stream was consumed by the bounds pass, so a fresh stream is opened for
            // the real decode.
            fis = new FileInputStream(file);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or decode the file gives null.
            return null;
        }
        return b;
    }
}
