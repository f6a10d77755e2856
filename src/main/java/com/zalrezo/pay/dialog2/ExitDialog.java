/*
 * Asks the user to confirm leaving the game. The exit button dismisses the dialog, calls
 * BeltatoMainPay.release() and then notifies the ExitCallBack. The cancel button, the close button
 * and the back key only dismiss. While the views are built, a home advert request is made; if it
 * returns images, the exit text is hidden and a carousel shows them, and tapping an image opens
 * its link in a web dialog and dismisses this one.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.callback.ExitCallBack;
import com.zalrezo.pay.callback2.ExitAdvertCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.widget.carousel.CarouselView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.List;

public class ExitDialog extends BaseBlurDialog implements DialogInterface.OnKeyListener {

    private View dialogView;
    private CarouselView carouselView;
    private View exitTextView;
    /**
     * Public and may be null; it is checked before onExitSueecss is called.
     */
    public ExitCallBack exitCallBack;

    public ExitDialog(Context context, ExitCallBack exitCallBack) {
        super(context);
        setExitCallBack(exitCallBack);
    }

    @Override
    public void initListener() {
        super.initListener();
        getDialog().setOnKeyListener(this);
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        // Cancel and close share one listener, so both behave the same way.
        ReflectResource.getInstance(mContext).getWidgetView(dialogView, "kp_btn_cancel")
                .setOnClickListener(cancelListener);
        ReflectResource.getInstance(mContext).getWidgetView(dialogView, "kp_btn_close")
                .setOnClickListener(cancelListener);
        ReflectResource.getInstance(mContext).getWidgetView(dialogView, "kp_btn_exit")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // release runs before the callback, so the callback is told of the exit
                        // only after release has been called.
                        BeltatoMainPay.release();
                        if (exitCallBack != null)
                            exitCallBack.onExitSueecss();
                    }
                });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return dialogView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // As in the other dialogs, any back key event dismisses, and returning false leaves the
        // default handling in place.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return false;
    }

    @Override
    public void removeListener() {
        super.removeListener();
    }

    public void setExitCallBack(ExitCallBack callBack) {
        this.exitCallBack = callBack;
    }

    protected void initViews() {
        dialogView = ReflectResource.getInstance(mContext).getLayoutView("kp_game_quick");
        carouselView = (CarouselView) ReflectResource.getInstance(mContext).getWidgetView(dialogView, "cv_list");
        exitTextView = ReflectResource.getInstance(mContext).getWidgetView(dialogView, "kp_tv_exit");
        // The result arrives through ExitAdvertCallback.onResult, which uses the exitTextView and
        // carouselView found just above.
        PayApi.getHomeAdvert(mContext, "1", new ExitAdvertCallback(mContext) {

            @Override
            public void onResult(final List<String> imgLinks, final List<String> linkUrls) {
                CLog.d("advert", imgLinks + ";" + linkUrls);
                // A null or empty image list leaves the exit text visible and the carousel
                // untouched.
                if (null != imgLinks && imgLinks.size() != 0) {
                    exitTextView.setVisibility(View.GONE);
                    carouselView.setVisibility(View.VISIBLE);
                    carouselView.setData(imgLinks);
                    carouselView.setOnItemClickListener(new CarouselView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int i) {
                            // The image index is used directly into linkUrls, so the two lists are
                            // paired by position; tapping the second image (i = 1) opens
                            // linkUrls.get(1).
                            DialogManager.getInstance().showAdvertWebDialog(ExitDialog.this.mContext,
                                    linkUrls.get(i), "");
                            ExitDialog.this.dismiss();
                        }
                    });

                }
            }
        });
    }

    /**
     * 对话框显示入口
     */
    public static void show(Context context, ExitCallBack listener) {
        // A new dialog is built on every call; no instance is reused.
        new ExitDialog(context, listener).customShow();
    }

}
