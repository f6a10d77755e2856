/*
 * Persists per-user game messages in SQLite together with their read and hidden status. Each
 * user's messages live in their own table named from the openid, while tb_user_msg holds one
 * status row per openid and message; queries left-join the two, so a message with no status row
 * counts as visible and unread. Methods that touch the per-user table first have GameMsgDbHelper
 * create the logged-in user's table, then open a connection into the shared db field and close it
 * at the end.
 */
package com.zalrezo.pay.account2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalrezo.pay.model.kpresponse.GameMsgInfo;
import com.zalrezo.pay.model.response.UserGameMsgResult;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏消息DAO
 *
 */
public class GameMsgDao {
    private GameMsgDbHelper helper;
    private SQLiteDatabase db;

    private static GameMsgDao instance;

    /**
     * Lazily creates one shared instance; the helper keeps the context from the first call.
     */
    public static GameMsgDao getInstance(Context context) {
        if (instance == null) {
            synchronized (GameMsgDao.class) {
                instance = new GameMsgDao(context);
            }
        }
        return instance;
    }

    private GameMsgDao() {

    }

    public GameMsgDao(Context context) {
        helper = new GameMsgDbHelper(context);
    }

    /**
     * Quotes the table name as a SQL identifier, doubling any embedded double quote, so an openid
     * of ab"c gives "tb_game_msg_ab""c" and cannot end the identifier early.
     */
    private static String gameMsgTable(String openid) {
        return "\"" + ("tb_game_msg_" + openid).replace("\"", "\"\"") + "\"";
    }

    public void saveMessages(String openid, List<UserGameMsgResult> gameMsgs) {
        CLog.d("gamemsg", "添加消息:" + openid + "; " + gameMsgs);
        try {
            SQLiteDatabase temp = helper.getWritableDatabase();
            helper.createGameMsgTable(temp);
            db = helper.getWritableDatabase();
            // An empty openid or an empty list still creates the table but inserts nothing.
            if (TextUtils.isEmpty(openid) || gameMsgs == null || gameMsgs.size() == 0) {
                return;
            }
            ContentValues cv = new ContentValues();
            for (UserGameMsgResult gameMsg : gameMsgs) {
                cv.put("msgid", gameMsg.getMid());
                cv.put("title", gameMsg.getMtitle());
                cv.put("content", gameMsg.getMcontent());
                cv.put("url", gameMsg.getUrl());
                cv.put("time", gameMsg.getMtime());

                // msgid is the primary key, so inserting an id that is already stored fails for
                // that row only; SQLiteDatabase.insert returns -1 instead of throwing, and the
                // loop continues.
                db.insert(gameMsgTable(openid), null, cv);
            }
            db.close();
        }catch (final Exception e){

        }
    }

