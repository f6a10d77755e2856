package com.zalrezo.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.adapter.VoucherAdapter2;
import com.zalrezo.pay.adapter.VoucherAdapter3;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.VoucherInfoCallback;
import com.zalrezo.pay.callback2.VoucherListCallback;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.model.response.VouchersResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择代金券：列出本订单金额下可用的代金券(横屏每行两张)，确认后向服务端核对所选代金券，
 * 以"voucher_data"返回给支付中心；不带代金券的RESULT_OK表示不使用代金券。
 */
public class SelectVouchersActivity extends Activity implements View.OnClickListener {

    private View contentView;
    private String vcode;
    private String orderPrice;
    /**
     * This is fixed at creation and decides both the locked orientation and which adapter is used.
     */
    private boolean land;

    private View returnView;
    private View confirmView;
    private View noVoucherView;
    private TextView tipView;
    private ListView listView;

    /**
     * Both lists hold the same VouchersResult objects. The selection state lives on the objects,
     * so either layout sees it.
     */
    private ArrayList<VouchersResult> vouchers = new ArrayList<VouchersResult>();
    private ArrayList<HashMap<String, VouchersResult>> pairedVouchers = new ArrayList<HashMap<String, VouchersResult>>();
    private VoucherAdapter2 landscapeAdapter;
    private VoucherAdapter3 voucherAdapter;
    /**
     * This is true only after a failed load, so a tap on the tip retries then and not while
     * loading or when the list is empty.
     */
    private boolean loadFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        land = PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND;
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        contentView = ReflectResource.getInstance(this).getLayoutView("kp_pay_vouchers_select");
        setContentView(contentView);
        // This is the voucher the pay centre currently uses and may be null. It is only used to
        // preselect.
        vcode = getIntent().getStringExtra("vcode");
        orderPrice = getIntent().getStringExtra("orderprice");
        bindViews();
        loadVouchers();
    }

    private void bindViews() {
        ReflectResource res = ReflectResource.getInstance(this);
        returnView = res.getWidgetView(contentView, "beltato_pay_return");
        confirmView = res.getWidgetView(contentView, "beltato_vouchers_select_tv");
        noVoucherView = res.getWidgetView(contentView, "kp_btn_djq_cancel");
        tipView = (TextView) res.getWidgetView(contentView, "beltato_vouchers_err_textview");
        listView = (ListView) res.getWidgetView(contentView, "gridview");
        returnView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        noVoucherView.setOnClickListener(this);
        tipView.setOnClickListener(this);
        // notifyAdapter and confirm must use the same branch, since only one of the two adapters
        // is ever created.
        if (land) {
            landscapeAdapter = new VoucherAdapter2(this, pairedVouchers);
            landscapeAdapter.setCheckable(true);
            landscapeAdapter.setOnItemClickListener(new VoucherAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(VouchersResult vouchersResult, int pos, String select) {
                    toggle(vouchersResult);
                }
            });
            listView.setAdapter(landscapeAdapter);
        } else {
            voucherAdapter = new VoucherAdapter3(this, vouchers);
            voucherAdapter.setShowCheckbox(true);
            listView.setAdapter(voucherAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes vouchers directly, because the portrait adapter is backed
                    // by that same list.
                    toggle(vouchers.get(position));
                }
            });
        }
    }

    private void showTip(String tip) {
        tipView.setText(tip);
        tipView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    private void loadVouchers() {
        loadFailed = false;
        showTip(ReflectResource.getInstance(this).getString("beltato_vouchers_loading_text"));
        // Only page 1 with up to 100 vouchers is requested; any further vouchers are not listed.
        PayApi.getVoucherList(this, orderPrice, 1, 100, "1", new VoucherListCallback(this) {
            @Override
            public void onGetSuccess(String result) {
                ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(result, VouchersResultWrapper.class);
                // A null wrapper, a failed code check and missing data all go to onGetFail, which
                // enables tap-to-retry.
                if (wrapper == null || !CheckUtil.checkCode(wrapper, SelectVouchersActivity.this)
                        || wrapper.getData() == null) {
                    onGetFail();
                    return;
                }
                ArrayList<VouchersResult> rdata = ((VouchersResultWrapper) wrapper.getData()).getRdata();
                // With an empty list, loadFailed stays false, so tapping the no-record tip does
                // not reload.
                if (rdata == null || rdata.size() == 0) {
                    showTip(ReflectResource.getInstance(SelectVouchersActivity.this)
                            .getString("beltato_vouchers_norecord_title"));
                    return;
                }
                showVouchers(rdata);
            }

            @Override
            public void onGetFail() {
                // 点击提示重新加载
                loadFailed = true;
                showTip(ReflectResource.getInstance(SelectVouchersActivity.this)
                        .getString("beltato_vouchers_error_text"));
            }
        });
    }

    private void showVouchers(ArrayList<VouchersResult> rdata) {
        // Both lists are cleared first so that a reload does not duplicate entries.
        vouchers.clear();
        pairedVouchers.clear();
        for (VouchersResult v : rdata) {
            // 支付中心当前使用的代金券保持选中
            v.setSelectstatus(v.isCanuse() && v.getVcode() != null && v.getVcode().equals(vcode));
        }
        vouchers.addAll(rdata);
        // 横屏每行左右两张
        for (int i = 0; i < rdata.size(); i += 2) {
            HashMap<String, VouchersResult> row = new HashMap<String, VouchersResult>();
            row.put("left", rdata.get(i));
            if (i + 1 < rdata.size()) {
                row.put("right", rdata.get(i + 1));
            }
            pairedVouchers.add(row);
        }
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        notifyAdapter();
    }

    /**
     * 单选：点中已选的取消选择，不可用的券不能选
     */
    private void toggle(VouchersResult selected) {
        // A voucher that cannot be used ignores taps and leaves the current selection as it is.
        if (!selected.isCanuse()) {
            return;
        }
        // The new state is read before everything is cleared. Otherwise it would always be true
        // and tapping the selected voucher could not deselect it.
        boolean select = !selected.isSelectstatus();
        for (VouchersResult v : vouchers) {
            v.setSelectstatus(false);
        }
        selected.setSelectstatus(select);
        notifyAdapter();
    }

    private void notifyAdapter() {
        if (land) {
            landscapeAdapter.notifyDataSetChanged();
        } else {
            voucherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 向服务端核对所选代金券在本订单金额下的信息，成功后返回
     */
    private void confirm() {
        // No selection counts as choosing no voucher, the same as the no-voucher button.
        VouchersResult selected = land ? landscapeAdapter.getSelectedVoucher() : voucherAdapter.getSelectedVoucher();
        if (selected == null) {
            finishWith(null);
            return;
        }
        DialogManager.getInstance().showProgressDialog("", this);
        // The server's VouchersResult for this order price is returned, not the local list item.
        PayApi.getVoucherInfo(this, selected.getVcode(), orderPrice, new VoucherInfoCallback(this) {
            @Override
            public void onSuccess(String result) {
                DialogManager.getInstance().closeProgressDialog();
                ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(result, VouchersResult.class);
                if (wrapper != null && CheckUtil.checkCode(wrapper, SelectVouchersActivity.this)
                        && wrapper.getCode() == 1 && wrapper.getData() != null) {
                    finishWith((VouchersResult) wrapper.getData());
                } else {
                    // On failure the page stays open, so the player can retry or pick no voucher.
                    onFail();
                }
            }

            @Override
            public void onFail() {
                DialogManager.getInstance().closeProgressDialog();
                ToastUtil.showToast(ReflectResource.getInstance(SelectVouchersActivity.this)
                        .getString("beltato_vouchers_get_info_err"), SelectVouchersActivity.this);
            }
        });
    }

    private void finishWith(VouchersResult voucher) {
        Intent data = new Intent();
        if (voucher != null) {
            data.putExtra("voucher_data", voucher);
        }
        // RESULT_OK without "voucher_data" tells the pay centre to drop any voucher.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == returnView) {
            // A plain finish leaves the result as RESULT_CANCELED, so the pay centre keeps its
            // current voucher.
            finish();
        } else if (v == confirmView) {
            confirm();
        } else if (v == noVoucherView) {
            finishWith(null);
        } else if (v == tipView && loadFailed) {
            loadVouchers();
        }
    }
}
