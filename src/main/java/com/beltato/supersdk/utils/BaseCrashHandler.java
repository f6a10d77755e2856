/*
 * Installs itself as the process-wide default uncaught-exception handler and, on a crash, writes a
 * report before ending the process. init must run first: it stores the context that the crash path
 * reads and keeps the earlier default handler. uncaughtException hands the throwable to
 * handleException, which fills the shared infos map with package and Build details and then calls
 * saveCrashInfo2File. That method builds a JSON header plus the stack trace, logs it, and writes
 * it to a timestamped file when external storage is mounted. getInstance returns one lazily
 * created instance.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误报告.
 */
public class BaseCrashHandler implements Thread.UncaughtExceptionHandler
{
	public static final String TAG = "KpCrashHandler";

	//系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	//CrashHandler实例
	private static BaseCrashHandler instance;

	/**
	 * Null until init runs; the crash path uses it for the package manager and the package name.
	 */
	private Context mContext = null;//上下文环境

	/** 保存设备的信息  */
	private Map<String, String> infos = new HashMap<String, String>();

	/**
	 * The pattern keeps file names free of colons and spaces, with underscores between the time
	 * parts.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");//用于格式化日期
	/**保证只有一个CrashHandler实例*/

	private BaseCrashHandler() {
	}

	/** 获取CrashHandler实例*/
	public static BaseCrashHandler getInstance() {
		if (instance == null)
			instance = new BaseCrashHandler();
		return instance;
	}

	/**
	 * Returns false only for a null throwable, which lets uncaughtException fall back to the saved
	 * handler; any other throwable is reported and true is returned.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		// Starts a background thread that prepares a Looper and enters its message loop, which
		// blocks that thread until the loop quits.
		new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				Looper.loop();
			}
		}.start();
		collectDeviceInfo(mContext);
		saveCrashInfo2File(ex);
		return true;
	}

	/**
	 * Returns the file name, or null if any step throws; the name is returned even when storage is
	 * not mounted and nothing was written.
	 */
	private String saveCrashInfo2File(Throwable ex) {
		try {

			JSONObject jsonObject=new JSONObject();
			jsonObject.put("crashtitle",""+ex.toString());
			StringBuffer sb = new StringBuffer();

			jsonObject.put("exception",""+ex.getClass().getName());
			jsonObject.put("crashtime",""+System.currentTimeMillis());
			jsonObject.put("package",""+mContext.getPackageName());
			jsonObject.put("devicename",""+Build.MODEL);
			jsonObject.put("rom","");
			// Tells whether the crash is being handled on the main thread by comparing this
			// thread's looper with the main one.
			String threadType=Looper.getMainLooper() == Looper.myLooper()?"主线程 ":"非主线程 ";
			jsonObject.put("thread",threadType);
			jsonObject.put("cpu",""+Build.CPU_ABI);
			jsonObject.put("android",""+Build.VERSION.SDK_INT);
			jsonObject.put("appid",""+KPSuperConstants.APPID);

			// Report layout: one JSON line, then the top-level stack trace.
			sb.append(jsonObject.toString()+"\n");
			Throwable cause = ex.getCause();
			// 循环着把所有的异常信息写入writer中
			StringWriter writer_temp = new StringWriter();
			PrintWriter pw_temp = new PrintWriter(writer_temp);
			while (cause != null) {
				cause.printStackTrace(pw_temp);
				cause = cause.getCause();
			}
			pw_temp.close();
			String result_temp = writer_temp.toString();
			//建立Writer对象，该对象的功能是将异常信息写进字符串中
			StringWriter writer = new StringWriter();
			//建立打印流对象
			PrintWriter pw = new PrintWriter(writer);
			//将异常信息输出到writer对象,这是writer对象的功能.
			//即标准错误输出流(System.err)中看到错误信息的打印文档,写入到当前对象writer中.
			ex.printStackTrace(pw);
			//将writer字符流对象中的错误对象取出并封装成字符串对象.
			sb.append(writer.toString());
			Log.e("kaopusdk", "content:\n"+sb.toString());
			writer.close();
			pw.close();
			String dateString = sdf.format(new Date());
			String fileName = "crash_" + dateString + ".log";//crash_time.log
			// The file is written only when external storage is mounted; the directory chain is
			// created on demand.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
						+ KPSuperConstants.KP_CRASH_PATH + File.separator + KPSuperConstants.PACKAGE_NAME + File.separator + "nosend"
						+ File.separator;
				File file = new File(filePath);
				if (!file.exists())
					file.mkdirs();
				FileOutputStream fos = new FileOutputStream(filePath + fileName);
				fos.write(sb.toString().getBytes());
				fos.close();
			}
			return fileName;
		}
		catch (Exception e) {
			Log.e(TAG, "an error occured while writing log file...", e);
		}
		return null;

	}

	/**
	 * 收集设备参数信息
	 * @param context
	 */
	public void collectDeviceInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			// If the package lookup fails, the method returns early, so the Build fields are
			// skipped as well.
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				infos.put("versionName：", versionName);
				infos.put("versionCode：", versionCode);
			}
		}
		catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "an error occured when collect package info", e);
			return;
		}
		// Reads every static field declared on Build by reflection; a null or unreadable value
		// throws inside the loop and that field is skipped.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			String key = field.getName();
			try {
				String value = field.get(null).toString();
				infos.put(key, value);
			}
			catch (Exception e) {
			}
		}
	}


	/** 初始化*/
	public void init(Context ctx) {
		mContext = ctx;
		// The previous handler is read before this one replaces it, so it can still be delegated
		// to.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();//获取系统默认的UncaughtException处理器
		Thread.setDefaultUncaughtExceptionHandler(this);//设置该CrashHandler为程序 的默认处理器
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		Log.e("kaopusdk", "===============================Crash Begin======================================");
		Log.e("kaopusdk", "==                                                                            ==");
		// Delegates only when handleException returns false (null throwable) and a previous
		// handler exists; otherwise the SDK is released and the process ended.
		if (!handleException(ex) && mDefaultHandler != null) {
			//如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		}
		else {
			Log.e("kaopusdk", "==                                                                          ==");
			Log.e("kaopusdk", "===============================Crash End======================================");
			KPSuperSDK.release();
			// killProcess is followed by System.exit(1) as a second way to end the process.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}
}
