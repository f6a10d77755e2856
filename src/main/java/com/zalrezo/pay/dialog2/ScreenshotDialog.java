/*
 * Displays a screenshot image sized for the current screen orientation, with a return button that
 * closes the dialog through DialogManager. onCreate inflates the layout and wires the button.
 * showScreenshot must be called after that, because it uses the image view found there.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.util.PicUtil;
import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 截屏对话框
 */
public class ScreenshotDialog extends BaseNothingDialog implements
		OnClickListener {

	View rootView;
	private TextView returnButton;
	private ImageView screenshotImage;

	public ScreenshotDialog(Context context) {
		super(context);
	}

	private void initViews() {
		returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_return");
		screenshotImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_screenshot_img");
	}

	public void setListeners() {
		returnButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == returnButton.getId()) {
			DialogManager.getInstance().closeScreenshotViewDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_screenshot_layout");
		setContentView(rootView);
		initViews();
		setListeners();
	}



	public void showScreenshot(String img) {
		screenshotImage.setImageDrawable(PicUtil.getImageDrawable(img));
		// In landscape the image fills its parent minus 10-pixel margins, and FIT_CENTER keeps its
		// proportions.
		if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			int margin = 10;
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.topMargin = margin;
			params.bottomMargin = margin;
			screenshotImage.setLayoutParams(params);
			screenshotImage.setScaleType(ScaleType.FIT_CENTER);
		} else {
			// Measuring with specs of 0 means an unspecified size, so the measured width and
			// height follow the drawable just set; their ratio fixes the height.
			screenshotImage.measure(0, 0);
			int wid = screenshotImage.getMeasuredWidth();
			int hit = screenshotImage.getMeasuredHeight();
			// Example: a 400x200 image gives a ratio of 2.0. On a screen 1080 pixels wide, the
			// width is 1060 (the screen minus the two 10-pixel side margins) and the height is
			// 530. A measured height of 0 produces a height of 0.
			float ratio = (float) wid / hit;
			// 设置图像宽度
			int width = ScreenUtils.getScreenWidth(mContext) - 20;
			// 计算高度
			int height = (int) (width / ratio);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					width, height);
			int margin = 10;
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.topMargin = margin;
			params.bottomMargin = margin;
			screenshotImage.setLayoutParams(params);
			screenshotImage.setScaleType(ScaleType.FIT_CENTER);
		}
	}

}
