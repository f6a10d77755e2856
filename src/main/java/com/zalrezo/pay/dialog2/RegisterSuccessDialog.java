/*
 * Shows a freshly registered account and password, with one button to log in and one to save an
 * image of the dialog. Login reads the values currently displayed, records the account in
 * PayConstants.LOGIN_ACCOUNT, dismisses the dialog and starts a login flow behind a progress
 * dialog. Saving uses ScreenshotHelper below API 23 or when overlay drawing is allowed, and
 * otherwise falls back to the view's drawing cache written to the gallery. lastClickTime throttles
 * clicks: a click arriving within 3 seconds of the last recorded time only shows a "please wait"
 * toast.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.logo.ScreenshotHelper;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.PicUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RegisterSuccessDialog extends BaseNothingDialog implements View.OnClickListener {
	private View contentView;
	private TextView  accountView, passwordView;
	private TextView loginGameButton, screenshotSaveButton;

	private String account, password;
	/**
	 * Starting at 0 lets the first click through. The screenshot button sets it to the current
	 * time, and ScreenshotHelper's onFinish resets it to 0 so the next click is accepted at once.
	 */
	private long lastClickTime = 0;


	public RegisterSuccessDialog(Context context, String account,
	                             String password) {
		super(context);
		this.account = account;
		this.password = password;
	}

	private void bindViews() {
		accountView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_account_ed");
		passwordView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_password_ed");
		loginGameButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_login_game_bt");
		screenshotSaveButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_reg_screenshot_save");

		accountView.setText(account);
		passwordView.setText(password);
	}

	private void loginWithAccount() {
		String account, password;
		// The values are read from the views rather than the fields, so a login uses whatever
		// updateAccount last displayed.
		account = accountView.getText().toString();
		password = passwordView.getText().toString();
		PayConstants.LOGIN_ACCOUNT = account;
		dismiss();
		DialogManager.getInstance().showProgressDialog("", mContext);
		PayManager.getInstance().startLoginFlowNoCheck(mContext, account,
				password, 2);    //登录
	}

	//截屏
	private void saveScreenshot() {
		try {
			ScreenshotHelper screenshotHelper = new ScreenshotHelper(mContext);
			// The toast appears before the capture starts, not after it completes.
			ToastUtil.showToast("截图已保存到图库中", mContext);
			screenshotHelper.takeScreenshot(getWindow().getDecorView(), new ScreenshotHelper.ScreenshotCallback() {
				@Override
				public void onFinish() {
					lastClickTime = 0;
				}
			}, true,true);
		} catch (Exception e) {
			// On an exception lastClickTime stays set, so clicks are refused until 3 seconds have
			// passed.
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		long nowTime = System.currentTimeMillis();
		// For example, a click 2000 ms after a screenshot click shows the wait toast, while one
		// 3001 ms after is accepted. Login clicks never set lastClickTime.
		if(nowTime - lastClickTime > 3 * 1000) {
			if (id == loginGameButton.getId()) {
				UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.FIRST_LOGIN);
				loginWithAccount();
			} else if (id == screenshotSaveButton.getId()) {
				lastClickTime = System.currentTimeMillis();
                // Settings.canDrawOverlays exists only from API 23, so older versions go straight
                // to ScreenshotHelper. The drawing-cache path has no callback, so its throttle
                // simply expires after 3 seconds.
                if ((Build.VERSION.SDK_INT < 23) || Settings.canDrawOverlays(mContext.getApplicationContext())) {
                    saveScreenshot();
                } else {
                    lastClickTime = System.currentTimeMillis();
                    saveViewToGallery(getWindow().getDecorView());
                }
			}
		} else {
			ToastUtil.showToast("正在保存截图, 请稍后",mContext);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_new_pay_reg_success_layout");
		setContentView(contentView);
		bindViews();
		bindListeners();
	}

	/** 修改账号、密码信息 */
	public void updateAccount(String newName, String newPassword){
		this.account = newName;
		this.password = newPassword;
		if(accountView != null){
			accountView.setText(newName);
		}
		if(passwordView != null){
			passwordView.setText(newPassword);
		}
	}

	public void bindListeners() {
		// The buttons are dereferenced here, so this must run after bindViews, as onCreate does.
		loginGameButton.setOnClickListener(this);
		screenshotSaveButton.setOnClickListener(this);
	}

    /**
     * Builds the view's drawing cache and drops its alpha channel. It then saves the bitmap
     * through PicUtil, plays the shutter sound and opens a preview dialog with the saved path. Any
     * exception is printed and yields false; success yields true.
     */
    private boolean saveViewToGallery(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap cacheBitmap = view.getDrawingCache();
            cacheBitmap.setHasAlpha(false); // 去掉α通道
            cacheBitmap.prepareToDraw();    // 预先构建绘制所需的缓存
            String path = PicUtil.savePicToSystemGallery(mContext,cacheBitmap);
            MediaActionSound sound = new MediaActionSound();
            sound.load(MediaActionSound.SHUTTER_CLICK);
            sound.play(MediaActionSound.SHUTTER_CLICK);
            ToastUtil.showToast("截图已保存到图库中",mContext);
            DialogManager.getInstance().showScreenshotViewDialog(mContext, path);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
