package com.zalrezo.pay.base;

import android.content.Context;

import com.beltato.supersdk.base.LoadStateDialog;

/**
 * 带加载/空/失败状态切换的对话框, 与超级SDK的LoadStateDialog同一实现
 */
public abstract class StateDialog extends LoadStateDialog {

    /**
     * This only forwards the context; all behaviour comes from LoadStateDialog.
     */
    public StateDialog(Context context) {
        super(context);
    }
}
