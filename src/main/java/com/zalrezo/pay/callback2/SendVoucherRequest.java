package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;

import org.json.JSONObject;

/**
 * Callback for the "sendpayvoucher" request. On success it builds a LogoParamInfo and hands it to
 * SessionManager. On most failures it schedules at most one repeat of the report.
 */
public class SendVoucherRequest extends BaseTagCallback {

    private Context context = null;
    private boolean needRetry = false;
    public SendVoucherRequest(Context context, boolean needRetry) {
        super("sendpayvoucher");
        this.context = context;
        this.needRetry = needRetry;
    }

    /**
     * The flag is cleared before the thread starts, so each instance repeats at most once. The
     * repeat passes this same object as its callback, so a second failure finds needRetry false
     * and stops.
     */
    private void retryRequest() {
        CLog.d("vouchermsg", "判断是否需要再次请求" + needRetry);
        if (needRetry) {
            needRetry = false;
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Waits 10 * 1000 = 10,000 ms on a separate thread, so the thread that
                        // delivered the result is not blocked.
                        Thread.sleep(10 * 1000);
                        PayApi.reportSharingSuccess(context, SendVoucherRequest.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

	@Override
	public void onHttpResult(int code, String result) {
		// Results for which checkNewest() is false are dropped before anything else, including the
		// retry.
		if(!checkNewest()) {
			LogUtil.d("sendpayvoucher","不满足单例验证, 抛弃回调:" + nowTag);
			return ;
		}
        if (code != 200) {
            LogUtil.d("sendpayvoucher",code + "请求失败接口返回:" + result);
        	onfailure(result);
            return;
        }
        LogUtil.d("sendpayvoucher","请求成功接口返回:" + result);
        CLog.d("vouchermsg", "获取代金券信息:" + result);

        try {
            Gson gson = new Gson();
            ResultWrapper model = gson.fromJson(result, ResultWrapper.class);

            // If checkCode fails, nothing happens: there is no retry and no logo update. A failed
            // sign check, a code other than 1, or missing data each trigger the single retry.
            if (CheckUtil.checkCode(model, context)) {
                if (HttpToolkit.checkSign(model, context)) {
                    if (model.getCode() == 1 && model.getData() != null) {
                        CLog.d("vouchermsg", "参数列表:" + model.getData());
                        String Data = DesUtil.decode(model.getData()
                                .toString());
                        CLog.d("vouchermsg", "解析的参数:" + Data);

                        JSONObject json = new JSONObject(Data);
                        LogoParamInfo paramInfo = new LogoParamInfo();
                        // getString and getInt throw when a key is missing or count/time is not
                        // numeric. That lands in the catch below, so updateLogo is skipped and the
                        // retry is scheduled.
                        paramInfo.setTitle(json.getString("title"));
                        paramInfo.setActiondata(json.getString("actiondata"));
                        paramInfo.setActiontype(json.getString("actiontype"));
                        paramInfo.setActiontitle(json.getString("actiontitle"));
                        paramInfo.setCount(json.getInt("count"));
                        paramInfo.setTime(json.getInt("time"));

                        SessionManager.getInstance().updateLogo(paramInfo);
                    } else {
                        retryRequest();
                    }
                } else {
                    retryRequest();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            retryRequest();
            CLog.d("vouchermsg", "解析失败:" + e);
        }
	}

	/**
	 * Used for non-200 responses. The payload is ignored; only the one-time retry runs.
	 */
	public void onfailure(Object result) {
		retryRequest();
	}

}
