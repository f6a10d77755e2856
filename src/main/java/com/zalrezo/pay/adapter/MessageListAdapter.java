package com.zalrezo.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.UserMsgRequest;
import com.zalrezo.pay.model.response.UserMsgResult;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息的Adapter
 */
public class MessageListAdapter extends BaseListAdapter<UserMsgResult> {

    /**
     * Keyed by list position, not by message id. Every position from 0 to items.size()-1 must have
     * an entry, because getView and the click handler unbox the value directly and a missing key
     * throws a NullPointerException.
     */
    private Map<Integer, Boolean> expandStates;

    /**
     * The given list is held as is, not copied. resetExpandStates reads items right away, so a
     * null list fails here.
     */
    public MessageListAdapter(Context context, List<UserMsgResult> datas) {
        super(context);
        this.items = datas;
        resetExpandStates();
    }

    /**
     * 初始化数据,标记所有数据没有展开
     */
    public void resetExpandStates() {
        // A new map replaces the old one, so every row returns to collapsed, including rows the
        // user had opened.
        expandStates = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); i++) {
            expandStates.put(i, false);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            // 加载列表布局文件
            convertView = ReflectResource.getInstance(context).getLayoutView(
                    "kp_pay_msg_item_layout");
            // 初始化各组件
            holder = new ViewHolder();
            LinearLayout closeLayout = (LinearLayout) ReflectResource.getInstance(
                    context).getWidgetView(convertView,
                    "beltato_close_layout");
            holder.openLayout = (LinearLayout) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "beltato_open_layout");
            holder.contentView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "beltato_msg_content_tv");
            holder.iconView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "beltato_msg_icon_tv");
            holder.timeView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "beltato_msg_time_tv");
            holder.titleView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "beltato_msg_title_tv");
            // 设置ViewHolder给convertView
            convertView.setTag(holder);
        } else {
            // 如果存在，拿出ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }

        // 初始化各组件的属性
        UserMsgResult userMsgResult = (UserMsgResult) items.get(position);
        // 标题
        holder.titleView.setText(userMsgResult.getMtitle());
        // 时间
        holder.timeView.setText(userMsgResult.getMtime());
        // 内容
        holder.contentView.setText(userMsgResult.getMcontent());

        // The read-status style is applied on every bind, because a recycled row still carries the
        // colours of its previous message.
        applyStatusStyle(holder, ((UserMsgResult) items.get(position))
                .getMstatus());

        // Both branches set visibility, so a recycled view never keeps the expanded state of
        // another position.
        if (expandStates.get(position)) {
            holder.openLayout.setVisibility(View.VISIBLE);
        } else {
            holder.openLayout.setVisibility(View.GONE);
        }

        final ViewHolder finalHolder = holder;
        // A new listener is set on every bind so that the captured position and holder match the
        // row being shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandStates.get(position)) {
                    finalHolder.openLayout.setVisibility(View.GONE);
                    expandStates.put(position, false);
                } else {
                    finalHolder.openLayout.setVisibility(View.VISIBLE);
                    expandStates.put(position, true);
                }

                // This only switches to the "open" style. Collapsing a row does not restore the
                // unread style, which comes back on the next bind.
                applyOpenStyle(finalHolder, position);
                final UserMsgResult userMsgResult = items.get(position);
                // Status 0 means unread. The local count goes down before the server call and is
                // not restored if that call fails.
                if (userMsgResult.getMstatus() == 0) {
                    // 未读取状态
                    int neMsgCount = UserUtil.getMsgCount() - 1;
                    // Each click on a still-unread row lowers the count again until handleSuccess
                    // sets status 1. Fast repeated clicks can therefore count one message more
                    // than once.
                    sendMsgCountBroadcast(neMsgCount);
                    PayApi.readUserMessage(context, userMsgResult.getMid(),
                            position, new UserMsgRequest(context) {

                                @Override
                                public void handleSuccess() {
                                    // Only the item is changed and the list is not refreshed, so
                                    // the read style shows on the next bind. If the list was
                                    // replaced in the meantime, position can point at another
                                    // message.
                                    getItems().get(position).setMstatus(1);
                                }
                            });
                }
            }
        });

        return convertView;
    }

    /**
     * Reset runs after the refresh. Every data change collapses all rows and resizes the map to
     * the current item count.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        resetExpandStates();
    }

    /**
     * Status 0 gets the unread icon and colours. Any other value, including unexpected ones, is
     * shown as read.
     */
    public void applyStatusStyle(ViewHolder finalViewHolder, int mstatus) {
        switch (mstatus) {
            case 0:
                // 图标
                finalViewHolder.iconView.setBackgroundDrawable(ReflectResource
                        .getInstance(context).getDrawable("kp_pay_ico_msg"));
                // time
                finalViewHolder.timeView.setTextColor(ReflectResource.getInstance(
                        context).getColor("kp_pay_msg_close"));
                // title
                finalViewHolder.titleView.setTextColor(ReflectResource.getInstance(
                        context).getColor("kp_pay_msg_close"));
                break;
            default:
                // 图标
                finalViewHolder.iconView.setBackgroundDrawable(ReflectResource
                        .getInstance(context).getDrawable("kp_pay_ico_msg_open"));
                // time
                finalViewHolder.timeView.setTextColor(ReflectResource.getInstance(
                        context).getColor("kp_pay_msg_open"));
                // title
                finalViewHolder.titleView.setTextColor(ReflectResource.getInstance(
                        context).getColor("kp_pay_msg_open"));
                break;
        }
    }

    /**
     * Only sets the open style when the row is expanded and leaves the views unchanged otherwise.
     */
    public void applyOpenStyle(ViewHolder finalViewHolder, int position) {
        if (expandStates.get(position)) {
            // 图标
            finalViewHolder.iconView.setBackgroundDrawable(ReflectResource
                    .getInstance(context).getDrawable("kp_pay_ico_msg_open"));
            // time
            finalViewHolder.timeView.setTextColor(ReflectResource.getInstance(
                    context).getColor("kp_pay_msg_open"));
            // title
            finalViewHolder.titleView.setTextColor(ReflectResource.getInstance(
                    context).getColor("kp_pay_msg_open"));
        }
    }

    /**
     * 保存并广播未读消息数
     */
    private void sendMsgCountBroadcast(int neMsgCount) {
        // The count is stored before the broadcast so that receivers reading UserUtil see the same
        // value. It is not clamped, so it can fall below zero.
        UserUtil.setMsgCount(neMsgCount);
        Intent mIntent = new Intent();
        mIntent.setAction("com.zalrezo.pay.service.msg");
        mIntent.putExtra("msg_count_broadcast", neMsgCount);
        context.sendBroadcast(mIntent);
    }

    /**
     * Holds the row's child views so that recycled rows skip the reflective lookups.
     */
    public static class ViewHolder {
        // 展开的布局
        LinearLayout openLayout;
        // 消息内容
        TextView contentView;
        // 图标
        TextView iconView;
        // 时间
        TextView timeView;
        // 标题
        TextView titleView;
    }
}
