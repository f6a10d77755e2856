/*
 * Picks the single voucher that saves the most on a given payment amount and hands it to
 * onGetLargestSuccess. onHttpResult drops stale replies via checkNewest, decodes the reply into
 * VouchersResultWrapper, copies its rdata list and passes it to calcResult. calcResult keeps only
 * the vouchers tied for the largest deduction, sorts them by timeout and delivers the first, or
 * null when none remain.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.model.response.VouchersResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.log.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 功能说明：获取面额最大余额最高的代金券结果处理回调
 */
public abstract class VoucherListCallback2 extends VoucherListCallback {

    public abstract void onGetLargestSuccess(VouchersResult bestVoucher);

    /**
     * Payment amount fixed at construction; every deduction in getCheapVoucher is measured against
     * it.
     */
    private double amount = 0;

    public VoucherListCallback2(Context context, double amount) {
        super(context);
        this.amount = amount;
    }

    /**
     * Scans once, keeping the running best value in tmpAmount: a larger value clears the list and
     * restarts it, an equal value joins it. Because tmpAmount starts at 0, vouchers worth exactly
     * 0 are kept until a positive one appears, and negative values are never kept.
     */
    private List<VouchersResult> getCheapVoucher(List<VouchersResult> list) {
        List<VouchersResult> rsList = new ArrayList<VouchersResult>();

        double tmpAmount = 0;

        for (int index = 0; index < list.size(); index++) {
            VouchersResult vouchersResult = list.get(index);
            // Type 1: residual is multiplied by amount and the product subtracted from amount,
            // rounded half up to 2 places. For amount 100 and residual 0.8 that gives 100 - 80 =
            // 20; a nonzero mostdiscount of 15 then caps it at 15.
            if (vouchersResult.getVouchertype() == 1) {
                BigDecimal bigPayAmount = new BigDecimal(Double.valueOf(amount));
                BigDecimal bigDiscount = new BigDecimal(Double.valueOf(vouchersResult.getResidual()) * amount);
                BigDecimal bigLimit = new BigDecimal(Double.valueOf(vouchersResult.getMostdiscount()));
                Double payAmount = bigPayAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                Double discount = bigDiscount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                Double limit = bigPayAmount
                        .subtract(bigDiscount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                Double mostDiscount = Double.valueOf(vouchersResult.getMostdiscount());

                if (mostDiscount != 0 && limit >= mostDiscount) {
                    limit = mostDiscount;
                }

                if (limit > tmpAmount) {
                    rsList.clear();
                    rsList.add(list.get(index));
                    tmpAmount = limit;
                } else if (limit == tmpAmount) {
                    rsList.add(list.get(index));
                }
            } else {
                // Other types deduct the residual but never more than the amount: residual 30 on
                // amount 100 gives 30, residual 150 gives 100.
                double realDeductionAmount = Double.parseDouble(vouchersResult
                        .getResidual()) >= amount ? amount :
                        Double.parseDouble(vouchersResult.getResidual());

                if (realDeductionAmount > tmpAmount) {
                    rsList.clear();
                    rsList.add(list.get(index));
                    tmpAmount = realDeductionAmount;
                } else if (realDeductionAmount == tmpAmount) {
                    rsList.add(list.get(index));
                }
            }
        }

        return rsList;
    }

    private void sortVoucher(List<VouchersResult> list) {
        Collections.sort(list, new Comparator<VouchersResult>() {

            @Override
            public int compare(VouchersResult o1, VouchersResult o2) {
                // Ascending timeout order; any exception while comparing, such as from a null
                // timeout, counts the pair as equal.
                try {
                    // 两个对象比较的结果
                    return o1.getTimeout().compareTo(o2.getTimeout());
                } catch (Exception e) {
                    return 0;
                }
            }

        });
    }

    public final void calcResult(ArrayList<VouchersResult> list) {
        // getCheapVoucher builds an ArrayList, so the cast holds; among tied vouchers the one with
        // the smallest timeout value ends up first.
        list = (ArrayList) getCheapVoucher(list);
        sortVoucher(list);
        VouchersResult result = null;
        if (list.size() > 0) {
            result = list.get(0);
        } else {
            result = null;
        }
        // An empty or fully filtered list delivers null, so implementers must handle a null
        // voucher.
        onGetLargestSuccess(result);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHttpResult(int code, String result) {
        // Replies for which checkNewest is false are dropped with no callback at all.
        if (!checkNewest()) {
            return;
        }
        if (code == 200) {
            LogUtil.d("voucherlist", "请求成功接口返回:" + result);

            try {
                ResultWrapper wrapper = HttpToolkit
                        .dataSwitchAndDecodeData(result,
                                VouchersResultWrapper.class);
                if (!CheckUtil.checkCode(wrapper, mContext)) {
                    onGetFail();
                    return;
                }
                ArrayList<VouchersResult> temp = new ArrayList<VouchersResult>();
                // A missing data object or a null or empty rdata list leaves temp empty, which
                // still goes through calcResult and ends in onGetLargestSuccess(null).
                if (wrapper.getData() != null
                        && ((VouchersResultWrapper) wrapper.getData()).getRdata() != null
                        && ((VouchersResultWrapper) wrapper.getData()).getRdata().size() != 0) {
                    for (int i = 0; i < ((VouchersResultWrapper) wrapper
                            .getData()).getRdata().size(); i++)
                        temp.add(((VouchersResultWrapper) wrapper.getData())
                                .getRdata().get(i));
                }

                calcResult(temp);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("voucherlist", "解析数据失败:" + e.getMessage());
                onGetFail();
            }
        } else {
            LogUtil.d("voucherlist", code + "请求失败接口返回:" + result);
            // A non-200 reply goes to onfailure, while parse errors and rejected codes call
            // onGetFail.
            onfailure(result);
        }

    }

    /**
     * Left empty; results of this class arrive through onGetLargestSuccess.
     */
    @Override
    public void onGetSuccess(String data) {

    }
}
