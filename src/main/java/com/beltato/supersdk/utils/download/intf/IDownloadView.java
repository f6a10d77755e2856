package com.beltato.supersdk.utils.download.intf;

import com.beltato.supersdk.utils.download.BaseDownloadStateFactory;

/**
 * A view that shows one download. Implementations are Views: the helpers take their Context from it.
 */
public interface IDownloadView<T> {
    BaseDownloadStateFactory.State getState();

    /**
     * True when the download described by downloadInfo is the one this view shows.
     */
    boolean checkDownloadState(T downloadInfo);

    T getDownloadInfo();

    void setDownloadInfo(T downloadInfo);

    void pause();

    void cancel();
}
