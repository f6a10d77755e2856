/*
 * Shows the update prompt for the download described by DialogManager2's shared download info.
 * Each time the dialog resumes, querySize reads the remote file length on a worker thread and
 * posts it to the handler, which writes the game name and size in MB into the info text, while
 * JumpDialog inspects the save location and may jump straight to the Wi-Fi confirmation or to the
 * install dialog. The start button either installs or goes through WifiDownloadDialog, which then
 * hands over to the loading dialog. The close button hands over to the pause dialog, and the
 * browser button opens the download URL outside the app. initListener and removeListener use the
 * views found in onCreateView, so that method must have run first.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.download.DownloadStartButton;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.download.intf.IConnectedCallBack;
import com.beltato.supersdk.utils.download.service.BaseDownloadInfo;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 使用DialogFragment实现更新提示弹出框
 */
public class UpdataStartDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Suffix appended to the full save path to name a partly written file; JumpDialog checks for
     * it before checking for the finished file.
     */
    public static final String POSTFIX_FILE_NAME = ".temp";
    View contentView;
    private DownloadStartButton kp_up_step_one_tv;
    private ImageView kp_start_down_close_iv;
    View btnBrowser;
    TextView app_info_text_tv;

    /**
     * 构造方法
     */
    public UpdataStartDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor makes the dialog non-cancelable; the Context constructor leaves the
     * default.
     */
    public UpdataStartDialog() {
        this.setCancelable(false);
    }
    @Override
    public void initListener() {
        super.initListener();
        kp_up_step_one_tv.setOnClickListener(this);
        kp_start_down_close_iv.setOnClickListener(this);
        btnBrowser.setOnClickListener(this);
    }
    // 显示游戏名和安装包大小(MB)
    Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
            // app_info_text_tv is assigned only in onCreateView, so a message arriving before the
            // view exists is dropped.
            if(app_info_text_tv!=null){
                try {
                    String resource = ReflectResource.getInstance(mContext).getString("kp_super_update_apkinfo");
                    // msg.arg1 is a byte count, and integer division floors it, so 52,428,800
                    // bytes shows 50 while anything under 1 MB, or an unknown length of -1, shows
                    // 0. If formatting throws, the raw resource text is shown instead.
                    String format = String.format(resource, DialogManager2.getInstance().getDownloadInfo().getGameName(),msg.arg1/(1024*1024));
                    app_info_text_tv.setText(format+"");
                }catch (Exception e){
                    app_info_text_tv.setText(ReflectResource.getInstance(mContext).getString("kp_super_update_apkinfo"));
                }
             }
		}
	};
    /**
     * The temp file is checked first, so if both it and the finished file exist, the Wi-Fi flow
     * wins. If neither exists, nothing happens and the prompt stays open.
     */
    private void JumpDialog()
    {
        BaseDownloadInfo bean = DialogManager2.getInstance().getDownloadInfo();
        File file = new File(bean.getSaveDir(), bean.getSaveName());
        String path = file.getAbsolutePath();
        if(new File(path + POSTFIX_FILE_NAME).exists())
        {
            shouNoWifiTipsDialog();
        }else{
            if (file.exists()) {
                DialogManager2.getInstance().showInstallDialog(mContext);
                DialogManager2.getInstance().dismissStartDialog();
            }
        }
    }
	private void querySize() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URL url = new URL(DialogManager2.getInstance().getDownloadInfo().getUrl());
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					// getContentLength gives -1 when the server sends no length. On IOException no
					// message is posted and the text keeps its layout value.
					int fileLength = conn.getContentLength();
					Message message = new Message();
					message.what = 0;
					message.arg1  = (int) fileLength;
					handler.sendMessage(message);
				} catch (IOException e) {
				}
			}
		}).start();
	}

    /**
     * WifiDownloadDialog.show calls onChose(true) at once when Wi-Fi is on, so this dialog skips
     * the confirmation then. Choosing to download starts the task and swaps this dialog for the
     * loading dialog, while declining pauses the task held by the start button.
     */
    private void shouNoWifiTipsDialog() {
        WifiDownloadDialog.show(mContext, new WifiDownloadDialog.OnWifiDownloadListener() {
            @Override
            public void onChose(boolean isWifiDownload) {
                if (isWifiDownload) {
                    // The callback passed here adds the ordinary download task with the same info.
                    BaseDownloadOperate.addNewDownloadTask2(mContext, kp_up_step_one_tv.getDownloadInfo(), new IConnectedCallBack() {
                        @Override
                        public void doTask() {
                            BaseDownloadOperate.addNewDownloadTask(mContext, kp_up_step_one_tv.getDownloadInfo());
                        }
                    });
                    DialogManager2.getInstance().showLoadingDialog(mContext);
                    DialogManager2.getInstance().dismissStartDialog();
                } else {
                    BaseDownloadOperate.pauseDownloadTask(mContext, kp_up_step_one_tv.getDownloadInfo());
                }
            }
        });
    }
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == kp_up_step_one_tv.getId()) {
			// Unlike JumpDialog, this branch opens the install dialog without dismissing the start
			// dialog.
			if (new File(DialogManager2.getInstance().getDownloadInfo().getSaveDir(), DialogManager2.getInstance().getDownloadInfo().getSaveName()).exists()) {
				DialogManager2.getInstance().showInstallDialog(mContext);
			} else {
				shouNoWifiTipsDialog();
			}
		}else if (id == kp_start_down_close_iv.getId()) {
            // State 1 marks a pause that comes from this dialog; the loading dialog's stop button
            // sets 2.
            DialogManager2.getInstance().setDialogState(1);
            DialogManager2.getInstance().showPauseDialog(mContext);
            DialogManager2.getInstance().dismissStartDialog();
		}else if (id == btnBrowser.getId()) {
            try{
                // A bad URL, or no activity able to view it, is caught here and ignored.
                Uri uri = Uri.parse(DialogManager2.getInstance().getDownloadInfo().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }catch (Exception e){

            }
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_update_text");
        kp_up_step_one_tv  =  (DownloadStartButton)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_up_step_one_tv");
        kp_start_down_close_iv  =  (ImageView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_start_down_close_iv");
        app_info_text_tv = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "app_info_text_tv");
        // shouNoWifiTipsDialog later reads this info back from the button for starting or pausing.
        kp_up_step_one_tv.setDownloadInfo(DialogManager2.getInstance().getDownloadInfo());
        btnBrowser = ReflectResource.getInstance(mContext).getWidgetView(contentView,"beltato_pay_login_forget_pwd_bt");
        // When no permission dialog is needed, every child of the start button's LinearLayout is
        // hidden except the browser button, including the start button itself. This cast requires
        // that parent to be a LinearLayout.
        if (!Utils.isNeedPermissionDialog(getActivity())){
            LinearLayout parent = (LinearLayout)kp_up_step_one_tv.getParent();
            for (int i=0;i<parent.getChildCount();i++){
                if (!(parent.getChildAt(i).getId()==btnBrowser.getId()))
                    parent.getChildAt(i).setVisibility(View.GONE);
            }
        }
		return contentView;
	}
		@Override
		public void onResume() {
			super.onResume();
            querySize();
            JumpDialog();
		}
	@Override
	public void removeListener() {
		super.removeListener();
		// Clears the three listeners that initListener set.
		kp_up_step_one_tv.setOnClickListener(null);
		kp_start_down_close_iv.setOnClickListener(null);
		btnBrowser.setOnClickListener(null);
	}
}
