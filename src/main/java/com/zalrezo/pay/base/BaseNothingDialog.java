package com.zalrezo.pay.base;

import android.content.Context;

/**
 * 无标题、透明背景、不可取消的对话框, 与超级SDK的BaseNothingDialog同一实现
 */
public abstract class BaseNothingDialog extends com.beltato.supersdk.dialog.BaseNothingDialog {

    /**
     * This only forwards the context; subclasses supply the content.
     */
    public BaseNothingDialog(Context context) {
        super(context);
    }
}
