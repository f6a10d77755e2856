/*
 * Asks the user to confirm a download when Wi-Fi is off and reports the choice through
 * OnWifiDownloadListener. show() checks Wi-Fi first: when it is on, onChose(true) is called right
 * away and no dialog is built; otherwise a dialog is created and shown with customShow. Each
 * button dismisses the dialog and then reports true for OK or false for cancel, while the back key
 * only dismisses.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 使用DialogFragment实现非WiFi下载确认弹出框
 *  
 */
public class WifiDownloadDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    

    private View contentView;
    /**
     * When null, the buttons only dismiss the dialog.
     */
    public OnWifiDownloadListener exitListener;

    public static void show(final Context c, final OnWifiDownloadListener onWifiDownloadListener) {
        // With Wi-Fi on, the callback runs synchronously on the caller's thread, before show
        // returns.
        if (TelephoneUtil.isWifiEnable(c)) {
            onWifiDownloadListener.onChose(true); //  true直接下载
        } else {
            WifiDownloadDialog wifiDownloadDialog = new WifiDownloadDialog(c,onWifiDownloadListener) ;
            wifiDownloadDialog.customShow();
        }
    }

    /**
     * 构造方法
     */
    public WifiDownloadDialog(Context context,OnWifiDownloadListener listener) {
        super(context);
        setOnWifiDownloadListener(listener);

    }


    protected void initViews() {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_down_msg");
    }

    @Override
    public void initListener() {
        super.initListener();
        // getDialog() must already exist here, so this method needs the dialog to have been
        // created.
        getDialog().setOnKeyListener(this);
        View.OnClickListener onBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the choice is reported, so the listener runs
                // after dismissal.
                dismiss();
                if (exitListener != null) {
                    exitListener.onChose(false);
                }
            }
        };
        ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_btn_download_cancel").setOnClickListener(onBtnClickListener);
        ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_btn_download_ok").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (exitListener != null) {
                    exitListener.onChose(true);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return contentView;
    }

    @Override
    public void removeListener() {
        super.removeListener();
    }

    public void setOnWifiDownloadListener(final OnWifiDownloadListener listener){
        this.exitListener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back dismisses without calling exitListener, so the caller gets no choice at all in that
        // case.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            dismiss();
        }
        // Returning false leaves the key unconsumed, so the default handling still runs.
        return false;
    }

    public interface OnWifiDownloadListener {
        void onChose(boolean isWifiDownload);//true 下载
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
