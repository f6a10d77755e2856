/*
 * Lists payment records, each row showing the time, an underlined amount, and an icon and label
 * for the payment type; row widgets are reused through a PayRecordViewHolder kept as the view's
 * tag. Tapping the amount builds a new PopupWindow, stored in payTypePopup, that shows the name
 * and price of the first one or two entries of the record's payment breakdown. The popup's
 * background is chosen from where the row sits on screen, and the popup is dropped below the row
 * with a horizontal shift.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrezo.pay.model.PayType;
import com.zalrezo.pay.model.response.PayRecardResult;
import com.zalrezo.pay.model.response.PayTypeResult;
import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

public class PayRecordAdapter extends BaseListAdapter<PayRecardResult> {

	/**
	 * Replaced by a fresh popup on each amount tap.
	 */
	private PopupWindow payTypePopup;

	public PayRecordAdapter(Context context, List<PayRecardResult> items) {
		super(context);
		this.items = items;
	}

	public class PayRecordViewHolder {
		TextView payMethodText;
		TextView amountText;
		TextView timeText;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PayRecordViewHolder viewHolder = null;
		if (view == null) {
			view = ReflectResource.getInstance(context).getLayoutView(
					"kp_pay_recard_item_layout");
			viewHolder = new PayRecordViewHolder();
			viewHolder.timeText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_time_tv");
			viewHolder.amountText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_amount_tv");
			viewHolder.payMethodText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_pay_method_tv");
			view.setTag(viewHolder);
		} else {
			viewHolder = (PayRecordViewHolder) view.getTag();
		}

		final PayRecardResult result = items.get(position);
		viewHolder.timeText.setText(result.getRtime());
		// The underline marks the amount as tappable; the listener below opens the breakdown
		// popup.
		viewHolder.amountText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		viewHolder.amountText.setText(result.getAmount() + "");

		// getRtype is compared as an int against each parsed constant. The four WeChat variants
		// share one icon and label, and a type that matches no branch leaves the method text as it
		// was.
		if (result.getRtype() == Integer.parseInt(PayType.TYPE_ALIPAY)) {
			Drawable alipay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_alipay");
			// Bounds must be set before setCompoundDrawables, which draws the drawable at its
			// current bounds.
			alipay.setBounds(0, 0, alipay.getMinimumWidth(),
					alipay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(alipay, null, null,
					null);
			viewHolder.payMethodText.setText("支付宝");
		} else if (result.getRtype() == Integer
				.parseInt(PayType.TYPE_ALIPAY_CODE)) {
			Drawable alipay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_alipay");
			alipay.setBounds(0, 0, alipay.getMinimumWidth(),
					alipay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(alipay, null, null,
					null);
			viewHolder.payMethodText.setText("支付宝");
		} else if (result.getRtype() == Integer
				.parseInt(PayType.TYPE_BANK_CARD)) {
			Drawable bankPay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_cardpay");
			bankPay.setBounds(0, 0, bankPay.getMinimumWidth(),
					bankPay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(bankPay, null, null,
					null);
			viewHolder.payMethodText.setText("银行卡");
		} else if (result.getRtype() == Integer
				.parseInt(PayType.TYPE_VOUCHERS)) {
			Drawable bankPay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_djq");
			bankPay.setBounds(0, 0, bankPay.getMinimumWidth(),
					bankPay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(bankPay, null, null,
					null);
			viewHolder.payMethodText.setText("代金券");
		} else if (result.getRtype() == Integer
				.parseInt(PayType.TYPE_KP_COIN)) {
			Drawable bankPay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_kpb");
			bankPay.setBounds(0, 0, bankPay.getMinimumWidth(),
					bankPay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(bankPay, null, null,
					null);
			viewHolder.payMethodText.setText("靠谱币");
		} else if (result.getRtype() == Integer.parseInt(PayType.TYPE_WEIXIN)
				|| result.getRtype() == Integer
						.parseInt(PayType.TYPE_WEIXIN_CODE)
				|| result.getRtype() == Integer
						.parseInt(PayType.TYPE_WEIXIN_H5)
				|| result.getRtype() == Integer
						.parseInt(PayType.TYPE_WEIXIN_XZH5)) {
			Drawable weixin = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_wx");
			weixin.setBounds(0, 0, weixin.getMinimumWidth(),
					weixin.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(weixin, null, null,
					null);
			viewHolder.payMethodText.setText("微信支付");
		} else if (result.getRtype() == Integer.parseInt(PayType.TYPE_GROUP)) {
			Drawable bankPay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_zh");
			bankPay.setBounds(0, 0, bankPay.getMinimumWidth(),
					bankPay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(bankPay, null, null,
					null);
			viewHolder.payMethodText.setText("组合支付");
		}

		// The row is captured in a final local so the click handler can anchor the popup to it.
		final View itemView = view;
		// Re-attached on each bind so a recycled row opens the breakdown of its current record.
		viewHolder.amountText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPayTypePopup(itemView, result.getPay());
			}
		});
		return view;
	}

	/**
	 * 显示支付信息
	 */
	private void showPayTypePopup(View parentView, ArrayList<PayTypeResult> payTypes) {
		View payTypeView = ReflectResource.getInstance(context).getLayoutView(
				"kp_pay_type_info");
		// The popup is 250dp by 35dp and focusable, so it takes input while open.
		payTypePopup = new PopupWindow(payTypeView, ScreenUtils.dip2px(context,
				250), ScreenUtils.dip2px(context, 35), true);
		payTypePopup.setOutsideTouchable(true);
		// Together with setOutsideTouchable, the background drawable lets a touch outside the
		// popup dismiss it.
		payTypePopup.setBackgroundDrawable(ReflectResource.getInstance(context)
				.getDrawable("kp_bg_transparent"));
		payTypePopup.setFocusable(true);
		
		LinearLayout contentLayout = (LinearLayout) ReflectResource
				.getInstance(context).getWidgetView(payTypeView,
						"pay_layout_content");
		LinearLayout leftLayout = (LinearLayout) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_layout_left");
		LinearLayout rightLayout = (LinearLayout) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_layout_right");
		TextView payTypeLeftTitle = (TextView) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_type_name_left");
		TextView payTypeLeftCount = (TextView) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_type_value_left");
		TextView payTypeRightTitle = (TextView) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_type_name_right");
		TextView payTypeRightCount = (TextView) ReflectResource.getInstance(
				context).getWidgetView(payTypeView, "pay_type_value_right");
		
		int[] location = new int[2];
		parentView.getLocationOnScreen(location);
		
		// If the row's top plus 50dp would pass the screen bottom, kp_icon_tips_bt is used instead
		// of kp_icon_tips_top. E.g. on a 1920-pixel screen with 50dp as 150 pixels, a row at y
		// 1800 reaches 1950 and gets the bottom variant.
		if (location[1] + ScreenUtils.dip2px(context, 50) > ScreenUtils
				.getScreenHeight(context)) {
			contentLayout.setBackgroundDrawable(ReflectResource.getInstance(
					context).getDrawable("kp_icon_tips_bt"));
		} else {
			contentLayout.setBackgroundDrawable(ReflectResource.getInstance(
					context).getDrawable("kp_icon_tips_top"));
		}

		// The breakdown must hold at least one entry; an empty list throws
		// IndexOutOfBoundsException here.
		payTypeLeftTitle.setText(payTypes.get(0).getPayname() + "：");
		payTypeLeftCount.setText(payTypes.get(0).getPayprice());
		// At most two entries are shown: one entry hides the right half, and two or more fill both
		// halves.
		if (payTypes.size() < 2) {
			leftLayout.setVisibility(View.VISIBLE);
			rightLayout.setVisibility(View.GONE);
		} else {
			leftLayout.setVisibility(View.VISIBLE);
			rightLayout.setVisibility(View.VISIBLE);
			payTypeRightTitle.setText(payTypes.get(1).getPayname() + "：");
			payTypeRightCount.setText(payTypes.get(1).getPayprice());
		}
		
		// Half the screen width minus half the popup width; with 1080 pixels and 250dp as 750
		// pixels this is 540 − 375 = 165. showAsDropDown measures this from the anchor's left
		// edge, so the popup is centred only when the row starts at the screen's left.
		int xOffset = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dip2px(context, 250) / 2;

		// The negative y offset lifts the popup 10 pixels onto the bottom of the row.
		payTypePopup.showAsDropDown(parentView, xOffset, -10);
	}
}
