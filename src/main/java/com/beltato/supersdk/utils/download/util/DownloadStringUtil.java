package com.beltato.supersdk.utils.download.util;

public class DownloadStringUtil {
    /**
     * The last segment of the url's path (query and fragment dropped), e.g. "game.apk" for
     * "http://host/dir/game.apk?v=2"; without its extension when withSuffix is false.
     */
    public static String getFileName(String url, boolean withSuffix) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (!withSuffix && dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }
}
