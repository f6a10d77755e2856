/*
 * Static Android file helpers with no shared state: they build cache and log paths on external
 * storage, copy or unzip bundled assets to disk, turn a Uri into a filesystem path through the
 * MediaStore data column, format byte counts for display, and read a channel string out of the
 * installed APK. Two calls link methods: getCacheFile names its file with getFileName, and
 * getChannelByDataApk locates the APK with getSourceApkPath. Failures inside getCacheFile,
 * writeCharToLogFile, assetFile2sd and the two channel readers are caught and become null or no
 * effect, while unZip and getFileSize throw to the caller.
 */
package com.zalrezo.pay.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.zalrezo.pay.constants.PayConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * 文件工具类
 */
public class FileUtil {
	/*
     * 获取安装时缓存目录地址
     */
    public static File getCacheFile(String url) {

        String sdcardStatus = Environment.getExternalStorageState();
        try {
            if (sdcardStatus.equals(Environment.MEDIA_MOUNTED)) {
                File cacheDir = Environment.getExternalStorageDirectory();
                String filename = getFileName(url);
                File dir = new File(cacheDir.getCanonicalPath() + "/ImageFileCache");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Only the directory is created here; the returned File itself may not exist yet,
                // so the caller creates or writes it.
                return new File(dir, filename);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return null;
    }



	// 按日期追加写入日志文件
	public static void writeCharToLogFile(String log_title, String messages) {
		// Both formats take the same moment: the full time goes inside the log line and the day
		// picks the folder.
		SimpleDateFormat slog = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sDateLog = new SimpleDateFormat("yyyy-MM-dd");
		String timestamp = slog.format(new Date());
		String date = sDateLog.format(new Date());
		// Any exception on the way is swallowed, so logging never reaches the caller.
		try
		{
			// Each entry is one line of title, time and message joined by six bars, e.g.
			// "pay||||||<time>||||||done" plus a newline.
			messages = log_title + "||||||" + timestamp + "||||||" + messages
					+ "\n";
			String log_path = "";
			// 检测外部存储是否可用，可用则写入外部存储，否则写入下载缓存目录
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
			{	
				// One folder per calendar day, so calls on different dates write to different
				// BeltatoLog.txt files.
				log_path = Environment.getExternalStorageDirectory().toString() + File.separator
						+ PayConstants.KP_FOLDER_PATH + PayConstants.KP_LOG_PATH
						+ PayConstants.PackageName + "/"+ date +"/BeltatoLog.txt";
			} else {
				// When external storage is unavailable, the same relative path is built under the
				// download cache directory.
				log_path = Environment.getDownloadCacheDirectory().toString()
						+ File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_LOG_PATH
						+ PayConstants.PackageName + "/"+ date +"/BeltatoLog.txt";
			}
			File file=new File(log_path);
			if(!file.exists()){
			// Parent folders come first, since createNewFile fails while the dated folder does not
			// exist yet.
			File parent = new File(file.getParent());
			parent.mkdirs();
			file.createNewFile();
			}
			// Append mode keeps earlier lines, so every call on the same day adds to one file.
			FileOutputStream os = new FileOutputStream(file, true);
			os.write(messages.getBytes());
			os.close();
		} catch (Exception e) {
		}
	}
    
    /**
     * 将Assets中的文件复制到指定路径
     * FileUtil
     */

    public static void assetFile2sd(Context ctx, String assetsFileName,
                                    String filePath) {

        try {
        	// Creates the target's parent folders, then copies the asset in 1024-byte chunks over
        	// any existing file at filePath; the loop ends when read returns -1 at end of stream.
        	// Errors are printed, not thrown.
        	File dir=new File(filePath).getParentFile();
        	dir.mkdirs();
            OutputStream fos = new FileOutputStream(filePath);
            InputStream is = ctx.getAssets().open(assetsFileName);
            byte[] buffer = new byte[1024];
            int count = is.read(buffer);
            while (count > 0) {
                fos.write(buffer, 0, count);
                count = is.read(buffer);
            }
            fos.flush();
            is.close();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
   	 * 获取真实的文件路径
   	 *
   	 * @param context
   	 * @param imageUri
   	 * @return
   	 */
   	@SuppressWarnings("deprecation")
   	public static String getRealFilePath(final Context context, final Uri imageUri) {
   		// A null Uri gives null; no scheme or the file scheme gives the Uri path as is; the
   		// content scheme gives the DATA column of the first row; any other scheme gives null.
   		if (null == imageUri) return null;
   		final String scheme = imageUri.getScheme();
   		String data = null;
   		if (scheme == null)
   			data = imageUri.getPath();
   		else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
   			data = imageUri.getPath();
   		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

   			// The projection asks only for DATA; a null cursor, no rows or no such column all
   			// leave data null.
   			Cursor cursor = context.getContentResolver().query(imageUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
   			if (null != cursor) {
   				if (cursor.moveToFirst()) {
   					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
   					if (index > -1) {
   						data = cursor.getString(index);
   					}
   				}
   				cursor.close();
   			}
   		}
   		return data;
   	}

    /**
     * 解压缩
     * @param ctx 
     * FileUtil
     */
    public static void unZip(Context ctx, String assetsFileName,
    		String toLocation, boolean reCreate) throws IOException {
    	// Creates toLocation if needed and walks the asset as a zip stream, placing each entry at
    	// toLocation plus separator plus entry name. With reCreate false, existing files and
    	// folders are left alone and getNextEntry passes over the skipped entry's bytes; with
    	// reCreate true, each file is written anew.
    	File file1=new File(toLocation);
		if(!file1.exists()){
			file1.mkdirs();
		}
    	
		InputStream is = ctx.getAssets().open(assetsFileName);		
		ZipInputStream zis = new ZipInputStream(is);
		ZipEntry ze = zis.getNextEntry();
		int size ;
		// One 1 MiB buffer is reused for every entry.
		byte[] buffer = new byte[1024*1024];
		while (ze != null) {
			if (ze.isDirectory()) {
				File fmd = new File(toLocation + File.separator + ze.getName());
				if(reCreate || !fmd.exists()){
					fmd.mkdirs();
				}
			
			} else {
				File file=new File(toLocation + File.separator + ze.getName());
				if(reCreate || !file.exists()){
					file.createNewFile();
						FileOutputStream fout = new FileOutputStream(file);
						
						// ZipInputStream.read returns -1 at the end of the current entry, so this
						// loop copies exactly one entry's bytes.
						while ((size = zis.read(buffer)) > 0) {
							fout.write(buffer,0,size);
						}
						fout.close();
				}
			}
			ze = zis.getNextEntry();
		}
		zis.close();
    }
    
    private static long getFileSize(File f) throws Exception
    {
    	// Returns 0 and creates an empty file when f does not exist; otherwise the size comes from
    	// available() on a new stream.
    	long size = 0;
        if (f.exists())
        {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        }
        else
        {
            f.createNewFile();
            Log.e("获取文件大小","文件不存在!");
        }
        return size;
    }
    
    /* 获取格式化后的文件大小字符串 */
    public static String getFormetFileSize(long size)
    {
    	// Picks the unit by thresholds of 1024, 1024² and 1024³ and prints two decimals; e.g. 1536
    	// gives 1536/1024 = "1.50K", 512 gives "512.00B", and 0 gives ".00B" because the "#" digit
    	// drops a zero integer part.
    	String FormetFileSize = "";
    	DecimalFormat df = new DecimalFormat("#.00");
    	if (size < 1024)
    	{
    		double Kbyte = size;
    		FormetFileSize = df.format(Kbyte) + "B";
    	}
    	else if (size < 1048576)//1048576=1024*1024
    	{
    		double Kbyte = size;
    		FormetFileSize = df.format(Kbyte / 1024) + "K";
    	}
    	else if (size < 1073741824)//1024 * 1024 * 1024 = 1073741824
    	{
    		double Mbyte = size;
    		FormetFileSize = df.format(Mbyte / (1024 * 1024)) + "MB";
    	}
    	else
    	{
    		double Gbyte = size;
    		FormetFileSize = df.format(Gbyte / (1024 * 1024 * 1024)) + "G";
    	}
    	return FormetFileSize;
    }
    
    /*
     * 根据Uri获取文件路径
     */
    public static String getFilePathFromUri(Context context, Uri uri){
    	// uri must not be null, since getScheme is called on it; unlike getRealFilePath, a Uri
    	// without a scheme returns null here.
    	String uriType = uri.getScheme();
    	
    	if(ContentResolver.SCHEME_CONTENT.equals(uriType)){
    		String[] filePathColumn = {MediaStore.Images.Media.DATA};
			Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);  
	
			// Returns null when the cursor is null, empty or lacks the data column.
			String picturePath = null;
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);  
						if (columnIndex > -1) {
							picturePath = cursor.getString(columnIndex);  
						}
					}
				} finally {
					// Closing in finally releases the cursor even when reading the column throws.
					cursor.close();  
				}
			}
			return picturePath;
		}else if(ContentResolver.SCHEME_FILE.equals(uriType)){
			File file = new File(uri.getPath());
			return file.getAbsolutePath();
		}
		return null;
    }
    
    public static String getFileName(String pathandname){
		// Takes the text after the last '/'; with no slash lastIndexOf gives -1, so start+1 is 0
		// and the whole string returns, e.g. "a/b/c.txt" gives "c.txt", "c.txt" gives "c.txt" and
		// "a/" gives "".
		int start=pathandname.lastIndexOf("/");
		return pathandname.substring(start+1);
	}
    
    /**
     * 从数据拆分包中读取渠道
     */
 	public static String getChannelByDataApk(Context context) {
 		// Reads the last 50 bytes of the APK and returns the text after the last '=' in them, e.g.
 		// a tail ending "...key=abc" gives "abc"; with no '=' the whole 50-byte string is
 		// returned. An empty path or any exception gives null.
 		String resultChannel = null;
 		String path = getSourceApkPath(context);
 		if (TextUtils.isEmpty(path))
 			return resultChannel;
 		try {
 			FileInputStream fin = new FileInputStream(path);
 			// available() serves as the file length here, so the skip lands 50 bytes before the
 			// end.
 			fin.skip(fin.available() - 50);
 			byte[] fileContent = new byte[50];
 			fin.read(fileContent);
 			fin.close();
 			String[] splitChannel = new String(fileContent).split("=");
 			resultChannel = splitChannel[splitChannel.length - 1];
 		} catch (Exception ex) {
 			ex.printStackTrace();
 		}
 		return resultChannel;
 	}

    /**
     * 获取安装包apk的路径
     */
	public static String getSourceApkPath(Context context) {
		if(TextUtils.isEmpty(context.getPackageName()))
			return null;
		try {
			// Looks up the app's own package; sourceDir is the path of its installed APK file.
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
			return appInfo.sourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

    /**
     * 从META-INF中获取渠道号
     */
 	public static String getChannelByMetaInfo(Context context) {
 		if (context == null)
 			return null;
		// sourceDir is the APK file itself, so the entry is read from it as a zip archive; when
		// opening fails, null is returned.
		String metaPath = "META-INF/Channel.ini";

		ZipFile zip = null;
		Properties pro;
		try {
			zip = new ZipFile(context.getApplicationInfo().sourceDir);
			ZipEntry entry = zip.getEntry(metaPath);
			pro = new Properties();
			pro.load(zip.getInputStream(entry));

			// A missing entry or a missing ChannelKey both end in an exception that the catch
			// below handles, so the method returns null.
			return pro.get("ChannelKey").toString();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally also runs on the return path, so the archive is closed whether or not
			// the key was found.
			if (zip != null) {
				try {
					zip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// 未获取到渠道号
		return null;
	}
}
