/*
 * Asks whether to abandon or continue an update. Abandoning removes the system DownloadManager job
 * whose id is stored in the DownLoadSp preferences, pauses the SDK download task and kills the
 * process. Continuing reads the dialog state from DialogManager2: states -1 and 1 reopen the start
 * dialog, state 3 reopens the install dialog, and the pause dialog is dismissed in every case.
 */
package com.beltato.supersdk.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class UpdataPauseDialog extends BaseDialogFragment implements android.view.View.OnClickListener{
	View contentView;
	ImageView kp_close_updata_iv;
	TextView kp_esc_updata_tv;
	TextView kp_continue_updata_tv;
	
	@Override
    public void initListener() {
        super.initListener();
        kp_close_updata_iv.setOnClickListener(this);
        kp_esc_updata_tv.setOnClickListener(this);
        kp_continue_updata_tv.setOnClickListener(this);
    }

    @Override
    public void removeListener() {
        super.removeListener();
        kp_close_updata_iv.setOnClickListener(null);
        kp_esc_updata_tv.setOnClickListener(null);
        kp_continue_updata_tv.setOnClickListener(null);
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The close icon and the cancel text do the same thing; the icon is hidden in onCreateView
		// but keeps its listener.
		if(id == kp_close_updata_iv.getId() || kp_esc_updata_tv.getId() == id){
			SharedPreferences sp2 = mContext.getSharedPreferences("DownLoadSp", Context.MODE_PRIVATE);
			// The id is stored as a string; the default "-1" means no job was recorded, so remove
			// is skipped.
			long enqueue = Long.valueOf(sp2.getString("DownLoadId", "-1")).longValue();
			DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
			if(enqueue != -1){
				downloadManager.remove(enqueue);
			}
			// Pauses the SDK's own record of the task after the system job is removed.
			BaseDownloadOperate.pauseDownloadTask(mContext, DialogManager2.getInstance().getDownloadInfo());
			// Ends the app right after cancelling, so nothing after this point runs.
			Process.killProcess(Process.myPid());
		}else if(kp_continue_updata_tv.getId() == id){//更新或安装
			int dialogState = DialogManager2.getInstance().getDialogState();
			// Any other state only dismisses this dialog, without opening another.
			switch (dialogState) {
			case -1:
			case 1:
				DialogManager2.getInstance().showStartDialog(mContext);
				break;
			case 3:
				DialogManager2.getInstance().showInstallDialog(mContext);
				break;
				default:
				break;
			}
			DialogManager2.getInstance().dismissPauseDialog();
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_update_both");
		
		kp_close_updata_iv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_close_updata_iv");
		kp_esc_updata_tv = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_esc_updata_tv");
		kp_continue_updata_tv = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_continue_updata_tv");
		// INVISIBLE hides the icon but keeps its space in the layout.
		kp_close_updata_iv.setVisibility(View.INVISIBLE);
		return contentView;
	}
	
	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public UpdataPauseDialog(){
		
	}

	public UpdataPauseDialog(Context context) {
		super(context);
		
	}

}
