package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Callback for "readusermsg". Subclasses supply handleSuccess. It runs only when the HTTP code is
 * 200, the body parses, and both checkCode and checkSign pass.
 */
public abstract class UserMsgRequest extends BaseTagCallback {

    private Context context = null;
    public UserMsgRequest(Context context) {
        super("readusermsg");
        this.context = context;
    }

	@Override
	public void onHttpResult(int code, String result) {
        if (code != 200) {
            LogUtil.d("readusermsg",code + "请求失败接口返回:" + result);
        	onfailure(result);
            return;
        }
        LogUtil.d("readusermsg","请求成功接口返回:" + result);
        Gson gson = new Gson();
        ResultWrapper model;
        // A body that Gson cannot parse is handled like an HTTP failure and shows the same toast.
        try {
            model = gson.fromJson(result, ResultWrapper.class);
        } catch (JsonParseException e) {
            LogUtil.d("readusermsg","解析失败:" + result);
            onfailure(result);
            return;
        }
        // There is no checkNewest() check here, so every response is handled. A failed code or
        // sign check ends silently with no toast.
        if (CheckUtil.checkCode(model, context)) {
            if (HttpToolkit.checkSign(model, context)) {
            	handleSuccess();
            }
        }
	}

	public void onfailure(Object result) {
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_response_data_err"), context);
	}

	public abstract void handleSuccess();
}
