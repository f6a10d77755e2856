package com.zalrezo.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zalrezo.pay.adapter.HelpListAdapter;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.UserHelpCallback;
import com.zalrezo.pay.model.response.UserHelpResult;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户中心的帮助页：问题列表，点开一行显示答案。
 * refershView asks the server for the help entries (PayApi.getHelp) and shows what it returns;
 * on failure the rows already shown stay.
 */
public class HelpCenterView extends ListView {

    private final List<UserHelpResult> helpList = new ArrayList<UserHelpResult>();
    private final HelpListAdapter adapter;

    public HelpCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter works on helpList itself, so rows change only by editing that list and then
        // notifying.
        adapter = new HelpListAdapter(context, helpList);
        setAdapter(adapter);
    }

    public void refershView() {
        // A new callback each time, so only the answer to the latest request is shown.
        PayApi.getHelp(getContext(), new UserHelpCallback(getContext()) {
            @Override
            public void onGetSuccess(UserHelpResult[] result) {
                // A success replaces every row. A null result leaves the list empty.
                helpList.clear();
                if (result != null) {
                    helpList.addAll(Arrays.asList(result));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetFailed() {
                // A failure leaves the rows as they are and only shows a toast.
                ToastUtil.showToast("帮助信息加载失败", getContext());
            }
        });
    }
}
