/*
 * Shows the details of one gift pack in a dialog: its name, validity window, HTML content, image,
 * a remaining-stock bar with a percentage, and either the claimed code with a copy button or the
 * claim area. onCreate inflates the layout by resource name and looks up every widget, so
 * bindGiftInfo only works after onCreate has run; callers hand over the data with setGiftInfo
 * first. Clicks read the same giftInfo, and some go back out through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.KPSDKParams;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

public class GiftDetailDialog extends StateDialog implements View.OnClickListener {
	TextView bagFloatButton;
	TextView backButton;
	TextView titleText;
	TextView useTimeText;
	ProgressBar progressBar;
	TextView contentText;
	TextView giftCodeText;
	ImageView giftImage;
	LinearLayout getGiftLayout;
	LinearLayout detailLayout;
	RelativeLayout noGiftLayout;
	View rootView;
	TextView progressText;
	TextView copyButton;
	private GiftInfo giftInfo;
	/**
	 * When true, detaching the dialog from its window asks SessionManager to showIfLoggedIn; it
	 * stays false unless setNeedsCleanup is called.
	 */
	boolean needsCleanup = false;

	public GiftDetailDialog(Context context) {
		super(context);
	}

	@Override
	public void onBackPressed() {
		// After the default cancel, this goes through the same DialogManager close call that the
		// back button uses.
		super.onBackPressed();
		DialogManager.getInstance().closeGetGiftDetailsDialog();
	}

	private void bindClickListeners() {
		bagFloatButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		copyButton.setOnClickListener(this);
	}

	private void findViews() {
		// Widgets are resolved by string id inside rootView, so rootView must already be inflated,
		// which onCreate does first.
		backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_get_gift_btn_back_tv");
		titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_title_tv");
		progressBar = (ProgressBar) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_progress_usered_pb");
		giftImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_iv");
		useTimeText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_use_time_tv");
		contentText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_content_tv");
		bagFloatButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_bag_float_tv");
		getGiftLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_figt_ly");
		progressText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_pg_tv");
		detailLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_gift_detail_ly");
		noGiftLayout = (RelativeLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_get_gift_rl");
		giftCodeText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_gift_code_tv");
		copyButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_gift_copy_tv");
	}

	private void refreshGiftData() {
		// A data type equal to 0xFFFFFFFF (int -1) sends the refresh to the VIP center; any other
		// value goes to the gift package center.
		if (giftInfo.getDataType() == 0xFFFFFFFF) {
			DialogManager.getInstance().onRefershVipCenterGift(giftInfo);
		} else {
			DialogManager.getInstance().onRefershGiftPackageCenterData(giftInfo);
		}
	}

	public void setNeedsCleanup(boolean needsCleanup) {
		this.needsCleanup = needsCleanup;
	}

	@Override
	public View getContentView() {
		return rootView;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		int buttonId = v.getId();
		if (buttonId == bagFloatButton.getId()) {
			// The flag is read from stored SDK params and defaults to false, so without it the
			// code-check dialog opens.
			if(KPSDKParams.getInstance(mContext).loadBooleanKey("flb_jump_app", false)){
				FlbJumpManager.getInstance().jumpToFlb(mContext, true,5,giftInfo.getJumpInfo()+"");
			}else{
				// This marks the shared GiftInfo object before it is passed on, so the next dialog
				// can tell that it was opened from here.
				giftInfo.setIsFromGiftDetails(true);
				DialogManager.getInstance().showGiftPackageCheckCodeDialog(mContext, giftInfo);
			}
		} else if (buttonId == backButton.getId()) {
			DialogManager.getInstance().closeGetGiftDetailsDialog();
			// The source list is refreshed only when the gift was claimed, which keeps its state
			// in step.
			if (giftInfo.isGet()) {
				refreshGiftData();
			}
		} else if (buttonId == copyButton.getId()) {
			ToastUtil.showToast("已复制", mContext);
			ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			// This copies the trimmed code that bindGiftInfo put into giftCodeText; the deprecated
			// text clipboard API is why the method suppresses warnings.
			clipboardManager.setText(giftCodeText.getText().toString().trim());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_bag_no_get");
		setContentView(rootView);
		// findViews and bindClickListeners depend on rootView being inflated and set just above.
		findViews();
		bindClickListeners();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (needsCleanup) {
			SessionManager.getInstance().showIfLoggedIn(mContext);
		}
	}

	public void setGiftInfo(GiftInfo giftInfo) {
		this.giftInfo = giftInfo;
	}

	@SuppressWarnings("deprecation")
	public void bindGiftInfo() {
		// A null giftInfo leaves every widget as the layout inflated it.
		if (null != giftInfo) {
			titleText.setText(giftInfo.getGiftName());
			useTimeText.setText(giftInfo.getBeginTime() + "至" + giftInfo.getEndTime());
			contentText.setText(Html.fromHtml(giftInfo.getContent()));
			ImageLoader.getInstance().displayImage(giftInfo.getImageStr(),giftImage, ImageLoaderOptions.getListOptions(mContext));
			
			DecimalFormat df = new DecimalFormat("0.00");
			double progress = 0;
			// A zero total skips the division and keeps progress at 0; otherwise, for example, 25
			// left of 200 gives 12.5.
			if (giftInfo.getGiftCount() == 0) {
				progress = 0;
			} else {
				progress = Double.valueOf(giftInfo.getLeaveGiftCount())/ Double.valueOf(giftInfo.getGiftCount()) * 100;
			}
			int c = Integer.valueOf(giftInfo.getGiftCount());
			int l = Integer.valueOf(giftInfo.getLeaveGiftCount());
			// The bar uses the total as max and the remaining count as progress, so it shows what
			// is left rather than what is used.
			progressBar.setMax(c);
			progressBar.setProgress(l);

			giftCodeText.setText(giftInfo.getGiftNo());
			// An empty code shows the claim areas and hides the detail area; a present code does
			// the reverse.
			if (TextUtils.isEmpty(giftInfo.getGiftNo())) {
				getGiftLayout.setVisibility(View.VISIBLE);
				noGiftLayout.setVisibility(View.VISIBLE);
				detailLayout.setVisibility(View.GONE);
			} else {
				noGiftLayout.setVisibility(View.GONE);
				getGiftLayout.setVisibility(View.GONE);
				detailLayout.setVisibility(View.VISIBLE);
			}
			// With nothing left, the claim button is disabled and greyed; otherwise it is enabled
			// with the red drawable loaded by name.
			if (0 == l) {
				bagFloatButton.setEnabled(false);
				bagFloatButton.setBackgroundColor(0xFFC0C0C0);// 颜色值
			} else {
				bagFloatButton.setEnabled(true);
				bagFloatButton.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_pay_common_btn_red"));
			}
			
			// A zero total would leave the bar at max 0, so it is reset to max 1 with progress 0,
			// and the text is fixed at 0%.
			if(0 == c){
				progressText.setText("剩余0%");
				progressBar.setMax(1);
		        progressBar.setProgress(0);
			}else{
				// The "0.00" format is then stripped of zero decimals: 50 becomes "50.00" and then
				// "50", while 12.5 stays "12.50".
				String format = df.format(progress);
				format = format.replace(".00", "");
				format = format.replace(".0", "");

				String text = "剩余" + format + "%";
				progressText.setText(text);

			}

		}

	}

}
