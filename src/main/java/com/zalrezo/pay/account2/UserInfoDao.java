/*
 * Runs maintenance on the User_info table, opening it through ExternalDbContext so the database
 * file is placed on external storage when a card is mounted.
 */
package com.zalrezo.pay.account2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * UserInfo的数据库操作，
 * 
 * 
 */
public class UserInfoDao {

    private UserDbHelper userHelper;
    private SQLiteDatabase userDb;

    public UserInfoDao(Context context) {
	ExternalDbContext extenalDbContext = new ExternalDbContext(context);
	userHelper = new UserDbHelper(extenalDbContext);
    }

    /**
     * 留存一个,其余删除
     */
    public void removeAllButLast() {
	this.userDb = this.userHelper.getReadableDatabase();

	// No ORDER BY is given, so which row counts as last depends on SQLite's scan order.
	Cursor cursor = userDb.query("User_info", null, null, null, null, null, null);
	// On an empty table nothing is deleted; otherwise every row whose userid differs from the last
	// row's is removed.
	if (cursor.moveToLast()) {
	    cursor.moveToLast();
	    String userid = cursor.getString(cursor.getColumnIndex("userid"));    // 找最后
	    userDb.delete("User_info", "userid!=?", new String[] { userid });
	}
	cursor.close();
	userDb.close();
    }

}
