/*
 * Hands the current login over to a separate companion package and opens it, or gets that package
 * installed. jumpToFlbApk first writes the login fields as DES-encoded JSON to a fixed file under
 * external storage. It then asks PayApi for the package's details. If the package is installed, it
 * starts it after a two-second loading dialog. Otherwise it offers a download, checks the file's
 * MD5 and starts the system installer. readLoginJson and loadLoginResult read that same file back
 * and delete it, so each saved login can be consumed once.
 */
package com.zalrezo.pay.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.constants.DownLoadConstants;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.callback2.ApkInfoCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.dialog2.DownloadDialog;
import com.zalrezo.pay.dialog2.DownloadFlbDialog;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MD5Util;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.download.BaseDownloadOperate;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.download.DownloadWorker;
import com.beltato.supersdk.utils.download.intf.IConnectedCallBack;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class FlbJumpManager {

	private static FlbJumpManager mInstance;

	/**
	 * Replaced on every startAfterDelay. SplashDelayTask reads the field only when it fires, so it
	 * posts to whichever Handler was assigned most recently.
	 */
	Handler startHandler = null;
	
	private FlbJumpManager() {
	}

	public static FlbJumpManager getInstance() {
		if (mInstance == null) {
			mInstance = new FlbJumpManager();
		}

		return mInstance;
	}
	
	public static JSONObject readLoginJson(){
		try {
			// Uses the external storage root when it is mounted, otherwise the download cache
			// directory. writeLoginFile uses the same expression, so both resolve the same path.
			String path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
					? Environment.getExternalStorageDirectory().toString()
							: Environment.getDownloadCacheDirectory().toString();
					
			path = path + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_JUMP_AUTOLOGIN;
			
			File file = new File(path);
			File fileFolderPath = file.getParentFile();
			// The folder is created even on this read path.
			if (!fileFolderPath.exists() || !fileFolderPath.isDirectory()) {
				fileFolderPath.mkdirs();
			}

			// A missing file means nothing was saved, and the method returns null without
			// throwing.
			if(!file.exists()){
				return null;
			}
			
			InputStreamReader reader = new InputStreamReader(new FileInputStream(file));
			BufferedReader br = new BufferedReader(reader);
			String line = "";
			String resultStr = "";
			// Line breaks are dropped while joining the lines, before decoding.
			while((line = br.readLine()) != null){
				resultStr += line;
			}
			br.close();
			// The file is deleted before decoding, so a decode or JSON failure still consumes it,
			// and a second read returns null.
			file.delete();
			JSONObject obj = new JSONObject(DesUtil.decode(resultStr));
			
			return obj;
			
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	/**
	 * 尝试启动福利宝
	 * @param actionType 要执行的操作code
	 * @param actionData 要执行的操作data
	 */
	public void jumpToFlb(Context context, boolean startMain, int actionType, String actionData){
		// Always asks for a silent download.
		jumpToFlbApk(context, true, startMain, actionType, actionData);

	}

	// 显示加载框，延时后启动界面
	private void startAfterDelay(final Context context, final Intent intent){
		// The Handler is created on the calling thread, which must have a Looper. Its message
		// closes the dialog and then starts the intent.
		DialogManager.getInstance().showStartAppLoadingDialog(context);
		startHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				DialogManager.getInstance().closeStartAppLoadingDialog();
				context.startActivity(intent);
			}
		};
		(new Thread(new SplashDelayTask())).start();
	}
	public class SplashDelayTask implements  Runnable
	{
		@Override
		public void run() {
			try {
				// The 2000 ms pause is what keeps the loading dialog on screen.
				Thread.sleep(2000);
				startHandler.sendEmptyMessage(0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Writes the keys "u", "tel", "p" and "ua", which loadLoginResult reads back. The "" + prefix
	 * turns a null value into the text "null".
	 */
	public static void saveLoginInfo(Context context){
		String userName = AccountStore.getSavedUsername(context);
		String userId = AccountStore.getSavedUserId(context);
		boolean isTeleLogin = AccountStore.hasLoggedIn(context);
		String password = "";
		// The password lookup depends on hasLoggedIn: it is keyed by the user name when true, and
		// by the user id otherwise.
		if(isTeleLogin){
			password = AccountStore.getString(userName, context);
		}else{
			password = AccountStore.getStoredValue(userId, context);
		}
		JSONObject obj = new JSONObject();
		try {
			obj.put("u", ""+userId);
			obj.put("tel", isTeleLogin);
			obj.put("p", ""+password);
			obj.put("ua", ""+userName);
			writeLoginFile(obj.toString());
			CLog.d("write","写入登录信息");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void jumpToFlbApk(Context context, boolean needSilent, boolean startMain,
						  final int actionType, final String actionData) {
		CLog.d("jumpApk", "启动福利宝APK:; 请求code"+actionType);
		// 保存登录信息
		saveLoginInfo(context);
		final Context applicationContext = context.getApplicationContext();
		Log.e("jumpAPK", "获取福利宝信息");
		PayApi.getApkInfo(context, new ApkInfoCallback(context) {
			@Override
			public void onSuccess(final APKResultInfo result) {
				CLog.d("jumpAPK", "获取到福利宝APK信息:" + result);
				Log.e("jumpAPK", "获取到福利宝APK信息:" + result);
				boolean isInstalled = isPackageInstalled(applicationContext,result.getPackname());
				if(isInstalled){
					CLog.d("jumpAPK", "已经安装flb:"+startMain);
					if(startMain){
						try {
							// actionType 3 opens the package's launch activity. Any other value
							// targets the activity named in the result and passes the action and
							// data as string extras.
							if (actionType == 3) {
								CLog.d("jumpAPK", "启动福利包主页:" + result);
								Intent mInentent = context.getPackageManager()
										.getLaunchIntentForPackage(result.getPackname()+"");

								startAfterDelay(context, mInentent);
							} else {
								CLog.d("jumpAPK", "启动福利宝指定界面:" + actionType+";"+actionData);
								Intent intent = new Intent();
								ComponentName cn = new ComponentName(result.getPackname(), result.getActivity());
								Bundle bundle = new Bundle();
								bundle.putString("actiontype", actionType+"");
								bundle.putString("data", actionData+"");
								// The extras are strings, so a null actionData arrives as "null".
								bundle.putString("appid", UserUtil.getLoginResult().getKpzsgameid()+"");

								intent.putExtras(bundle);
								intent.setComponent(cn);
								intent.setAction("Android.intent.action.VIEW");
								startAfterDelay(context,intent);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}else{
					// Runs when the package is missing. When the dialog reports success, the
					// installer starts only if the downloaded file exists and its MD5 matches
					// result.getMd5(). Otherwise the user is offered the URL through the
					// non-silent download path. A false result does nothing.
					DownloadFlbDialog.show(context, result, needSilent, new DownloadFlbDialog.DownloadCallback() {
						@Override
						public void onResult(boolean success) {
							if (success) {
								File file = new File(DownLoadConstants.getGameDownloadPath(context,
										"goody_bag.apk"));
								CLog.d("jumpAPK", "APK已下载, 验证安装包:"+file.getAbsolutePath()+";;md5:"+result.getMd5());
								if(file.exists() && MD5Util.checkFileMd5(file, result.getMd5())){
									UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.DOWNLOAD_FLB_HIDE_INSTALL);
									Intent intent = new Intent();
									intent.setAction("android.intent.action.VIEW");
									intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
									startAfterDelay(context, intent);
								}else{
									//如果不校验过
									CLog.d("jumpAPK", "md5验证失败");
									downloadApk(context, result.getUrl(), result.getMd5(), false, new DownloadCallback() {
										
									});
								}
							}
						}
					});
				}

			}
			
			@Override
			public void onError() {
				// Any failure fetching the package details only shows a toast.
				ToastUtil.showToast("请稍后重试", context);
			}
		});
	}

	/**
	 * 下载APK
	 */
	public static void downloadApk(final Context context, final String url, String md5,
							final boolean needSilent, final DownloadCallback callback) {
		CLog.d("jumpAPK", "开始下载apk");
		try {
			// A silent download runs only while Wi-Fi is enabled. Without Wi-Fi this call does
			// nothing.
			if (needSilent) {
				if(TelephoneUtil.isWifiEnable(context)){
					CLog.d("download","开始静默下载");
					DownloadInfo downloadInfo = new DownloadInfo();
					downloadInfo.setSaveDir(context.getExternalFilesDir(null).getAbsolutePath());
					downloadInfo.setDownloadWorkerClassName(DownloadWorker.class.getName());
					downloadInfo.setIdentification(url);
					downloadInfo.setSaveName("goody_bag.apk");
					downloadInfo.setUrl(url);
					CLog.d("download","下载信息:"+downloadInfo.getSaveDir()+"/"+downloadInfo.getSaveName()+";;;;"+downloadInfo.getUrl());
					// The same DownloadInfo is handed to addNewDownloadTask when the
					// IConnectedCallBack fires.
					BaseDownloadOperate.addNewDownloadTask2(context, downloadInfo, new IConnectedCallBack() {
						@Override
						public void doTask() {
							BaseDownloadOperate.addNewDownloadTask(context, downloadInfo);
						}
					});
				}
			} else {
				// The non-silent path does not download in-app. On confirm it opens the URL with
				// ACTION_VIEW.
				DownloadDialog.showDownloadDialog(context, new DownloadDialog.Callback() {
					@Override
					public void onConfirm(boolean confirm) {
						if (confirm) {
							try{
								Uri uri = Uri.parse(url+"");
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								context.startActivity(intent);
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * "tel" is read with getBoolean, so a missing key throws and the method returns null. The
	 * other fields default to an empty string. Reading the file deletes it.
	 */
	public static LoginResult loadLoginResult(){
		JSONObject obj = readLoginJson();
		if(obj != null){
			try {
				LoginResult result = new LoginResult();
				result.setTelLogin(obj.getBoolean("tel"));
				result.setAccount(obj.optString("u",""));
				result.setTele(obj.optString("ua",""));
				result.setPassword(obj.optString("p",""));
				
				return result;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 加密后写入登录文件
	 * @param content
	 */
	public static void writeLoginFile(String content){
		try {
			CLog.d("saveauto","保存自动信息");
			// The whole JSON is encoded before writing, and readLoginJson decodes it the same way.
			content = DesUtil.encode(""+content);
			CLog.d("saveauto","保存自动信息加密");
			String path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
					? Environment.getExternalStorageDirectory().toString()
							: Environment.getDownloadCacheDirectory().toString();
					
			path = path + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_JUMP_AUTOLOGIN;
			
			File file = new File(path);
			File fileFolderPath = file.getParentFile();
			if (!fileFolderPath.exists() || !fileFolderPath.isDirectory()) {
				fileFolderPath.mkdirs();
			}

			if(!file.exists()){
				file.createNewFile();
			}
			
			// FileOutputStream without the append flag replaces any earlier content, so only the
			// latest login is kept.
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file));
			BufferedWriter bw = new BufferedWriter(writer);
			bw.write(""+content);
			bw.flush();
			writer.close();		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 是否已经安装
	 * @param ctx
	 * @param pkname
	 * @return
	 */
	public static boolean isPackageInstalled(Context ctx,String pkname) {
		// Any exception, such as an unknown package name, leaves pi null, and the method reports
		// false.
		PackageInfo pi = null;
		try {
			pi = ctx.getPackageManager().getPackageInfo(pkname+"", 0);
		} catch (Exception e) {
		}
		if (pi != null) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Declares no methods, so implementations are empty anonymous classes.
	 */
	public interface DownloadCallback {

	}


	/**
	 * 获取ini中的外部自动登录开关
	 * @param context
	 * @return
	 */
	public static boolean isExternalAutoLoginEnabled(Context context) {
		// Reads ExternalAutoLogin from the KPFLB.ini asset. parseBoolean returns true only for
		// "true", ignoring case. A missing file or key throws, which is caught and returned as
		// false.
		try {
			Properties properties = new Properties();
			properties.load(context.getResources().getAssets().open("KPFLB.ini"));// 读取配置文件
			String str = properties.get("ExternalAutoLogin").toString();
			boolean redisplay = Boolean.parseBoolean(str);// 字符串转换成布尔值
			return redisplay;
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
			return false;
		}
	}

}
