/*
 * Opens KPSDK_GAMEMSG.db at schema version 1 and defines two kinds of tables: a message table per
 * logged-in user, named from the openid, and the shared tb_user_msg status table keyed by openid
 * and message id. createGameMsgTable is public so GameMsgDao can create the current user's table
 * on demand. onCreate covers only whoever is logged in when the file is first created.
 */
package com.zalrezo.pay.account2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrezo.pay.util.UserUtil;

public class GameMsgDbHelper extends SQLiteOpenHelper {

    public GameMsgDbHelper(Context context) {
        super(context, "KPSDK_GAMEMSG.db", null, 1);
    }

    /**
     * 创建用户消息表
     *
     * @param db
     */
    public void createGameMsgTable(SQLiteDatabase db) {
        // With no logged-in user nothing is created; SQL errors are printed and not rethrown.
        if (UserUtil.getLoginResult() != null) {
            try {
                String sql = "create table if not exists " + gameMsgTable(UserUtil.getLoginResult().getOpenid())
                        + "(msgid varchar(32) primary key not null,title text,"
                        + "time text,content text,url text);";
                db.execSQL(sql);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建用户消息表和消息状态表
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        createGameMsgTable(db);

        String sql = "create table if not exists [tb_user_msg] (" + "     [openid]  varchar(64) NOT NULL,"
                + "    [msgid]     varchar(32) NOT NULL," + "    [hide] INTEGER DEFAULT ( 0 ),"
                + "    [state]   INTEGER DEFAULT ( 0 )," + "    primary key([openid], [msgid])" + ");";
        db.execSQL(sql);
    }

    /**
     * Uses the same identifier quoting as GameMsgDao, so both classes name the same table for a
     * given openid.
     */
    private static String gameMsgTable(String openid) {
        return "\"" + ("tb_game_msg_" + openid).replace("\"", "\"\"") + "\"";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        final String userMsg = "drop from tb_user_msg";
        // Each step is guarded separately, so a failing statement never stops onCreate from
        // running and a downgrade never throws.
        try {
            db.execSQL(userMsg);
        } catch (final Exception e) {
        }
        try {
            onCreate(db);
        } catch (final Exception e) {
        }
    }
}
