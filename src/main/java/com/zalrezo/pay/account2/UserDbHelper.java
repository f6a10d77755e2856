/*
 * Opens KPSDK.db at schema version 1 and creates the User_info table on first open. userid and
 * password are required, and unique(userid) allows at most one row per userid. onUpgrade does
 * nothing.
 */
package com.zalrezo.pay.account2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDbHelper extends SQLiteOpenHelper {

    public UserDbHelper(Context context) {
        super(context, "KPSDK.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id autoincrements, so ids of new rows only grow and are never reused after a delete.
        String sql = "create table if not exists User_info(id integer primary key autoincrement,userid text not null,"
                + "ucuid text,password text not null,username text,"
                + "ucusername text,description text,img text,"
                + "email text,tele text,isTelLogin"
                + " integer, unique(userid));";
        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
