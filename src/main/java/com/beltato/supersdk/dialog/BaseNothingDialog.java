/*
 * Base class for the SDK's plain dialogs. The constructor drops the title bar, replaces the window
 * background with a ColorDrawable, and blocks cancelling by the back key or an outside touch. show
 * then adjusts the window's attributes and flags once it is visible. Subclasses set their own
 * layout in onCreate and use mContext for resource lookups.
 */
package com.beltato.supersdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseNothingDialog extends AlertDialog {

    protected Context mContext;

    public BaseNothingDialog(Context context) {
        super(context);
        this.mContext = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;  // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        getWindow().setAttributes(lp);


        getWindow().addFlags(2);//背景变暗
        getWindow().clearFlags(131080);//允许获取焦点和输入法
        getWindow().setSoftInputMode(4);//显示软键盘
    }

}
