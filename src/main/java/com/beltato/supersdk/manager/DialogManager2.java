/*
 * Keeps one lazily created instance that caches each SDK dialog in its own field. Show methods
 * either reuse the cached dialog or build a new one, and the matching dismiss methods close it and
 * drop the reference. The pause, start, loading and install dialogs are dismissed and shown again
 * on each show call. The advert dialog is rebuilt every time, and the progress dialog is rebuilt
 * whenever a different activity asks for it. onResume shows the install dialog once after
 * setShowOnResume(true), provided download info has been set. dialogState and downloadInfo are
 * only stored here, for other code to set and read.
 */
package com.beltato.supersdk.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.WindowManager;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.callback.NoticeListener;
import com.beltato.supersdk.dialog.AdvertWebDialog;
import com.beltato.supersdk.dialog.PreviewphotosDialog;
import com.beltato.supersdk.dialog.UpdataInstallDialog;
import com.beltato.supersdk.dialog.UpdataPauseDialog;
import com.beltato.supersdk.dialog.UpdataStartDialog;
import com.beltato.supersdk.dialog.UpdateLoadingDialog;
import com.beltato.supersdk.dialog.VerifyActivationCodeDialog;
import com.beltato.supersdk.fq.LoadingDialog;
import com.beltato.supersdk.request.LoginHandler;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Dialog之间的关系
 * 
 */
public class DialogManager2 {
	private static DialogManager2 instance;
	/**
	 * Static, unlike the other dialogs, so it outlives the singleton instance; it is built on the
	 * calling activity and rebuilt when a different activity asks for it.
	 */
	private static ProgressDialog progressDialog;
	private PreviewphotosDialog previewDialog;
	private LoadingDialog alertDialog;
	private AdvertWebDialog advertDialog;
	private UpdataPauseDialog pauseDialog;
	private UpdataStartDialog startDialog;
	private UpdateLoadingDialog loadingDialog;
	private UpdataInstallDialog installDialog;
	private DownloadInfo downloadInfo;
	//当前显示的Dialog
	private int dialogState = -1;
	
	//显示或者隐藏提示安装Dialog
	private boolean showOnResume = false;
	
	private VerifyActivationCodeDialog activationDialog;
	
	private DialogManager2() {
		
	};
	public static DialogManager2 getInstance(){
		if(instance == null){
			instance = new DialogManager2();
		}
		return instance;
	}
	public void setDownloadInfo(DownloadInfo downloadInfo) {
		this.downloadInfo = downloadInfo;
	}
	
