package com.zalrezo.pay.base;

import android.content.Context;

import com.beltato.supersdk.base.BaseDialogFragment;

/**
 * 支付SDK的DialogFragment基类, 与超级SDK的BaseDialogFragment同一实现
 */
public abstract class BaseBlurDialog extends BaseDialogFragment {

    /**
     * This only forwards the context; all behaviour comes from BaseDialogFragment.
     */
    public BaseBlurDialog(Context context) {
        super(context);
    }
}