    /**
     * 根据用户id查询消息
     *
     * @param openid   用户id
     * @param page     从0开始
     * @param pageSize 每页条目
     * @return 消息集合
     */
    public List<GameMsgInfo> queryMessages(String openid, final int page, final int pageSize) {
        CLog.d("gamemsg", "开始查询消息列表:" + openid);
        try {
            SQLiteDatabase temp = helper.getWritableDatabase();
            helper.createGameMsgTable(temp);

            db = helper.getReadableDatabase();
            List<GameMsgInfo> list = new ArrayList<GameMsgInfo>();
            // The subquery keeps only this openid's status rows before the join. Messages whose
            // status has hide = 1 are dropped, and messages without any status row are kept. Rows
            // come newest first, ordered by the time column as text.
            String sql = "select  a.[msgid] , a.[title] , a.[content] , a.[time] , a.[url] , b.[state]    from " + gameMsgTable(openid)
                    + " a left join    (select * from [tb_user_msg] c where c.[openid] = ?) b on a.[msgid] = b.[msgid] where b.[hide] != 1 or b.[hide] is null order by a.[time] desc limit ";
            // LIMIT offset, count: page 2 with pageSize 10 gives "limit 20, 10", which is rows 21
            // to 30.
            sql = sql + (page * pageSize) + ", " + pageSize;
            Cursor cursor = db.rawQuery(sql, new String[]{openid});

            // moveToFirst is false when there are no rows, so an empty list comes back, not null.
            if (cursor.moveToFirst()) {
                for (final String columnName : cursor.getColumnNames()) {
                    CLog.d("gamemsg", "存在数据, 列名集合:" + columnName + "," + cursor.getString(cursor.getColumnIndex(columnName)));
                }
                do {
                    GameMsgInfo msgInfo = new GameMsgInfo();
                    UserGameMsgResult msg = new UserGameMsgResult();
                    msg.setMcontent(cursor.getString(cursor.getColumnIndex("content")));
                    msg.setMid(cursor.getString(cursor.getColumnIndexOrThrow("msgid")));
                    msg.setMtime(cursor.getString(cursor.getColumnIndex("time")));
                    msg.setMtitle(cursor.getString(cursor.getColumnIndex("title")));
                    msg.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    msgInfo.setGameMsg(msg);
                    int state = cursor.getColumnIndex("state");
                    // A missing status row yields a NULL state, which is reported as 0 (unread);
                    // otherwise the stored state is used.
                    msgInfo.setIsRead(cursor.getType(state) == Cursor.FIELD_TYPE_NULL ? 0 : cursor.getInt(state));
                    list.add(msgInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return list;
        }catch (final Exception e){
            // Any exception returns null, so callers must handle null as well as an empty list.
            return null;
        }
    }

    public int countUnread() {
        CLog.d("gamemsg", "获取未读消息数");
        // With no logged-in user there is no openid to name the table, so the count is 0.
        if (UserUtil.getLoginResult() == null) {
            return 0;
        }

        String openid = UserUtil.getLoginResult().getOpenid();

        try {
            SQLiteDatabase temp = helper.getWritableDatabase();
            helper.createGameMsgTable(temp);

            db = helper.getReadableDatabase();

            // Unread means not hidden and with state 0 or no status row at all; count(*) always
            // returns exactly one row.
            String sql = "select count(*) "
                    + "    from " + gameMsgTable(openid)
                    + " a left join    (select * from [tb_user_msg] c where c.[openid] = ?) b on a.[msgid] = b.[msgid] where"
                    + " (b.[hide] != 1 or b.[hide] is null) and (b.[state] = 0 or b.[state] is null)";
            Cursor cursor = db.rawQuery(sql, new String[]{openid});

            int mun = 0;
            if (cursor.moveToFirst()) {
                mun = cursor.getInt(0);
            }
            cursor.close();
            db.close();
            return mun;
        }catch (final Exception e){
            return 0;
        }
    }

    public void markAsRead(String openid, String msgid) {
        CLog.d("gamemsg", "设置消息为已读" + openid + "," + msgid);
        db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(msgid)) {
            return;
        }

        cv.put("openid", openid);
        cv.put("msgid", msgid);
        cv.put("state", 1);
        cv.put("hide", 0);
        // replace removes any row with the same (openid, msgid) key before inserting, so marking a
        // message read also sets hide back to 0 if it was hidden.
        db.replace("tb_user_msg", null, cv);
        db.close();
    }

    public void hideMessage(String openid, String msgid) {
        CLog.d("gamemsg", "开始删除消息:" + msgid);
        db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(msgid)) {
            return;
        }

        cv.put("openid", openid);
        cv.put("msgid", msgid);
        cv.put("state", 1);
        cv.put("hide", 1);
        // Hiding also marks the message read; either flag alone is enough to exclude it from
        // countUnread.
        db.replace("tb_user_msg", null, cv);
        db.close();
        cv.clear();

    }

    public String getMaxMsgId(String openid) {
        try {
            SQLiteDatabase temp = helper.getWritableDatabase();
            helper.createGameMsgTable(temp);
            db = helper.getReadableDatabase();
            // msgid is a varchar column, so max compares text and "9" beats "10". max over an
            // empty table still yields one row holding NULL, so the method returns null in that
            // case; "0" comes back only when an exception is caught.
            Cursor cursor = db.rawQuery("select max([msgid]) from " + gameMsgTable(openid), null);
            String mun = "0";
            if (cursor.moveToFirst()) {
                mun = cursor.getString(0);
            }
            cursor.close();
            db.close();
            return mun;
        }catch (final Exception e){
            return  "0";
        }
    }
}
