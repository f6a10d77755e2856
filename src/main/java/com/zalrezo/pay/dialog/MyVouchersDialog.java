package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.adapter.VoucherAdapter3;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.VoucherListCallback;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.model.response.VouchersResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.widget.pullrefresh.RefreshListView;
import com.zalrezo.pay.widget.pullrefresh.RefreshTextView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

/**
 * 历史代金券：已使用、已过期等不可用的代金券（状态 "2"），分页加载，上拉加载更多。
 */
public class MyVouchersDialog extends StateDialog implements View.OnClickListener {

    private View rootView;
    private TextView backButton;
    private RefreshListView listView;
    private RefreshTextView emptyView;
    private VoucherAdapter3 adapter;
    private ArrayList<VouchersResult> vouchers = new ArrayList<VouchersResult>();
    /**
     * The next page to ask for, counted from 1; it moves on only after a page arrived.
     */
    private int pageIndex = 1;
    /**
     * Each request asks for up to 20 rows.
     */
    private int pageSize = 20;
    private boolean hasMore = true;

    public MyVouchersDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pc_djq");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_return");
        listView = (RefreshListView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_my_voucher_gridView_use");
        emptyView = (RefreshTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_my_voucher_gridView_empty_use");
        adapter = new VoucherAdapter3(mContext, vouchers);
        listView.setAdapter(adapter);
        backButton.setOnClickListener(this);
        listView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before the request, so the reply counts as a first page.
                pageIndex = 1;
                hasMore = true;
                vouchers.clear();
                adapter.notifyDataSetChanged();
                loadVouchers();
            }
        });
        listView.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // Once the last page has arrived, a load-more only closes the footer and sends no
                // request.
                if (hasMore) {
                    loadVouchers();
                } else {
                    listView.loadComplete();
                }
            }
        });
        emptyView.setRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is made visible again before its refresh starts.
                showEmptyState(false);
                listView.firstRefresh();
            }
        });
        listView.firstRefresh();
    }

    @Override
    public View getContentView() {
        // The list and its empty view show the states themselves.
        return null;
    }

    private void loadVouchers() {
        // The page number is read when the request is sent. A reply counts as a first page by the
        // list being empty, not by the page it answers.
        PayApi.getVoucherList(mContext, "99999", pageIndex, pageSize, "2", new VoucherListCallback(mContext, "history") {

            @Override
            public void onGetSuccess(String result) {
                try {
                    ResultWrapper<VouchersResultWrapper> resultData = HttpToolkit.dataSwitchAndDecodeData(result, VouchersResultWrapper.class);
                    if (!CheckUtil.checkCode(resultData, mContext)) {
                        onGetFail();
                        return;
                    }
                    if (resultData.getData() == null) {
                        onGetFail();
                        return;
                    }
                    onPageLoaded(resultData.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    onGetFail();
                }
            }

            @Override
            public void onGetFail() {
                // With no rows shown, the failure takes the whole screen as an error view whose
                // refresh retries. With rows shown, only the load-more footer reports it and the
                // rows stay.
                if (vouchers.size() == 0) {
                    showEmptyState(true);
                    emptyView.setErrText();
                } else {
                    listView.loadErr();
                }
            }
        });
    }

    private void onPageLoaded(VouchersResultWrapper page) {
        ArrayList<VouchersResult> rows = page.getRdata() == null ? new ArrayList<VouchersResult>() : page.getRdata();
        // An empty first page shows the empty view. An empty later page falls through and only
        // closes the footer.
        if (rows.size() == 0 && vouchers.size() == 0) {
            showEmptyState(true);
            emptyView.setEmpty();
            return;
        }
        showEmptyState(false);
        // This has to be decided before the new rows are added, because an empty list means the
        // pull refresh must end, not the load-more.
        if (vouchers.size() == 0) {
            listView.refreshComplete();
        } else {
            listView.loadComplete();
        }
        // The page only moves on after a page arrives. A failed load-more retries the same page.
        pageIndex++;
        // A reply without page info throws here, and the catch in onGetSuccess turns that into
        // onGetFail. Only an isLastPage of exactly "1" stops paging.
        hasMore = !"1".equals(page.getPages().getIsLastPage());
        for (VouchersResult voucher : rows) {
            // Every row here is history, so all are marked unusable whatever the server sent.
            voucher.setCanuse(false);
        }
        listView.setResultSize(rows.size());
        vouchers.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    private void showEmptyState(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == backButton.getId()) {
            dismiss();
        }
    }
}
