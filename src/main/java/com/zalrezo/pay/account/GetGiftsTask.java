/*
 * Loads one page of gifts for the logged-in user through an encrypted request, stamps every
 * returned gift with a data type chosen by the caller, and delivers the list to a listener.
 * requestGifts saves the data type and the callback in fields that onSuccess reads later, so both
 * must be set before the reply arrives. When the callback is null, each outcome falls back to the
 * KPGetGiftsListCallBack held by CallbackRegistry, and is dropped if that is also null. Success
 * needs checkCode to pass and a code of 1. Server messages and parse errors show a toast before
 * failure is reported.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.KPGetGiftsListCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.model.kpresponse.GiftPageInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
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

public class GetGiftsTask extends ContextHolder implements
        TaskCallback2 {
    private EncryptedRequestTask task;
    /**
     * Stays -1 until requestGifts sets it; applyDataType copies it into each gift.
     */
    private int dataType = -1;
    KPGetGiftsListCallBack callback;
    /**
     * Holds the rows of the latest successful reply and is replaced on each success.
     */
    ArrayList<GiftInfo> gifts;

    public GetGiftsTask(Context context) {
        super(context);
    }

    /**
     * Iterates the list in gifts, so it must run after the assignment in onSuccess. A null rows
     * list throws here and ends in the catch block's failure path.
     */
    private void applyDataType(){
        for(GiftInfo gi:gifts){
            gi.setDataType(dataType);
        }
    }

    /**
     * UserId comes from the login result, and the other parameters are sent as the caller's
     * strings. dataType is not sent at all; it is only applied afterwards, so dataType 2 makes
     * every returned GiftInfo carry type 2.
     */
    public void requestGifts(String vipGrade, String getMyGift, String keyWord, String pageSize, String currentPageIndex, int dataType, KPGetGiftsListCallBack back) {
        this.dataType = dataType;
        this.callback = back;
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("UserId", "" + UserUtil.getLoginResult().getUcuid()));
        params.add(new BasicNameValuePair("VipGrade", vipGrade));
        params.add(new BasicNameValuePair("GetMyGift", getMyGift));
        params.add(new BasicNameValuePair("KeyWord", keyWord));
        params.add(new BasicNameValuePair("PageSize", pageSize));//每页显示多少条
        params.add(new BasicNameValuePair("CurrentPageIndex", currentPageIndex));

        this.task = new EncryptedRequestTask(params, null, this, context, "91", true);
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
    public void onSuccess(Object obj) {
        LogUtil.d(obj.toString());
        try {
            String jsonStr = (String) obj;
            CLog.d("lgogparam", "礼包列表:" + jsonStr);
            ResultWrapper<GiftPageInfo> result = new Gson().fromJson(
                    jsonStr, new TypeToken<ResultWrapper<GiftPageInfo>>() {
                    }.getType());
            // When checkCode rejects the result, the failure is reported like the other failures.
            if (!CheckUtil.checkCode(result, context)) {
                if (callback != null) {
                    callback.onRequestFailure();
                } else if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                    CallbackRegistry.getInstance().getKPGetGiftsListCallBack().onRequestFailure();
                }
                return;
            }
            // Code 1 is the only success. With a null callback, the list goes to the registry
            // listener instead.
            if (result.getCode() == 1) {
                // A reply without data makes getData() null, so this line throws and the catch
                // shows a toast and reports failure.
                gifts = result.getData().getRows();
                applyDataType();
                if (callback != null) {
                    callback.onRequestSuccess(gifts);
                } else {
                    if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                        CallbackRegistry.getInstance().getKPGetGiftsListCallBack()
                                .onRequestSuccess(gifts);
                    }
                }
            } else if (!TextUtils.isEmpty(result.getMsg())) {
                // A non-empty server message is shown as it is; without one, a fixed generic text
                // is shown below.
                ToastUtil.showToast(result.getMsg(), context);
                if (callback != null) {
                    callback.onRequestFailure();
                } else {
                    if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                        CallbackRegistry.getInstance().getKPGetGiftsListCallBack()
                                .onRequestFailure();
                    }
                }
            } else {
                // Reached when the code is not 1 and there is no message; the fixed text is shown
                // before failure is reported.
                ToastUtil.showToast("数据获取失败", context);
                if (callback != null) {
                    callback.onRequestFailure();
                } else {
                    if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                        CallbackRegistry.getInstance().getKPGetGiftsListCallBack()
                                .onRequestFailure();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing, stamping or a listener's own onRequestSuccess ends here.
            // A listener that throws while handling success therefore also receives
            // onRequestFailure.
            e.printStackTrace();
            ToastUtil.showToast("数据获取失败!", context);
            if(callback != null){
                callback.onRequestFailure();
            }else{
                if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                    CallbackRegistry.getInstance().getKPGetGiftsListCallBack()
                            .onRequestFailure();
                }
            }

        }

    }

    @Override
    public void onCancle(Object obj) {
    }

    @Override
    public void onfailure(Object obj) {
        // Transport failures skip the toast and only notify, using the same callback-then-registry
        // fallback.
        if(callback != null){
            callback.onRequestFailure();
        }else{
            if (CallbackRegistry.getInstance().getKPGetGiftsListCallBack() != null) {
                CallbackRegistry.getInstance().getKPGetGiftsListCallBack()
                        .onRequestFailure();
            }
        }

    }

    /**
     * 终止请求
     */
    public void cancelRequest() {
        // Only an unfinished task is cancelled; before the first request, task is null and nothing
        // happens.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancelTask();
        }
    }

}
