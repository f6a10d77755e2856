/*
 * Fetches one page of vouchers for the current game. loadVoucherPages stores the callback, sends
 * GameId, PageSize and CurrentPage through a SignedRequestTask that is given this object as its
 * callback, and keeps that task in a field. onSuccess parses a ResultWrapper of VoucherPage and
 * passes the page to onRequestSuccess on code 1. Other outcomes reach onRequestFailure, and
 * onfailure reports failure as well.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.SignedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.model.kpresponse.VoucherPage;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取代金券
 */
public class VoucherPageTask extends ContextHolder implements TaskCallback2 {

    private SignedRequestTask task;
    /**
     * Package-private and replaced on each loadVoucherPages call, so only the latest caller hears
     * the results.
     */
    VoucherPageCallback callback;

    /**
     * Receives either one parsed VoucherPage or a bare failure signal; no error detail is passed
     * on.
     */
    public interface VoucherPageCallback {
        void onRequestSuccess(VoucherPage vp);

        void onRequestFailure();
    }

    public VoucherPageTask(Context context) {
        super(context);
    }

    /**
     * Both paging values are sent as the strings given, without parsing or range checks.
     */
    public void loadVoucherPages(String pageSize, String currentPage, VoucherPageCallback callback) {

        this.callback = callback;
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("GameId", UserUtil.getLoginResult().getKpzsgameid() + ""));
        params.add(new BasicNameValuePair("PageSize", pageSize));
        params.add(new BasicNameValuePair("CurrentPage", currentPage));

        // The SignedRequestTask is kept in task; the thread pool is used when Utils.hasHoneycomb()
        // is true, and start() otherwise.
        task = new SignedRequestTask(params, null, this, context, "134", true);
        if (Utils.hasHoneycomb()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.start();
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // result.toString() runs before the try, so a null result throws here rather than reaching
        // the failure handling below.
        LogUtil.d(result.toString());
        try {
            String value = (String) result;
            LogUtil.d("getvoucher:" + value);
            Gson gson = new Gson();
            // The TypeToken keeps the generic type, so data is parsed into a VoucherPage.
            java.lang.reflect.Type type = new TypeToken<ResultWrapper<VoucherPage>>() {
            }.getType();
            ResultWrapper<VoucherPage> voucherPageResult = gson.fromJson(value, type);
            // When CheckUtil rejects the code, onRequestFailure is called.
            if (!CheckUtil.checkCode(voucherPageResult, context)) {
                if (callback != null) {
                    callback.onRequestFailure();
                }
                return;
            }
            int code = voucherPageResult.getCode();
            if (code == 1) {
                // Code 1 hands the parsed page to onRequestSuccess; Gson leaves it null if the
                // reply has no data field.
                callback.onRequestSuccess(voucherPageResult.getData());
            } else {
                // If the server sends a message, it is shown; in either case onRequestFailure is
                // called.
                if (!TextUtils.isEmpty(voucherPageResult.getMsg())) {
                    ToastUtil.showToast(voucherPageResult.getMsg(), context);
                } else {
                    ToastUtil.showToast("数据获取失败", context);
                }
                if (callback != null) {
                    callback.onRequestFailure();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("数据获取失败!", context);
            if (callback != null) {
                callback.onRequestFailure();
            }
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        if (callback != null) {
            callback.onRequestFailure();
        }
    }

}
