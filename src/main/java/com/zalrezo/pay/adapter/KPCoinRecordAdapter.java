/*
 * Shows coin recharge records, one row per KPCoinBean, with the recharge time, the amount
 * converted from hundredths to two decimals, and an icon and label for the charge type. Row
 * widgets are looked up by resource name once and reused through a RecordViewHolder stored as the
 * view's tag.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.model.KPCoinPayType;
import com.zalrezo.pay.model.PayType;
import com.zalrezo.pay.model.response.KPCoinBean;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KPCoinRecordAdapter extends BaseListAdapter<KPCoinBean> {

	public KPCoinRecordAdapter(Context context, List<KPCoinBean> items) {
		super(context, items);
		this.items = items;
	}

	public class RecordViewHolder {
		TextView payMethodText;
		TextView amountText;
		TextView timeText;
	}

	/**
	 * Swaps in a new list, using an empty one for null so items is never left null, then asks the
	 * list to redraw.
	 */
	@Override
	public void setItems(List<KPCoinBean> items) {
		if (items == null) {
			this.items = new ArrayList<KPCoinBean>();
		} else {
			this.items = items;
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		RecordViewHolder viewHolder = null;
		if (view == null) {
			view = ReflectResource.getInstance(context).getLayoutView(
					"kp_pay_recard_item_layout");
			viewHolder = new RecordViewHolder();
			viewHolder.timeText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_time_tv");
			viewHolder.amountText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_amount_tv");
			viewHolder.payMethodText = (TextView) ReflectResource.getInstance(
					context).getWidgetView(view, "beltato_pay_method_tv");
			view.setTag(viewHolder);
		} else {
			viewHolder = (RecordViewHolder) view.getTag();
		}

		KPCoinBean bean = items.get(position);
		viewHolder.timeText.setText(bean.getRechargeTime());
		
		// The amount is divided by 100 and cut to two places with rounding mode 1 (ROUND_DOWN);
		// 12345 gives 123.45 and 150 gives 1.50.
		BigDecimal bgd = new BigDecimal(bean.getAmount()).divide(new BigDecimal(100)).setScale(2,1);
		viewHolder.amountText.setText(bgd+"");
		// The charge type's integer value is compared numerically with each parsed constant.
		// Several constants share the Alipay or WeChat icon and label, and a type that matches no
		// branch leaves the method text as it was.
		if (Integer.valueOf(bean.getChargeType()) == Integer.parseInt(KPCoinPayType.TYPE_ALIPAY)) {
			Drawable alipay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_alipay");
			// setCompoundDrawables draws at the drawable's current bounds, so they are set to its
			// minimum size first; without them the icon would have no size.
			alipay.setBounds(0, 0, alipay.getMinimumWidth(),
					alipay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(alipay, null, null,
					null);
			viewHolder.payMethodText.setText("支付宝");
		} else if (Integer.valueOf(bean.getChargeType()) == Integer
				.parseInt(KPCoinPayType.TYPE_ALIPAY_CODE)) {
			Drawable alipay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_alipay");
			alipay.setBounds(0, 0, alipay.getMinimumWidth(),
					alipay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(alipay, null, null,
					null);
			viewHolder.payMethodText.setText("支付宝");
		} else if (Integer.valueOf(bean.getChargeType()) == Integer
				.parseInt(KPCoinPayType.TYPE_BANK_CARD)) {
			Drawable bankPay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_cardpay");
			bankPay.setBounds(0, 0, bankPay.getMinimumWidth(),
					bankPay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(bankPay, null, null,
					null);
			viewHolder.payMethodText.setText("银行卡");
		} else if (Integer.valueOf(bean.getChargeType()) == Integer
				.parseInt(KPCoinPayType.TYPE_WEIXIN)
				|| Integer.valueOf(bean.getChargeType()) == Integer
						.parseInt(KPCoinPayType.TYPE_WEIXIN_CODE)
				|| Integer.valueOf(bean.getChargeType()) == Integer
						.parseInt(PayType.TYPE_WEIXIN_H5)
				|| Integer.valueOf(bean.getChargeType()) == Integer
						.parseInt(PayType.TYPE_WEIXIN_XZH5)) {
			Drawable weixin = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_wx");
			weixin.setBounds(0, 0, weixin.getMinimumWidth(),
					weixin.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(weixin, null, null,
					null);
			viewHolder.payMethodText.setText("微信支付");
		} else if (Integer.valueOf(bean.getChargeType()) == Integer
				.parseInt(KPCoinPayType.TYPE_ALIPAY2)) {
			Drawable alipay = ReflectResource.getInstance(context).getDrawable(
					"kp_pay_ico_alipay");
			alipay.setBounds(0, 0, alipay.getMinimumWidth(),
					alipay.getMinimumHeight());
			viewHolder.payMethodText.setCompoundDrawables(alipay, null, null,
					null);
			viewHolder.payMethodText.setText("支付宝");
		}

		return view;
	}

}
