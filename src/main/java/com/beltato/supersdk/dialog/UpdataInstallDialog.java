/*
 * Final step of an update: asks the user to install the downloaded package, go back to the pause
 * dialog, or open the download URL in a browser. The install button calls fileMd5Check, which
 * hashes the file on a background thread and posts the hash to handler. handleMessage compares it,
 * ignoring case, with the identification in DialogManager2's download info and installs through
 * ApkInstaller on a match. On a mismatch or error the file is deleted, an error toast appears and
 * the start dialog replaces this one. The runing flag blocks a second check while one is in
 * progress.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.install.ApkInstaller;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.MD5Util;
import com.beltato.supersdk.utils.PackageUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.File;

public class UpdataInstallDialog extends BaseDialogFragment implements android.view.View.OnClickListener{
	View contentView;
	View btnBrowser;
	TextView kp_up_step_install_tv;
	ImageView kp_close_install_iv;
	
	
	private boolean runing = false;
	
	/**
	 * Built once, when the fragment is constructed, from the save directory and save name of
	 * DialogManager2's current download info, joined with no separator added.
	 */
	String filepath = DialogManager2.getInstance().getDownloadInfo().getSaveDir()+DialogManager2.getInstance().getDownloadInfo().getSaveName();
	
	
	/**
	 * Bound to the looper of the thread that creates the fragment, so the toast and dialog changes
	 * in handleMessage run there; msg.obj carries the file hash.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			// Creates the shared ApkInstaller if needed and points it at this context and file
			// before comparing.
			if(ApkInstaller.instance == null){
				ApkInstaller.instance = new ApkInstaller();
			}
			ApkInstaller apkInstaller = ApkInstaller.instance;
			apkInstaller.setActivity(mContext);
			apkInstaller.setApkPath(filepath);
			try {
				//对比md5值
				String md5check = DialogManager2.getInstance().getDownloadInfo().getIdentification();
				LogUtil.d("UpdataInstallDialog","文件计算MD5："+msg.obj.toString().toUpperCase());
				LogUtil.d("UpdataInstallDialog","后台配置MD5："+md5check.toUpperCase());
				// Both sides are upper-cased, so hex hashes match whatever their letter case; for
				// example, "ab12" equals "AB12".
				if(msg.obj.toString().toUpperCase().equals(md5check.toUpperCase())){
					apkInstaller.checkAndInstall();
				}else{
					// On a mismatch the file is deleted, the user is told, and the start dialog
					// replaces this one.
					File file = new File(filepath);
					if(file.exists()){
						file.delete();
					}
					ToastUtil.showToast(""+ReflectResource.getInstance(mContext).getString("kp_super_file_error"),mContext);
					DialogManager2.getInstance().showStartDialog(mContext);
					DialogManager2.getInstance().dismissInstallDialog();
				}
				// Cleared in both branches so the install button can start another check.
				runing = false;
			} catch (Exception e) {
				runing = false;
				com.beltato.supersdk.utils.LogUtil.e(e.getMessage());
				File file = new File(filepath);
				if(file.exists()){
					file.delete();
				}
				ToastUtil.showToast(""+ReflectResource.getInstance(mContext).getString("kp_super_file_error"),mContext);
				DialogManager2.getInstance().showStartDialog(mContext);
				DialogManager2.getInstance().dismissInstallDialog();
			}
			
			
			return false;
		}
	});
	/**
	 * Sets runing, then hashes the file on a new thread; the result arrives through handler, and
	 * the method always returns false.
	 */
	private boolean fileMd5Check(final String filepath){
		runing = true;
		try {
			new Thread(new Runnable(){
				public void run(){
					try {
						File file = new File(filepath);
						Message msg = new Message();
						msg.obj = MD5Util.getFileMd5(file);
						handler.sendMessage(msg);
					} catch (Exception exception) {
						runing = false;
						PackageUtil.installApplicationNormal(mContext, filepath);
						Process.killProcess(Process.myPid());
					}
				}
			}).start();
		} catch (Exception e) {
			runing = false;
			com.beltato.supersdk.utils.LogUtil.e(e.getMessage());
			PackageUtil.installApplicationNormal(mContext, filepath);
			Process.killProcess(Process.myPid());
		}
		return false;
	}
	
	@Override
    public void initListener() {
        super.initListener();
        kp_up_step_install_tv.setOnClickListener(this);
        kp_close_install_iv.setOnClickListener(this);
        btnBrowser.setOnClickListener(this);
    }

    @Override
    public void removeListener() {
        super.removeListener();
        kp_up_step_install_tv.setOnClickListener(null);
        kp_close_install_iv.setOnClickListener(null);
        btnBrowser.setOnClickListener(null);
    }

	@Override
	public void onClick(View v) {
		if(v.getId() == kp_up_step_install_tv.getId()){
			DialogManager2.getInstance().getDownloadInfo().getIdentification();
			if(!TextUtils.isEmpty(filepath)){
				// While a check is running, a toast is shown instead of starting a second one.
				if(runing){
					ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_super_file_checking"),mContext);
					return;
				}
				fileMd5Check(filepath);
			}
		}else if(v.getId() == kp_close_install_iv.getId()){
			// State 3 makes the pause dialog's continue button reopen this install dialog.
			DialogManager2.getInstance().setDialogState(3);
			DialogManager2.getInstance().showPauseDialog(mContext);
			customDismiss();
		}else if(v.getId() == btnBrowser.getId()){//启动手机内置浏览器
			try {
				// Any exception from parsing the URL or starting the viewer activity is ignored.
				Uri uri = Uri.parse(DialogManager2.getInstance().getDownloadInfo().getUrl());    
		        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		        startActivity(intent);
			} catch (Exception e) {
			}
		}
		
	}

	/**
	 * Cancelling adds no action of its own.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Widgets are looked up by resource name; their listeners are attached separately in
		// initListener.
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_update_install");
		kp_up_step_install_tv = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_up_step_install_tv");
		kp_close_install_iv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_close_install_iv");
		btnBrowser = ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_login_forget_pwd_bt");
		return contentView;
	}

	
	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public UpdataInstallDialog(){
		
	}
	
	public UpdataInstallDialog(Context context) {
		super(context);
		
	}
}
