/*
 * Shows progress for the shared download info. Its DownloadButton forwards progress through
 * ProgressBarCallBack into the ProgressBar, and each resume hands the same info to
 * BaseDownloadOperate.addNewDownloadTask. The stop icon is its only click target, and it opens the
 * pause dialog without dismissing this one.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.callback.ProgressBarCallBack;
import com.beltato.supersdk.download.DownloadButton;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 使用DialogFragment实现更新下载进度弹出框
 *
 */
public class UpdateLoadingDialog extends BaseDialogFragment implements View.OnClickListener {

    View contentView;
    DownloadButton kp_download_info_tv;
    ProgressBar kp_download_pb;
    ImageView kp_stop_down_iv;

    /**
     * 构造方法
     */
    public UpdateLoadingDialog() {

    }

    public UpdateLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the stop icon gets a click listener here.
        kp_stop_down_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == kp_stop_down_iv.getId()) {
            // State 2 marks a pause that comes from the loading dialog, as opposed to 1 from the
            // start dialog.
            DialogManager2.getInstance().setDialogState(2);
            DialogManager2.getInstance().showPauseDialog(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_update_loading");
        kp_download_info_tv = (DownloadButton) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_download_info_tv");
        kp_download_pb = (ProgressBar) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_download_pb");
        kp_stop_down_iv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_stop_down_iv");
        kp_download_pb = (ProgressBar) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_download_pb");
        kp_download_info_tv.setmProgressBarCallBack(new ProgressBarCallBack() {
            @Override
            public void forward(int progress) {
                // progress is passed straight to the bar, so it must be in the bar's range.
                kp_download_pb.setProgress(progress);
            }
        });
        // The callback must be wired before the download info is set, which shows the shared
        // task's state at once (a download already under way shows its progress).
        kp_download_info_tv.setDownloadInfo(DialogManager2.getInstance().getDownloadInfo());
        // The context is given to the button only after its download info is set.
        kp_download_info_tv.setContext(mContext);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after creation, with the shared download info.
        BaseDownloadOperate.addNewDownloadTask(mContext, DialogManager2.getInstance().getDownloadInfo());

    }

    @Override
    public void removeListener() {
        super.removeListener();
    }
}
