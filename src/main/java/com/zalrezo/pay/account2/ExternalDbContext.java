/*
 * Redirects SQLite database files for a wrapped Context to a fixed directory on external storage,
 * or under the download cache directory when no card is mounted. getDatabasePath builds that path,
 * creates missing directories and an empty file, and falls back to the normal app-private path if
 * the file cannot be created. Both openOrCreateDatabase overrides open whatever path it returns.
 */
package com.zalrezo.pay.account2;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.zalrezo.pay.constants.PayConstants;

import java.io.File;
import java.io.IOException;

/**
 * 
 * 数据库放在外置存储卡上的封装继承
 * 
 * 
 */

public class ExternalDbContext extends ContextWrapper {

    public ExternalDbContext(Context context) {
	super(context);
    }

    @Override
    public File getDatabasePath(String name) {
	// 判断是否存在sd卡
	boolean sdExist = android.os.Environment.getExternalStorageState().equals(
		android.os.Environment.MEDIA_MOUNTED);
	String dbDir = null;
	// Only the MEDIA_MOUNTED state counts as available; read-only or any other state takes the
	// internal branch.
	if (sdExist) {
	    // 获取sd卡路径
	    dbDir = android.os.Environment.getExternalStorageDirectory().toString() + File.separator
		    + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH + PayConstants.KP_DB_PATH;// 数据库所在目录
	} else {
	    // 没有SD卡，内置存储器的路径
	    dbDir = android.os.Environment.getDownloadCacheDirectory().toString() + File.separator
		    + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH + PayConstants.KP_DB_PATH;
	}
	String dbPath = dbDir + "/" + name;// 数据库路径
	File dirFile = new File(dbDir);
	// The mkdirs result is ignored; if the directory is still missing, createNewFile throws
	// IOException below, which leads to the fallback path.
	if (!dirFile.exists()) {
	    dirFile.mkdirs();
	}
	boolean isFileCreateSuccess = false;
	File dbFile = new File(dbPath);
	if (!dbFile.exists()) {
	    try {
		isFileCreateSuccess = dbFile.createNewFile();
	    } catch (final IOException e) {
		isFileCreateSuccess = false;
		e.printStackTrace();
	    }
	} else {
	    isFileCreateSuccess = true;
	}
	// A pre-existing file counts as success, so an existing database at that location is reused
	// rather than replaced.
	if (isFileCreateSuccess)
	    return dbFile;
	else
	    return super.getDatabasePath(name);
    }

    /**
     * @see ContextWrapper#openOrCreateDatabase(String, int, CursorFactory)
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
	// The mode and cursor factory arguments are not passed on; the database opens at the resolved
	// path with the default factory.
	return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    /**
     * @see ContextWrapper#openOrCreateDatabase(String, int,
     *      CursorFactory, DatabaseErrorHandler)
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
	    DatabaseErrorHandler errorHandler) {
	return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
