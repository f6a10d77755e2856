package com.zalrezo.pay.base;

import android.content.Context;

import com.beltato.supersdk.dialog.LoadingDialog;

/**
 * 请求过程中显示的加载框, 与超级SDK的LoadingDialog同一实现
 */
public class BaseLoadingDialog extends LoadingDialog {

    /**
     * This only forwards the context; all behaviour comes from LoadingDialog.
     */
    public BaseLoadingDialog(Context context) {
        super(context);
    }
}
