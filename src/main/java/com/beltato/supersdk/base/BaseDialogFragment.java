package com.beltato.supersdk.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base for the SDK's fragment dialogs: no frame, so the view from onCreateView draws the whole
 * dialog. initListener runs once that view exists and removeListener when it is destroyed;
 * subclasses that override them call super.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity mContext;
    /** the shown dialog: a dismiss drops it from DialogFragment before the view (and removeListener) goes */
    private Dialog dialog;

    /**
     * For dialogs shown through dialogFragmentShow, which supplies the activity.
     */
    public BaseDialogFragment() {
    }

    /**
     * The context must be an Activity: the dialog is shown on its fragment manager.
     */
    public BaseDialogFragment(Context context) {
        this.mContext = (Activity) context;
    }

    /** A dialog the framework re-creates gets its activity here. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = super.getDialog();
        initListener();
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog() != null ? super.getDialog() : dialog;
    }

    @Override
    public void onDestroyView() {
        removeListener();
        super.onDestroyView();
    }

    /**
     * 设置监听, 视图创建之后调用
     */
    public void initListener() {
    }

    /**
     * 移除监听, 视图销毁时调用
     */
    public void removeListener() {
    }

    /**
     * 在mContext的FragmentManager上显示
     */
    public void customShow() {
        show(mContext.getFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Closes the dialog even after the activity saved its state.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * Closes the dialog through dismiss(), so a subclass's override runs; a dialog that was never
     * shown (no fragment manager) is left alone.
     */
    public void customDismiss() {
        if (getFragmentManager() != null) {
            dismiss();
        }
    }

    /**
     * 用给定的Activity显示
     */
    public void dialogFragmentShow(Context context) {
        this.mContext = (Activity) context;
        customShow();
    }
}
