/*
 * Fills gift-package rows with title, explanation, remaining share, VIP badge, image and a claim
 * button. getView computes the remaining percentage from the gift's counts and formats it. The
 * claim number and that formatted text together set the button's label, colour, background and
 * enabled state. A tap logs the act in UserStatsParams, then either jumps to the Flb app when the
 * "flb_jump_app" setting is true or opens the check-code dialog. The holder field is shared and
 * rewritten by each getView call.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class GiftPackageAdapter extends BaseAdapter {
    /**
     * Instance-wide, so after any getView it points at the widgets of the last bound row; each
     * call reloads it before use.
     */
    ViewHolder holder;
    private ArrayList<GiftInfo> gifts;

    private Context context;

    public GiftPackageAdapter(ArrayList<GiftInfo> gifts, Context context) {
        this.gifts = gifts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int arg0) {
        return gifts.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            convertView = ReflectResource.getInstance(context).getLayoutView(
                    "kp_giftpackage_center_item_layout");
            holder = new ViewHolder();

            holder.content = (TextView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_gift_center_content_tv");
            holder.getButton = (TextView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_gift_center_get_tv");
            holder.image = (ImageView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_gift_center_iv");
            holder.ownCount = (TextView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_gift_center_own_count_tv");
            holder.title = (TextView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_gift_center_title_tv");
            holder.vipIcon = (ImageView) ReflectResource.getInstance(context).getWidgetView(
                    convertView, "kp_vip_icon_iv");
            holder.giftedLayout = (RelativeLayout) ReflectResource.getInstance(context)
                    .getWidgetView(convertView, "kp_bag_center_geted_rl");

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GiftInfo gift = gifts.get(position);

        // Overwritten further down by getExplain, so the content view ends up showing the
        // explanation.
        holder.content.setText(gift.getContent());
        holder.title.setText(gift.getGiftName());

        DecimalFormat df = new DecimalFormat("0.00");

        double percent = 0;

        // A zero total avoids dividing by zero and counts as nothing left.
        if (gift.getGiftCount() == 0) {
            percent = 0;
        } else {
            percent = (Double.valueOf(gift.getLeaveGiftCount()) / Double.valueOf(gift
                    .getGiftCount())) * 100;
        }
        // Two decimals with trailing zeros cut. 1 of 2 left gives 50.0, then "50.00", then "50%".
        // 1 of 3 left gives "33.33%", and 0 left gives "0%".
        holder.ownCount.setText("剩余" + df.format(percent).replace(".00", "").replace(".0", "")
                + "%");
        holder.content.setText(gift.getExplain());
        if (gift.getVIPGrade() != null) {
            String vipGrade = gift.getVIPGrade();
            if (Arrays.asList(vipGrade.split(",")).contains("0")) {
                holder.vipIcon.setVisibility(View.GONE);
            } else {
                holder.vipIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // A non-empty gift number gives the "已领取" state: grey text, the _on background and a
        // disabled button.
        if (!TextUtils.isEmpty(gift.getGiftNo())) {
            holder.getButton.setText("已领取");
            holder.getButton.setEnabled(false);
            holder.getButton.setTextColor(Color.LTGRAY);
            holder.getButton.setBackground(ReflectResource.getInstance(context).getDrawable(
                    "kp_bag_btn_get_on"));
        } else {
            // The claim state is set in full here because a recycled row may still carry the
            // disabled look of an earlier gift.
            holder.getButton.setText("领取");
            holder.getButton.setTextColor(0xFFF06C20);
            holder.getButton.setBackground(ReflectResource.getInstance(context)
                    .getDrawable("kp_bag_btn_get"));
            holder.getButton.setEnabled(true);
            // Re-runs the same formatting. A result of "0" disables the button again, whether
            // nothing is left or the share is small enough to round to 0.00.
            if (df.format(percent).replace(".00", "").replace(".0", "").equals("0")) {
                holder.getButton.setEnabled(false);
                holder.getButton.setTextColor(Color.LTGRAY);
                holder.getButton.setBackground(ReflectResource.getInstance(context).getDrawable(
                        "kp_bag_btn_get_on"));
            }
        }
        // Rebound on every call so the click acts on the gift at this position.
        holder.getButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.d(gift.getGiftName());
                UserStatsParams.getUserStatsParams(context).saveUserAct(
                        UserStatsParams.UserAct.HOME_GIFT_GET);
                // When the "flb_jump_app" key is true (default false), the tap goes to
                // FlbJumpManager.jumpToFlb with 5 and the jump info as text; otherwise the
                // check-code dialog opens.
                if (KPSDKParams.getInstance(context).loadBooleanKey(
                        "flb_jump_app", false))
                    FlbJumpManager.getInstance().jumpToFlb(context, true, 5, gift.getJumpInfo() + "");
                else{
                    DialogManager.getInstance().showGiftPackageCheckCodeDialog(context, gift);
                }
            }
        });

        ImageLoader.getInstance().displayImage(gift.getImageStr(), holder.image,
                ImageLoaderOptions.getListOptions(context));
        return convertView;
    }

    /**
     * Swaps the backing list and redraws; the new list is kept by reference.
     */
    public void setGifts(ArrayList<GiftInfo> gifts) {
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public ImageView image;
        public ImageView vipIcon;
        public TextView title;
        public TextView content;
        public TextView ownCount;
        public TextView getButton;
        public RelativeLayout giftedLayout;
    }

}
