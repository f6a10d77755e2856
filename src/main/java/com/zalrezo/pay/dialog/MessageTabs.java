/*
 * Helper that manages two message tab buttons inside a root view given by the caller. Each button
 * gets a small dot badge, red for game messages and green for server messages. A badge shows when
 * GameMsgDao reports unread game messages or when UserUtil.getMsgCount is positive. showGameTab
 * and showServerTab move the highlight colour and the underline indicator between the two tabs.
 * init must be called before any other method, since every one of them uses the views and context
 * it stores.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.BadgeView;
import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class MessageTabs {
    private Button gameMsgButton;
    private Button serverMsgButton;
    private BadgeView gameBadge;
    private BadgeView serverBadge;
    /**
     * hide and show toggle only this root, so the whole tab bar appears or disappears as one.
     */
    private View rootView;
    private Context context;
    private View gameIndicator;
    private View serverIndicator;

    /**
     * Both badges are identical 10dp squares with text size 1, so they read as dots rather than
     * counts; only the colour differs. The same position constant and margin are passed to both.
     */
    private void initBadges() {
        gameBadge = new BadgeView(this.context, gameMsgButton);
        gameBadge.setBadgeBackgroundColor(0xffff0000);
        gameBadge.setWidth(ScreenUtils.dip2px(context, 10.0f));
        gameBadge.setHeight(ScreenUtils.dip2px(context, 10.0f));
        gameBadge.setTextSize(1.0f);
        gameBadge.setBadgePosition(2);
        gameBadge.setBadgeMargin(0, ScreenUtils.dip2px(this.context, 10.0f));
        serverBadge = new BadgeView(this.context, serverMsgButton);
        serverBadge.setBadgeBackgroundColor(0xff00ff00);
        serverBadge.setWidth(ScreenUtils.dip2px(context, 10.0f));
        serverBadge.setHeight(ScreenUtils.dip2px(context, 10.0f));
        serverBadge.setTextSize(1.0f);
        serverBadge.setBadgePosition(2);
        serverBadge.setBadgeMargin(0, ScreenUtils.dip2px(this.context, 10.0f));
        // The initial badge state is computed right away, so the dots are correct as soon as init
        // returns.
        updateGameBadge();
        updateServerBadge();
    }

    /**
     * context is stored before initBadges runs, because the badges and dip2px both need it.
     */
    public void init(Context _context, View _view) {
        rootView = _view;
        context = _context;
        gameMsgButton = (Button) ReflectResource.getInstance(_context).getWidgetView(_view, "kp_btn_msg_game");
        serverMsgButton = (Button) ReflectResource.getInstance(_context).getWidgetView(_view, "kp_btn_msg_server");
        gameIndicator = ReflectResource.getInstance(_context).getWidgetView(_view, "kp_v_select_msg_game");
        serverIndicator = ReflectResource.getInstance(_context).getWidgetView(_view, "kp_v_select_msg_server");
        initBadges();
    }

    public void setGameClickListener(View.OnClickListener listener) {
        gameMsgButton.setOnClickListener(listener);
    }

    public void setServerClickListener(View.OnClickListener listener) {
        serverMsgButton.setOnClickListener(listener);
    }

    /**
     * An exception here, such as a NullPointerException when init was never called, is printed and
     * swallowed.
     */
    public void hide() {
        try {
            rootView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same guard as hide.
     */
    public void show() {
        try {
            rootView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the unread count so callers can use the number; the badge itself only reflects
     * whether it is above zero.
     */
    public int updateGameBadge() {
        int count = GameMsgDao.getInstance(this.context).countUnread();
        if (count > 0) {
            gameBadge.show();
        } else {
            gameBadge.hide();
        }
        return count;
    }

    /**
     * Unlike updateGameBadge, this reads a count held in UserUtil and returns nothing.
     */
    public void updateServerBadge() {
        if (UserUtil.getMsgCount() > 0) {
            serverBadge.show();
        } else {
            serverBadge.hide();
        }
    }

    /**
     * The selected tab gets orange text and a visible indicator. The other tab gets black text and
     * an INVISIBLE indicator, which keeps its layout space so the tabs do not shift.
     */
    public void showGameTab() {
        serverMsgButton.setTextColor(0xff000000);
        serverIndicator.setVisibility(View.INVISIBLE);
        gameMsgButton.setTextColor(0xfffe9b00);
        gameIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showGameTab, with the roles of the two tabs swapped.
     */
    public void showServerTab() {
        gameMsgButton.setTextColor(0xff000000);
        gameIndicator.setVisibility(View.INVISIBLE);
        serverMsgButton.setTextColor(0xfffe9b00);
        serverIndicator.setVisibility(View.VISIBLE);
    }
}
