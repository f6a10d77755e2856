/*
 * Shows a notice whose HTML text, close-button visibility and dismiss listener are stored by
 * setShowContent. These values are applied to the views only in onCreate, so they must be set
 * before the dialog is first shown. Later calls only update the fields.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 防沉迷游戏提示
 */
public class SingleNotifyDialog extends BaseNothingDialog {
    private View btnClose;
    private View contentView;
    private View tvNext;
    private TextView tvContent;
    private TextView tvTitle;
    /**
     * Starts empty, so fromHtml gets a non-null string when setShowContent was never called.
     */
    private String content = "";
    /**
     * When false, the close button is set to GONE, so the layout offers no button that dismisses
     * the dialog.
     */
    private boolean canclose = false;
    private DialogInterface.OnDismissListener dismissListener;
	
	public SingleNotifyDialog(Context context) {
		super(context);
	}

    private void initView() {
        tvContent = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_float_notify_content");
  
        btnClose = ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_complete_go_game_bt");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (canclose) {
            btnClose.setVisibility(View.VISIBLE);
        } else {
            btnClose.setVisibility(View.GONE);
        }

        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_super_dialog_anti");
        setContentView(contentView);
        initView();
        // Attached here rather than in setShowContent, so the listener stored before creation is
        // the one used.
        setOnDismissListener(dismissListener);
    }

    /**
     * Returns this so the call can be chained before show(); isshow decides whether the close
     * button appears.
     */
    public SingleNotifyDialog setShowContent(String content, boolean isshow, DialogInterface.OnDismissListener dismissListener) {
        this.content = content;
        this.canclose = isshow;
        this.dismissListener = dismissListener;
        return this;
    }
}
