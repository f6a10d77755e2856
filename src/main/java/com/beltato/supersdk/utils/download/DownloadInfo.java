package com.beltato.supersdk.utils.download;

import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.BaseDownloadState;
import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.State;
import com.beltato.supersdk.utils.download.abst.ADownloadDisplayHelper;
import com.beltato.supersdk.utils.download.service.BaseDownloadInfo;

/**
 * A download as the app shows it: its state and sizes (bytes downloaded dSize of fSize, -1 while
 * unknown), kept up to date by the display helper of the view that shows it.
 */
public class DownloadInfo extends BaseDownloadInfo {
    private String gameName;
    /**
     * volatile: workers change the state and sizes on their threads while the UI reads them.
     */
    private volatile BaseDownloadState state = BaseDownloadStateFactory.getDownloadState(State.NEW);
    private volatile long dSize;
    /**
     * Stays -1 until the size is known, so check it before working out progress, or dSize / fSize
     * comes out negative.
     */
    private volatile long fSize = -1;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public BaseDownloadState getState() {
        return state;
    }

    public void setState(State state) {
        // Keeps the shared object for the state, never a new one.
        this.state = BaseDownloadStateFactory.getDownloadState(state);
    }

    public long getdSize() {
        return dSize;
    }

    public void setdSize(long dSize) {
        this.dSize = dSize;
    }

    public long getfSize() {
        return fSize;
    }

    public void setfSize(long fSize) {
        this.fSize = fSize;
    }

    public void onClick(BaseDownloadClickHelper<?> helper) {
        state.onClick(helper);
    }

    public void display(ADownloadDisplayHelper<?> helper) {
        state.display(helper);
    }
}
