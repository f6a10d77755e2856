package com.beltato.supersdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /** The bitmap as JPEG, Base64 text on one line. */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP keeps the text on one line, without a line break every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** 缩略图 of the picture file, cropped to width x height. */
    public static Bitmap getThumbnail(String path, int width, int height) {
        // OPTIONS_RECYCLE_INPUT recycles the full decoded bitmap after cropping; decodeFile gives
        // null for an unreadable file.
        return ThumbnailUtils.extractThumbnail(readBitmap(path), width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    public static Bitmap readBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
