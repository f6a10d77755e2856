/*
 * Fills a list in which each row shows up to two voucher cards, one on the left and one on the
 * right, and reports taps on either card to a listener. getView inflates or reuses a row, fills
 * each card's texts, icons and backgrounds from its VouchersResult, and takes colours and check
 * marks from each voucher's canuse and selectstatus flags. The caller owns the list of rows and
 * the selection flags in it. After changing those flags, the caller must refresh the list for the
 * row highlights to change. getSelectedVoucher reads the same flags back.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.model.response.VouchersResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class VoucherAdapter2 extends BaseAdapter {

	/**
	 * Each map is one row, keyed "left" and "right". getView reads "left" without a null check, so
	 * every row needs it; "right" may be missing on a row with only one card.
	 */
	private ArrayList<HashMap<String, VouchersResult>> vouchers;

	private Context context;

	private OnItemClickListener listener;

	/**
	 * When true, getView puts a check or checked icon beside each usable voucher's code.
	 */
	private boolean checkable = false;

	public VoucherAdapter2(Context context, ArrayList<HashMap<String, VouchersResult>> vouchers) {
		this.context = context;
		this.vouchers = vouchers;
	}

	/**
	 * Walks the rows in order and checks the left card before the right one, so it returns the
	 * first selected voucher it meets. It returns null if the list is null or nothing is selected.
	 */
	public VouchersResult getSelectedVoucher() {
		if (getVoucherList() == null) {
			return null;
		}
		for (HashMap<String,VouchersResult> voucherHashMap : getVoucherList()) {
			VouchersResult leftVoucher = voucherHashMap.get("left");
			VouchersResult rightVoucher = voucherHashMap.get("right");
			if (leftVoucher != null && leftVoucher.isSelectstatus()) {
				return leftVoucher;
			}
			if (rightVoucher != null && rightVoucher.isSelectstatus()) {
				return rightVoucher;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		return vouchers.size();
	}

	@Override
	public Object getItem(int i) {
		return vouchers.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Uses the usual holder pattern: a new row is inflated by resource name and its views are
	 * looked up once, then stored as the tag. Every field a later branch may change is reset here,
	 * so a reused row carries nothing over from its last voucher.
	 */
	@Override
	public View getView(final int i, View targetView, ViewGroup viewGroup) {
		VoucherViewHolder holder = null;
		// 设置值
		if (null == targetView) {
			targetView = ReflectResource.getInstance(context).getLayoutView("kp_pay_voucher_grid_item");
			holder = new VoucherViewHolder();
			holder.bindItems(context, targetView);
			targetView.setTag(holder);
		} else {
			holder = (VoucherViewHolder) targetView.getTag();
		}
		// Only the discount branch shows these views again, so they must start hidden for the cash
		// vouchers.
		holder.leftItem.discountView.setVisibility(View.GONE);
		holder.rightItem.discountView.setVisibility(View.GONE);

		final HashMap<String, VouchersResult> vouchersResults = vouchers.get(i);
		final VouchersResult vouchersResult = vouchersResults.get("left");
		final VouchersResult vouchersResult2 = vouchersResults.get("right");

		// Worked out once here and reused by the cash branch below.
		boolean cantUsePrice = !vouchersResult.isCanuse();

		holder.leftItem.codeView.setText(vouchersResult.getVcode());
		// Whole amounts drop the decimal part: "12.0" parses to 12.0, and (int) gives 12, which is
		// equal, so "12" is shown. "12.5" gives 12, which is not equal, so "12.5" is shown. A
		// value that is not numeric throws NumberFormatException.
		double residual = Double.parseDouble(vouchersResult.getResidual());
		int residualInt = (int) residual;
		String resi = "";
		if (residualInt == residual) {
			resi = residualInt + "";
		} else {
			resi = residual + "";
		}
		holder.leftItem.residualView.setText(resi);
		// priceStr is formatted the same way and is used only by the cash branch; the discount
		// branch reads priceDouble itself.
		double priceDouble = Double.parseDouble(vouchersResult.getPrice());
		int priceInt = (int) priceDouble;
		String priceStr = "";
		if (priceInt == priceDouble) {
			priceStr = priceInt + "";
		} else {
			priceStr = priceDouble + "";
		}
		if (vouchersResult.getAllowcount() > 0) {
			holder.leftItem.priceView.setText("只可使用一次");
		} else {
			holder.leftItem.priceView.setText("可分多次使用");
		}
		// Cuts the last three characters off the timeout string. A timeout shorter than three
		// characters throws StringIndexOutOfBoundsException.
		holder.leftItem.dateView.setText("有效期至："+ vouchersResult.getTimeout().substring(0,vouchersResult.getTimeout().length()-3));
		// The status icon is hidden first, so a recycled view does not keep the icon from the
		// previous binding.
		holder.leftItem.statusIcon.setVisibility(View.GONE);
		// The icon stays visible only for the two known status strings. Any other status hides it
		// again, and the "can't use" block further down reads this visibility.
		if(!vouchersResult.isCanuse()){
			holder.leftItem.statusIcon.setVisibility(View.VISIBLE);
			if(vouchersResult.getVstauts().equals("已过期")){
				holder.leftItem.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_paste_mini"));
			}else if(vouchersResult.getVstauts().equals("已使用")){
				holder.leftItem.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_used_mini"));
			}else{
				holder.leftItem.statusIcon.setVisibility(View.GONE);
			}
			
		}
		// The listener gets the voucher, the row index and the side key, so the caller can find
		// the card and change its selection.
		holder.leftItem.selectLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(vouchersResult, i, "left");
				}
			}
		});
		holder.leftItem.useExistView.setText(String.format("满%s元可用", vouchersResult.getSinglepurchase()));
		// Only the exact string "0.00" hides the minimum-spend hint; a value such as "0" or "0.0"
		// still shows it.
		if ("0.00".equals(vouchersResult.getSinglepurchase())) {
			holder.leftItem.useExistView.setVisibility(View.GONE);
		} else {
			holder.leftItem.useExistView.setVisibility(View.VISIBLE);
		}
		holder.leftItem.priceView.setVisibility(View.VISIBLE);

		if (vouchersResult.getVouchertype() == 1) {
			// 折扣
			holder.leftItem.iconView.setVisibility(View.GONE);
			holder.leftItem.titleView.setText("折扣");
			holder.leftItem.typeLabel.setText("折扣券 :");
			// Shows the rate times ten. For price 0.85, the BigDecimal is rounded half-up to 0.85,
			// then multiplied by 10 to get 8.50, and doubleValue gives "8.5".
			BigDecimal pricebigDecimal = new BigDecimal(priceDouble);
			String priceStr2 = String.valueOf(pricebigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(
					new BigDecimal(10)).doubleValue());
			holder.leftItem.discountView.setVisibility(View.VISIBLE);
			SpannableStringBuilder builder = new SpannableStringBuilder(priceStr2);
			// A most-discount of zero hides the cap line, so a discount voucher with no cap shows
			// no price text.
			if (Double.parseDouble(vouchersResult.getMostdiscount()) == 0) {
				holder.leftItem.priceView.setVisibility(View.GONE);
			} else {
				holder.leftItem.priceView.setText(String.format("最多可抵扣%s元", vouchersResult.getMostdiscount()));
			}
			// A usable voucher gets the amount with a white span; an unusable one gets plain text
			// and keeps the view's own colour.
			if (!vouchersResult.isCanuse()) {
				holder.leftItem.residualView.setText(priceStr2);
			} else {
				ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
				builder.setSpan(span1, 0, priceStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.leftItem.residualView.setText(builder);
			}
		} else {
			holder.leftItem.iconView.setVisibility(View.VISIBLE);
			holder.leftItem.titleView.setText("余额");
			holder.leftItem.typeLabel.setText("代金券 :");
			// A single-use cash voucher gets the white span on both the amount and the currency
			// sign, but only when it can be used.
			if (vouchersResult.getAllowcount() > 0) {
				holder.leftItem.priceView.setText("只可使用一次");
				ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
				SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
				if (cantUsePrice) {
					holder.leftItem.residualView.setText(priceStr);
				} else {
					builder.setSpan(span1, 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.leftItem.residualView.setText(builder);
					SpannableStringBuilder builder2 = new SpannableStringBuilder("￥");
					builder2.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.leftItem.iconView.setText(builder2);
				}
			} else {
				holder.leftItem.priceView.setText(String.format("可分多次使用", priceStr));
				holder.leftItem.iconView.setText("￥");
			}
		}
		// The right card follows the same steps as the left one, but its single-use text is
		// longer, and in the discount branch the white span is built first and then used only when
		// the voucher can be used.
		if (vouchersResult2 != null) {
			holder.rightItem.rootView.setVisibility(View.VISIBLE);
			boolean cantUsePrice2 = !vouchersResult2.isCanuse();

			holder.rightItem.selectLayout.setVisibility(View.VISIBLE);
			holder.rightItem.codeView.setText(vouchersResult2.getVcode());
			double residual2 = Double.parseDouble(vouchersResult2.getResidual());
			int residualInt2 = (int) residual2;
			String resi2 = "";
			if (residualInt2 == residual2) {
				resi2 = residualInt2 + "";
			} else {
				resi2 = residual2 + "";
			}
			holder.rightItem.residualView.setText(resi2);
			double priceDouble2 = Double.parseDouble(vouchersResult2.getPrice());
			int priceInt2 = (int) priceDouble2;
			String priceStr3 = "";
			if (priceInt2 == priceDouble2) {
				priceStr3 = priceInt2 + "";
			} else {
				priceStr3 = priceDouble2 + "";
			}
			if (vouchersResult2.getAllowcount() > 0) {
				holder.rightItem.priceView.setText("该代金券只可使用一次");
			} else {
				holder.rightItem.priceView.setText("可分多次使用");
			}
			holder.rightItem.dateView.setText("有效期至："+ vouchersResult2.getTimeout().substring(0,vouchersResult2.getTimeout().length()-3));
			holder.rightItem.statusIcon.setVisibility(View.GONE);
			if(cantUsePrice2){
				holder.rightItem.statusIcon.setVisibility(View.VISIBLE);
				if(vouchersResult2.getVstauts().equals("已过期")){
					holder.rightItem.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_paste_mini"));
				}else if(vouchersResult2.getVstauts().equals("已使用")){
					holder.rightItem.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_used_mini"));
				}else{
					holder.rightItem.statusIcon.setVisibility(View.GONE);
				}
				
			}
			holder.rightItem.selectLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onItemClick(vouchersResult2, i, "right");
					}
				}
			});
			holder.rightItem.useExistView.setText(String.format("满%s元可用", vouchersResult2.getSinglepurchase()));
			if ("0.00".equals(vouchersResult2.getSinglepurchase())) {
				holder.rightItem.useExistView.setVisibility(View.GONE);
			} else {
				holder.rightItem.useExistView.setVisibility(View.VISIBLE);
			}
			holder.rightItem.priceView.setVisibility(View.VISIBLE);

			if (vouchersResult2.getVouchertype() == 1) {
				// 折扣
				holder.rightItem.iconView.setVisibility(View.GONE);
				holder.rightItem.titleView.setText("折扣");
				holder.rightItem.typeLabel.setText("折扣券 :");
				BigDecimal pricebigDecimal = new BigDecimal(priceDouble2);
				String priceStr2 = String.valueOf(pricebigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(
						new BigDecimal(10)).doubleValue());
				holder.rightItem.discountView.setVisibility(View.VISIBLE);
				SpannableStringBuilder builder = new SpannableStringBuilder(priceStr2);
				if (Double.parseDouble(vouchersResult2.getMostdiscount()) == 0) {
					holder.rightItem.priceView.setVisibility(View.GONE);
				} else {
					holder.rightItem.priceView.setText(String.format("最多可抵扣%s元", vouchersResult2.getMostdiscount()));
				}
				ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
				builder.setSpan(span1, 0, priceStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				if(cantUsePrice2){
					holder.rightItem.residualView.setText(priceStr2);
				}else{
					holder.rightItem.residualView.setText(builder);
				}
			} else {
				holder.rightItem.iconView.setVisibility(View.VISIBLE);
				holder.rightItem.titleView.setText("余额");
				holder.rightItem.typeLabel.setText("代金券 :");
				holder.rightItem.priceView.setVisibility(View.VISIBLE);
				if (vouchersResult2.getAllowcount() > 0) {
					holder.rightItem.priceView.setText("只可使用一次");
					ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
					SpannableStringBuilder builder = new SpannableStringBuilder(priceStr3);
					builder.setSpan(span1, 0, priceStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					if(cantUsePrice2){
						holder.rightItem.residualView.setText(priceStr3);
					}else{
						holder.rightItem.residualView.setText(builder);
						SpannableStringBuilder builder2 = new SpannableStringBuilder("￥");
						builder2.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						holder.rightItem.iconView.setText(builder2);
					}
				} else {
					holder.rightItem.priceView.setText(String.format("可分多次使用", priceStr3));
					holder.rightItem.iconView.setText("￥");
				}
			}
		} else {
			// INVISIBLE keeps the empty slot's space so the left card keeps its width. The click
			// listener is cleared so a reused row does not fire for the voucher it showed before.
			holder.rightItem.rootView.setVisibility(View.INVISIBLE);
			holder.rightItem.selectLayout.setVisibility(View.INVISIBLE);
			holder.rightItem.selectLayout.setOnClickListener(null);
		}

		// The card frame is chosen by voucher type and by single or multiple use. The parent view
		// gets a highlight only when the voucher is usable and selected. Unusable vouchers get a
		// grey frame and no highlight.
		if (vouchersResult.isCanuse()) {
			if (vouchersResult.getVouchertype() == 1) {
				holder.leftItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
						"kp_djq_box_green"));
			} else {
				if (vouchersResult.getAllowcount() > 0) {
					holder.leftItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
							"kp_djq_box_red"));
				} else {
					holder.leftItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
							"kp_djq_box"));
				}
			}

			if(vouchersResult.isSelectstatus()){
				((View)holder.leftItem.selectLayout.getParent()).setBackground(ReflectResource.getInstance(context).getDrawable("kp_bg_djq_select_dbe9f1"));
			}else{
				((View)holder.leftItem.selectLayout.getParent()).setBackground(null);
			}
			
			holder.leftItem.cantUseLayout.setVisibility(View.GONE);
		} else {
			((View)holder.leftItem.selectLayout.getParent()).setBackground(null);
			holder.leftItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box_gray"));
			// This must run after the status icon block above: when the icon already shows an
			// expired or used status, the text reason is hidden so the card shows only one marker.
			if (holder.leftItem.statusIcon.getVisibility() == View.VISIBLE) {
				holder.leftItem.cantUseLayout.setVisibility(View.GONE);
			} else {
				holder.leftItem.cantUseLayout.setVisibility(View.VISIBLE);
				holder.leftItem.cantUseText.setText(""+vouchersResult.getMessage());
				// For a voucher whose start time has not come yet, the start time is added to the
				// reason.
				if(null!=vouchersResult.getMessage() && vouchersResult.getMessage().contains("未到使用时间")){
					holder.leftItem.cantUseText.append("(开始时间:"+vouchersResult.getGettime()+")");
				}
			}
		}

		// The colour starts as the unselected colour and changes only for a selected voucher, by
		// type and use count. It is later applied to the price and code texts.
		int colorInt = -6974059;
		if (vouchersResult.isSelectstatus()) {
			if (vouchersResult.getVouchertype() == 1) {
				colorInt = -12798793;
			} else {
				if (vouchersResult.getAllowcount() > 0) {
					colorInt = -1283775;
				} else {
					colorInt = -91392;
				}
			}
		}
		// An unusable voucher leaves drawable null, so its code shows no check icon even in
		// checkable mode.
		if (checkable) {
			Drawable drawable = null;
			if (vouchersResult.isCanuse()) {
				if (vouchersResult.isSelectstatus()) {
					drawable = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_checked");
				} else {
					drawable = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_check");
				}
				// setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
				// are set to the drawable's own minimum size.
				drawable.setBounds(0, //left
						0, //top
						drawable.getMinimumWidth(), //right
						drawable.getMinimumHeight());//bottom
			}
			holder.leftItem.codeView.setCompoundDrawables(drawable, null, null, null);
		} else {
			holder.leftItem.codeView.setCompoundDrawables(null, null, null, null);
		}
		holder.leftItem.priceView.setTextColor(colorInt);
		holder.leftItem.codeView.setTextColor(colorInt);

		// Repeats the frame, highlight, colour and check-icon steps for the right card, only when
		// it exists.
		if (vouchersResult2 != null) {
			if (vouchersResult2.isCanuse()) {
				if (vouchersResult2.getVouchertype() == 1) {
					holder.rightItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
							"kp_djq_box_green"));
				} else {
					if (vouchersResult2.getAllowcount() > 0) {
						holder.rightItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
								"kp_djq_box_red"));
					} else {
						holder.rightItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable(
								"kp_djq_box"));
					}
				}
				if(vouchersResult2.isSelectstatus()){
					((View)holder.rightItem.selectLayout.getParent()).setBackground(ReflectResource.getInstance(context).getDrawable("kp_bg_djq_select_dbe9f1"));
				}else{
					((View)holder.rightItem.selectLayout.getParent()).setBackground(null);
				}
				holder.rightItem.cantUseLayout.setVisibility(View.GONE);
				
			} else {
				((View)holder.rightItem.selectLayout.getParent()).setBackground(null);
				 holder.rightItem.selectLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box_gray"));
				if (holder.rightItem.statusIcon.getVisibility() == View.VISIBLE) {
					holder.rightItem.cantUseLayout.setVisibility(View.GONE);
				} else {
					holder.rightItem.cantUseLayout.setVisibility(View.VISIBLE);
					holder.rightItem.cantUseText.setText(""+vouchersResult2.getMessage());
					if(null!=vouchersResult2.getMessage() && vouchersResult2.getMessage().contains("未到使用时间")){
						holder.rightItem.cantUseText.append("(开始时间:"+vouchersResult2.getGettime()+")");
					}
				}
			}
			
			// The colour is reset, so the right card does not take the left card's selected
			// colour.
			colorInt = -6974059;
			if (vouchersResult2.isSelectstatus()) {
				if (vouchersResult2.getVouchertype() == 1) {
					colorInt = -12798793;
				} else {
					if (vouchersResult2.getAllowcount() > 0) {
						colorInt = -1283775;
					} else {
						colorInt = -91392;
					}
				}
			}
			if (checkable) {
				Drawable drawable = null;
				if (vouchersResult2.isCanuse()) {
					if (vouchersResult2.isSelectstatus()) {
						drawable = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_checked");
					} else {
						drawable = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_check");
					}
					drawable.setBounds(0, //left
							0, //top
							drawable.getMinimumWidth(), //right
							drawable.getMinimumHeight());//bottom
				}
				holder.rightItem.codeView.setCompoundDrawables(drawable, null, null, null);
			} else {
				holder.rightItem.codeView.setCompoundDrawables(null, null, null, null);
			}
			holder.rightItem.priceView.setTextColor(colorInt);
			holder.rightItem.codeView.setTextColor(colorInt);
		}
		return targetView;
	}

	public ArrayList<HashMap<String, VouchersResult>> getVoucherList() {
		return vouchers;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Holds the two card holders for one row, built once per inflated row.
	 */
	public class VoucherViewHolder {
		VoucherItemHolder leftItem;
		VoucherItemHolder rightItem;

		/**
		 * Finds the two halves of the row layout by resource name, then binds the same set of
		 * child views in each.
		 */
		public void bindItems(Context context, View root) {
			leftItem = new VoucherItemHolder();
			rightItem = new VoucherItemHolder();
			View leftView = ReflectResource.getInstance(context).getWidgetView(root, "kp_voucher_left");
			leftItem.bindViews(context, leftView);
			View rightView = ReflectResource.getInstance(context).getWidgetView(root, "kp_voucher_right");
			rightItem.bindViews(context, rightView);
		}

	}

	public class VoucherItemHolder {
		public View rootView;
		public RelativeLayout selectLayout;
		public TextView codeView;
		public TextView priceView;
		public TextView dateView;
		public TextView residualView;
		public ImageView statusIcon;
		public TextView typeLabel;
		public TextView iconView;
		public TextView useExistView;
		public TextView titleView;
		public View cantUseLayout;
		public TextView cantUseText;
		public TextView discountView;

		/**
		 * Each view is found by resource name under the given card root. A missing name or a view
		 * of another type makes the cast or later calls fail. rootView is kept so getView can hide
		 * the whole right card.
		 */
		public void bindViews(Context context, View root) {
			selectLayout = (RelativeLayout) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_layout_select_vouchers");
			codeView = (TextView) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_voucher_item_code");
			priceView = (TextView) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_voucher_item_price");
			dateView = (TextView) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_voucher_item_data");
			residualView = (TextView) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_voucher_item_residual");
			statusIcon = (ImageView) ReflectResource.getInstance(context).getWidgetView(root,
					"beltato_voucher_item_data_status_iv");
			typeLabel = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_voucher_type_tv");
			useExistView = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_use_exist_tv");
			titleView = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "kp_djq_title_tv");
			iconView = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_djq_icon_tv");
			cantUseLayout = ReflectResource.getInstance(context).getWidgetView(root, "kp_ll_cantuse");
			cantUseText = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "kp_tv_cantuse");
			discountView = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "kp_voucher_zhe");
			rootView = root;
		}
	}

	public interface OnItemClickListener {
		/**
		 * select is "left" or "right", matching the row map's keys; pos is the row index, not a
		 * voucher index.
		 */
		public void onItemClick(VouchersResult vouchersResult, int pos, String select);
	}

	public void placeholderHook(String str) {
	}
}
