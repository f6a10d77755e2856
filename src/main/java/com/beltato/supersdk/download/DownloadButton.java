/*
 * A TextView that shows the state and progress of one download as text and passes clicks, pause
 * and cancel to the download framework. setDownloadInfo gives the same DownloadInfo to the inner
 * display helper and to the click helper, then asks the info to display itself, which calls one of
 * the helper's onDownload...Display methods to set the label. The helper's download receiver is
 * registered when the view is attached and unregistered on detach. setContext and
 * setmProgressBarCallBack must be called before states that use the context or the progress
 * callback are shown, and setDownloadInfo before any click, getState or checkDownloadState call,
 * because those dereference mDownloadInfo.
 */
package com.beltato.supersdk.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.beltato.supersdk.callback.ProgressBarCallBack;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.download.BaseDownloadClickHelper;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.download.BaseDownloadStateFactory;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.download.abst.ADownloadDisplayHelper;
import com.beltato.supersdk.utils.download.intf.IDownloadView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.text.DecimalFormat;

/**
 * 下载按钮
 */
public class DownloadButton extends TextView implements IDownloadView<DownloadInfo>, View.OnClickListener {
    /**
     * Context used for string lookups, dialogs and pause/cancel; it is set only through setContext
     * and not by the constructors, so it is null until then.
     */
    private Context mContext;

    /**
     * Receives the whole-number percent on every downloading update; it is called without a null
     * check, so it must be set before progress arrives.
     */
    ProgressBarCallBack mProgressBarCallBack;

    public void setmProgressBarCallBack(ProgressBarCallBack progressBarCallBack) {
        this.mProgressBarCallBack = progressBarCallBack;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Display Helper
     */
    private DownloadButtonDisplayHelper mDisplayHelper = new DownloadButtonDisplayHelper(this);

    /**
     * Download info this view represent
     */
    private DownloadInfo mDownloadInfo;

    /**
     * Helper of response click
     */
    private BaseDownloadClickHelper<DownloadInfo> mClickHelper = new BaseDownloadClickHelper<DownloadInfo>(this) {
        // Clicks in the completed state do nothing here; the install prompt is triggered from
        // onDownloadedDisplay instead.
        @Override
        public void onDownloadedClick() {
            // nothing to do
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before super so broadcasts stop updating a detached view; this pairs with
        // the registration in onAttachedToWindow.
        mDisplayHelper.unregisterDownloadReceiver();
        super.onDetachedFromWindow();
    }

    @Override
    public BaseDownloadStateFactory.State getState() {
        // Throws if setDownloadInfo has not been called yet.
        return mDownloadInfo.getState().getState();
    }

    @Override
    public boolean checkDownloadState(DownloadInfo downloadInfo) {
        // Two infos count as the same download when their identifications are equal; equals is
        // called on this view's id, so the view's info must be set.
        if (mDownloadInfo.getIdentification().equals(downloadInfo.getIdentification())) {
            return true;
        }
        return false;
    }

    /**
     * Download Button Display Helper
     */
    public class DownloadButtonDisplayHelper extends ADownloadDisplayHelper<DownloadInfo> {
        private DownloadButton mDownloadButton;
        private DownloadInfo mInfo;

        public DownloadButtonDisplayHelper(DownloadButton downloadView) {
            super(downloadView);
            mDownloadButton = downloadView;
        }

        @Override
        public void onDownloadCancelingDisplay() {
            // Labels are looked up by resource name through ReflectResource with the context given
            // to setContext.
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_canceling"));
        }

        @Override
        public void onDownloadConnectDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_connecting"));
        }

        @Override
        public void onDownloadFailedDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_fail"));
        }

        @Override
        public void onDownloadNewDisplay() {
            // A new download starts at zero, in the same two-decimal format that
            // onDownloadingDisplay uses.
            mDownloadButton.setText("0.00%");
        }

        @Override
        public void onDownloadNoneDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_unknowfail"));
        }

        @Override
        public void onDownloadPausedDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_btncontinue"));
        }

        /**
         * The pausing state keeps whatever text was shown last.
         */
        @Override
        public void onDownloadPausingDisplay() {
        }

        @Override
        public void onDownloadWaitDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("beltato_update_wait"));
        }

        @Override
        public void onDownloadedDisplay() {
            mDownloadButton.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_compete"));
            // Completion closes the loading dialog, then shows the install dialog right away or
            // marks it to be shown on resume.
            DialogManager2.getInstance().dismissLoadingDialog();
            try {
                // The dialog is shown immediately only when the context's class is in the
                // foreground and the screen is unlocked; any exception is swallowed, so the label
                // still reads complete.
                if(Utils.isForeground(mContext,mContext.getClass().getName())&&!Utils.screenIsLock(mContext)){
                    DialogManager2.getInstance().showInstallDialog(mContext);
                }else{
                    DialogManager2.getInstance().setShowOnResume(true);
                }
            } catch (Exception e2) {

            }
        }

        @Override
        public void onDownloadingDisplay() {
            // Percent is downloaded size times 100 divided by total size in float; for example 512
            // of 2048 gives the text "25.00%" and progress 25.
            DecimalFormat df = new DecimalFormat("0.00");
            String speed = df.format((float) mInfo.getdSize() * 100 / mInfo.getfSize());
            // The int cast truncates, so 99.99 becomes 99 for the progress callback while the text
            // shows "99.99".
            int cprogress= (int) ((float) mInfo.getdSize() * 100 / mInfo.getfSize());

            // Progress is forwarded before the label changes.
            mProgressBarCallBack.forward(cprogress);
             mDownloadButton.setText(speed + "%");
        }

        @Override
        public void setDownloadInfo(DownloadInfo downloadInfo) {
            // The outer setDownloadInfo keeps this reference in step with the view's own;
            // onDownloadingDisplay reads the sizes from it.
            mInfo = downloadInfo;
        }

        @Override
        public DownloadInfo getDownloadInfo() {
            return mInfo;
        }
    }

    /******************************* Super Construction and Initialize ******************************/
    public DownloadButton(Context context) {
        super(context);
        // Every constructor goes through init, so the view handles its own clicks however it is
        // created.
        init();
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 设置单击事件
        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        // Registers before super so state broadcasts reach the helper while attached.
        mDisplayHelper.registerDownloadReceiver();
        super.onAttachedToWindow();
    }


    @Override
    public void onClick(View view) {
        // DownloadInfo picks the action from its current state and runs it through the click
        // helper; a click before setDownloadInfo throws.
        mDownloadInfo.onClick(mClickHelper);
    }

    /*********************************** Interface Implement ****************************************/

    @Override
    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    @Override
    public void setDownloadInfo(DownloadInfo info) {
        // Both helpers get the info before display runs, because display calls back into the
        // display helper, which reads mInfo.
        mDownloadInfo = info;
        mDisplayHelper.setDownloadInfo(info);
        mClickHelper.setDownloadInfo(info);
        mDownloadInfo.display(mDisplayHelper);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only forwards to super; setting another listener replaces the one init installed, and
        // clicks then no longer reach the download.
        super.setOnClickListener(l);
    }

    @Override
    public void pause() {
        // Uses the context from setContext, unlike DownloadStartButton, which uses getContext.
        BaseDownloadOperate.pauseDownloadTask(mContext, mDownloadInfo);
    }

    @Override
    public void cancel() {
        BaseDownloadOperate.cancelDownloadTask(mContext, mDownloadInfo);
    }
}
