package com.zalrezo.pay.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 列表无数据或加载失败时代替列表显示的提示。
 * After a failure (setErrText) a tap calls the refresh listener to retry. When the list is empty
 * (setEmpty, setErrEmpty) a tap goes to the click listener if one is set, else it refreshes too.
 */
public class RefreshTextView extends RelativeLayout {

    private final TextView textView;
    private boolean error;
    private RefreshListView.OnRefreshListener refreshListener;
    private OnClickListener clickListener;

    public RefreshTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xff666666);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(textView, params);
        // A tap goes to the click listener only while no error is shown. After setErrText, or with
        // no click listener set, it refreshes instead, and with neither listener set a tap does
        // nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!error && clickListener != null) {
                    clickListener.onClick(v);
                } else if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public void setRefreshListener(RefreshListView.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setEmpty() {
        setErrEmpty("暂无数据");
    }

    public void setErrEmpty(String text) {
        // Clearing the flag is what hands taps back to the click listener after an earlier
        // setErrText.
        error = false;
        textView.setText(text);
    }

    public void setErrText() {
        // While this is set, a tap retries through the refresh listener even if a click listener
        // is present.
        error = true;
        textView.setText(ReflectResource.getInstance(getContext()).getString("beltato_load_mode_label_err"));
    }
}
