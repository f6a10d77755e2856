/*
 * Binds gift-package records to list rows. Each row is inflated from a landscape or portrait
 * layout by resource name, and its widgets are cached in a GiftViewHolder kept as the row's tag.
 * Each bind fills the title, the explanation, a remaining-stock percentage and a VIP badge. It
 * also sets up a claim button whose look depends on whether a gift number is present and whether
 * any stock is left. A button tap either jumps out through FlbJumpManager or opens a code dialog
 * with the listener from setOnDismissListener, and a row tap opens a details dialog.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.model.ScreenType;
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
import java.util.List;

public class GiftAdapter extends BaseAdapter {


	private ArrayList<GiftInfo> gifts;
	private Context context;
	/**
	 * Handed to the code dialog on each button tap; it is null unless setOnDismissListener was
	 * called first.
	 */
	private DialogInterface.OnDismissListener dismissListener;

	public GiftAdapter(ArrayList<GiftInfo> pindaoGiftInfo, Context con) {
		gifts = pindaoGiftInfo;
		this.context = con;
	}

	@Override
	public int getCount() {
		return gifts.size();
	}
	
	/**
	 * Shared by all getView calls and reassigned on each, so it only refers to the row currently
	 * being bound.
	 */
	GiftViewHolder holder;

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener){
		this.dismissListener=listener;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The orientation layout is chosen only when a row is first inflated; a recycled row keeps
		// its original layout.
		if (convertView == null) {
			if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
				convertView = ReflectResource.getInstance(context)
						.getLayoutView("kp_giftpackage_center_item_layout_land");
			} else {
				convertView = ReflectResource.getInstance(context)
						.getLayoutView("kp_giftpackage_center_item_layout");
			}
			holder = new GiftViewHolder();
			holder.contentText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_gift_center_content_tv");
			holder.getButton = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_gift_center_get_tv");
			holder.giftIcon = (ImageView) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_gift_center_iv");
			holder.ownCountText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(convertView,
					"kp_gift_center_own_count_tv");
			holder.titleText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_gift_center_title_tv");
			holder.vipIcon = (ImageView) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_vip_icon_iv");
			holder.gotLayout = (ViewGroup) ReflectResource.getInstance(context)
					.getWidgetView(convertView, "kp_bag_center_geted_rl");
		
			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}
		final GiftInfo giftInfo = gifts.get(position);
		// 内容
		holder.contentText.setText(giftInfo.getContent());
		// 礼包标题
		holder.titleText.setText(giftInfo.getGiftName());
		DecimalFormat f = new DecimalFormat("0");
		double percent = 0;
		// A zero total count is shown as 0% instead of dividing by zero.
		if (giftInfo.getGiftCount() == 0) {
			percent = 0;
		} else {
			percent = Double.valueOf(giftInfo.getLeaveGiftCount())
					/ Double.valueOf(giftInfo.getGiftCount()) * 100;
		}
		// A nonzero share below 1% shows as 1% rather than 0, which would also disable the button;
		// e.g. 3 left of 400 gives 0.75, raised to 1, shown as 剩余1%.
		if (percent > 0 && percent < 1) {
			percent = 1;
		}
		// DecimalFormat("0") prints a whole number with half-even rounding, so 5 left of 200 (2.5)
		// prints 2 and 7 left of 200 (3.5) prints 4.
		holder.ownCountText.setText("剩余"
				+ f.format(percent).replace(".00", "").replace(".0", "") + "%");

		holder.contentText.setText(giftInfo.getExplain());
		// VIPGrade is a comma-separated list, and an entry of exactly "0" hides the badge; "0,1"
		// hides it, "2,3" shows it, and null hides it.
		if (giftInfo.getVIPGrade() != null) {
			// VIP礼包，控制VIP标签显示隐藏 0
			String[] vips = giftInfo.getVIPGrade().split(",");
			List<String> vipStrs = Arrays.asList(vips);
			if (vipStrs.contains("0")) {
				holder.vipIcon.setVisibility(View.GONE);
			} else {
				holder.vipIcon.setVisibility(View.VISIBLE);
			}

		} else {
			holder.vipIcon.setVisibility(View.GONE);
		}
		// A non-empty gift number marks the gift as claimed, so the button is disabled, greyed and
		// relabelled.
		if (!TextUtils.isEmpty(giftInfo.getGiftNo())) {

			holder.getButton.setText("已领取");
			holder.getButton.setEnabled(false);
			holder.getButton.setTextColor(Color.LTGRAY);
			holder.getButton.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_bag_btn_get_on"));
		} else {
			holder.getButton.setText("领取");
			holder.getButton.setTextColor(0xfff06c20);
			holder.getButton.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_bag_btn_get"));

			holder.getButton.setEnabled(true);
			// Uses the same formatted text as the label, so the button is disabled exactly when
			// the row shows 0%.
			if (f.format(percent).replace(".00", "").replace(".0", "")
					.equals("0")) {
				holder.getButton.setEnabled(false);
				holder.getButton.setTextColor(Color.LTGRAY);
				holder.getButton.setBackground(ReflectResource.getInstance(
						context).getDrawable("kp_bag_btn_get_on"));
			}
		}

		// Listeners are re-attached on every bind so a recycled row acts on the gift at its
		// current position.
		holder.getButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LogUtil.d(giftInfo.getGiftName());
				UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.HOME_GIFT_GET);
				// The stored boolean flb_jump_app, false when absent, chooses between jumping out
				// with the jump info as text and showing the code dialog.
				if (KPSDKParams.getInstance(context).loadBooleanKey("flb_jump_app", false)) {
					FlbJumpManager.getInstance().jumpToFlb(context, true, 5, giftInfo.getJumpInfo() + "");
				} else {
					DialogManager.getInstance().showGiftPackageCheckCodeDialog(
							context, giftInfo, dismissListener);
				}

			}
		});

		ImageLoader.getInstance().displayImage(giftInfo.getImageStr(), holder.giftIcon,
				ImageLoaderOptions.getListOptions(context));
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogManager.getInstance().showGetGiftDetailsDialog(context,
						giftInfo, false);
			}
		});

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class GiftViewHolder {
		public TextView titleText;
		public ImageView giftIcon;
		public TextView ownCountText;
		public TextView contentText;
		public TextView getButton;
		public ViewGroup gotLayout;
		public ImageView vipIcon;
	}
}