	/**
	 * Each dismiss method closes the dialog if there is one and then always nulls the field, so
	 * the next show call builds a fresh instance. Calling a dismiss method when nothing is cached
	 * does nothing.
	 */
	public void dismissAlertDialog() {
		if(alertDialog != null){
			alertDialog.dismiss();
		}
		alertDialog = null;
	}
	public void dismissPreviewDialog() {
		if(previewDialog != null){
			previewDialog.dismiss();
		}
		previewDialog = null;
	}
	public void dismissProgressDialog() {
		if(progressDialog != null){
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
	/**
	 * dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
	 * instance state.
	 */
	public void dismissInstallDialog() {
		if(installDialog != null){
			installDialog.dismissAllowingStateLoss();
		}
		installDialog = null;
	}
	public void dismissPauseDialog() {
		if(pauseDialog != null){
			pauseDialog.dismissAllowingStateLoss();
		}
		pauseDialog = null;
	}
	public void dismissStartDialog() {
		if(startDialog != null){
			startDialog.dismissAllowingStateLoss();
		}
		startDialog = null;
	}
	public void dismissLoadingDialog() {
		if(loadingDialog != null){
			loadingDialog.dismissAllowingStateLoss();
		}
		loadingDialog = null;
	}
	
	public void dismissActivationDialog() {
		if(activationDialog != null){
			activationDialog.customDismiss();
		}
		activationDialog = null;
	}
	
	public int getDialogState() {
		return dialogState;
	}
	
	public DownloadInfo getDownloadInfo() {
		return downloadInfo;
	}
	
	public void setDialogState(int dialogState) {
		this.dialogState = dialogState;
	}
	
	public void setShowOnResume(boolean showOnResume) {
		this.showOnResume = showOnResume;
	}
	
	/**
	 * The install dialog appears only when downloadInfo is set and showOnResume is true, and the
	 * flag is then cleared, so one setShowOnResume(true) gives one showing. If showInstallDialog
	 * throws, the exception is swallowed before the flag is cleared, so the next onResume tries
	 * again.
	 */
	public void onResume(Activity activity){
		Log.i("DialogManagerTest", "onResume");
		try{
			if(downloadInfo != null && showOnResume){
				showInstallDialog(activity);
				showOnResume = false;
			}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * An existing instance is dismissed first and then shown again on the given context, so
	 * repeated calls leave a single copy visible. The same instance is returned each time until
	 * dismissPauseDialog clears it.
	 */
	public UpdataPauseDialog showPauseDialog(Context context) {
		if(pauseDialog == null){
			pauseDialog = new UpdataPauseDialog();
		}else{
			pauseDialog.dismissAllowingStateLoss();
		}
		pauseDialog.dialogFragmentShow(context);
		return pauseDialog;
	}

	public UpdataStartDialog showStartDialog(Context context) {
		if(startDialog == null){
			startDialog = new UpdataStartDialog();
		}else{
			startDialog.dismissAllowingStateLoss();
		}
		startDialog.dialogFragmentShow(context);
		return startDialog;
	}
	
	public UpdateLoadingDialog showLoadingDialog(Context context){
		if(loadingDialog == null){
			loadingDialog = new UpdateLoadingDialog();
		}else{
			loadingDialog.dismissAllowingStateLoss();
		}
		loadingDialog.dialogFragmentShow(context);
		return loadingDialog;
	}
	
	/**
	 * The context, handler and params are used only when the dialog is first built. Later calls
	 * show the cached dialog and ignore new arguments until dismissActivationDialog clears it.
	 */
	public void showActivationDialog(Context context, LoginHandler handler, String params){
		if(activationDialog == null){
			activationDialog = new VerifyActivationCodeDialog(context, handler, params);
		}
		activationDialog.customShow();
	}
	
	/**
	 * Constructor arguments apply only on first creation. If the activity is finishing, the dialog
	 * is not shown but is still cached and returned.
	 */
	public PreviewphotosDialog showPreviewDialog(Activity activity, NoticeListener noticeListener, String params){
		if(previewDialog == null){
			previewDialog = new PreviewphotosDialog(activity, noticeListener, params);
		}else{
			previewDialog.dismiss();
		}
		if (!activity.isFinishing()) {
			previewDialog.show();
		}
		return previewDialog;
	}
	

	public ProgressDialog showProgressDialog(String message, Activity activity) {
		try {
			// The dialog is rebuilt when none exists or when its owner differs from the caller.
			// For example, a call from activity B while A's dialog is cached dismisses A's dialog
			// and builds one owned by B.
			if (progressDialog == null || progressDialog.getOwnerActivity() != activity) {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				progressDialog = new ProgressDialog(activity);
				progressDialog.setOwnerActivity(activity);
				// The application window type shows the dialog in the calling activity's window.
				progressDialog.getWindow().setType(
						WindowManager.LayoutParams.TYPE_APPLICATION);
				progressDialog.setTitle(ReflectResource.getInstance(activity).getString(
						"kp_super_dialog_title"));
				// The message is set only at build time, so a later call from the same activity
				// keeps the earlier text.
				progressDialog.setMessage(message);
			}

			// The isShowing check keeps a repeat call from showing the same dialog again.
			if (!activity.isFinishing() && !progressDialog.isShowing()) {
				progressDialog.show();
			}

		} catch (Exception e) {
			// On any exception the error is only logged, and the method returns whatever
			// progressDialog holds, which may be null or not showing.
			LogUtil.e("DialogManager", e.getMessage());
		}
		return progressDialog;

	}
	
	public UpdataInstallDialog showInstallDialog(Context context){
		if(installDialog == null){
			installDialog = new UpdataInstallDialog();
		}else{
			installDialog.dismissAllowingStateLoss();
		}
		installDialog.dialogFragmentShow(context);
		return installDialog;
	}
	
	/**
	 * Any previous advert dialog is dismissed, and a new one is always built with the given
	 * params; the url is applied after show().
	 */
	public AdvertWebDialog showAdvertDialog(Context context,String url, String params) {
		if(advertDialog != null){
			advertDialog.dismiss();
		}
		advertDialog = new AdvertWebDialog(context,params);
		advertDialog.show();
		advertDialog.setAdvertUrl(url);

		advertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
			@Override
			public void onDismiss(DialogInterface dialog) {
				// The identity check means only the dialog currently held in the field clears it.
				// A dismissal of an earlier advert dialog does not null the newer one.
				if (dialog == advertDialog) {
					dismissAdvertDialog();
				}
			}
		});
		return advertDialog;
	}
	
	public void dismissAdvertDialog() {
		if(advertDialog != null){
			advertDialog.dismiss();
		}
		advertDialog = null;
	}

}
