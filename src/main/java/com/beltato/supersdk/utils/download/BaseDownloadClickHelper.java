package com.beltato.supersdk.utils.download;

import android.view.View;

import com.beltato.supersdk.utils.download.intf.IDownloadView;

/**
 * Answers clicks on a download view (through DownloadInfo.onClick): start or resume, pause, or
 * onDownloadedClick once the file is there.
 */
public abstract class BaseDownloadClickHelper<T extends DownloadInfo> {
    private final IDownloadView<T> mDownloadView;
    private T mDownloadInfo;

    public BaseDownloadClickHelper(IDownloadView<T> downloadView) {
        mDownloadView = downloadView;
    }

    /**
     * Must be set before a click that starts a download, or addNewDownloadTask gets null.
     */
    public void setDownloadInfo(T downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    public abstract void onDownloadedClick();

    void start() {
        // The IDownloadView has to be an Android View, as its context comes from the cast.
        BaseDownloadOperate.addNewDownloadTask(((View) mDownloadView).getContext(), mDownloadInfo);
    }

    void pause() {
        // Pausing goes through the view, not straight to BaseDownloadOperate.
        mDownloadView.pause();
    }
}
