package com.beltato.supersdk.utils.download.abst;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.State;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.download.intf.IDownloadView;

/**
 * Shows a download on its view: while registered, each state broadcast of the framework about the
 * view's download (IDownloadView.checkDownloadState) is copied into the view's DownloadInfo and shown
 * through the on*Display hook of that state, on the main thread.
 */
public abstract class ADownloadDisplayHelper<T extends DownloadInfo> {
    private final IDownloadView<T> mDownloadView;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            T info = getDownloadInfo();
            DownloadInfo sent = new DownloadInfo();
            sent.setIdentification(intent.getStringExtra(BaseDownloadOperate.EXTRA_IDENTIFICATION));
            sent.setState(State.valueOf(intent.getStringExtra(BaseDownloadOperate.EXTRA_STATE)));
            sent.setdSize(intent.getLongExtra(BaseDownloadOperate.EXTRA_DSIZE, 0));
            sent.setfSize(intent.getLongExtra(BaseDownloadOperate.EXTRA_FSIZE, -1));
            if (info == null || !mDownloadView.checkDownloadState((T) sent)) {
                return;
            }
            info.setState(sent.getState().getState());
            info.setdSize(sent.getdSize());
            info.setfSize(sent.getfSize());
            info.display(ADownloadDisplayHelper.this);
        }
    };

    public ADownloadDisplayHelper(IDownloadView<T> downloadView) {
        mDownloadView = downloadView;
    }

    public void registerDownloadReceiver() {
        LocalBroadcastManager.getInstance(((View) mDownloadView).getContext())
                .registerReceiver(mReceiver, new IntentFilter(BaseDownloadOperate.ACTION_DOWNLOAD_STATE));
    }

    public void unregisterDownloadReceiver() {
        LocalBroadcastManager.getInstance(((View) mDownloadView).getContext()).unregisterReceiver(mReceiver);
    }

    public abstract void onDownloadNoneDisplay();

    public abstract void onDownloadNewDisplay();

    public abstract void onDownloadWaitDisplay();

    public abstract void onDownloadConnectDisplay();

    public abstract void onDownloadingDisplay();

    public abstract void onDownloadPausingDisplay();

    public abstract void onDownloadPausedDisplay();

    public abstract void onDownloadCancelingDisplay();

    public abstract void onDownloadFailedDisplay();

    public abstract void onDownloadedDisplay();

    public abstract void setDownloadInfo(T downloadInfo);

    public abstract T getDownloadInfo();
}
