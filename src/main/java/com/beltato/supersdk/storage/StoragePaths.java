package com.beltato.supersdk.storage;

/**
 * State of the SDK's own apk download (DownLoadUtil).
 */
public class StoragePaths {
    /** True once the download has been handed to the DownloadManager in this process. */
    public static boolean initialized;
}
