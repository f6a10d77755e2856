/*
 * Checks the SDK version against the server and reports the result to the update-version callback
 * in CallbackRegistry. checkUpdate hands this object to a CallbackTask, and doInBackground sends
 * the current APP_VERSION with a GetRequestTask. onSuccess decodes the response into an
 * UpdateVersionResult and checks its code, then its signature. When the server version differs, it
 * closes every dialog. Failure and cancel both start a new check through PayManager.
 */
package com.zalrezo.pay.account;

import android.content.Context;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.CallbackTask;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.UpdateVersionResult;
import com.zalrezo.pay.upload.GetRequestTask;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VersionCheckTask extends ContextHolder implements TaskCallback2 {

    public VersionCheckTask(Context context) {
        super(context);
    }

    // 检查更新
    public void checkUpdate() {
        // Unlike the request-based tasks, this one makes the request itself, in doInBackground
        // below.
        CallbackTask task = new CallbackTask(this, context);
        task.start();
    }

    @Override
    public Object doInBackground() throws BaseException {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("ver", PayConstants.APP_VERSION));
        // Only ver is sent; the raw response returned here is expected to be the String that
        // onSuccess casts.
        return new GetRequestTask(context).runWithParams(params);
    }

    /**
     * A cancelled check starts the version check again, just as the failure path does.
     */
    @Override
    public void onCancle(Object response) {
        // The restart happens before the callback's onCancel, which is the reverse of the order in
        // onfailure.
        PayManager.getInstance().startVersionCheckTask(context);
        if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
            CallbackRegistry.getInstance().getUpdataVersionCallBack().onCancel();
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onSuccess(Object response) {
        String str = (String) response;
        try {
            // 拿到业务数据
            ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(str, UpdateVersionResult.class);
            // The code is checked before the signature. A bad code reports onFailure with no toast
            // here, while a bad signature shows a toast before onFailure.
            if (CheckUtil.checkCode(wrapper, context)) {
                if (HttpToolkit.checkSign(wrapper, context)) {
                    // sign 正常了，开始处理data
                    UpdateVersionResult versionResult = (UpdateVersionResult) wrapper.getData();
                    String server_version = versionResult.getPver();
                    String purl = versionResult.getPurl();
                    // An exact string match is required, so any difference, older or newer, closes
                    // all dialogs.
                    if (server_version.equals(PayConstants.APP_VERSION)) {

                        // 版本号一样，什么也不弹窗
                    } else {
                        // 版本不同，关闭所有弹窗
                        DialogManager.getInstance().closeAllDialog();
                    }
                    // onSuccess fires for both matching and differing versions. It tells the
                    // callback that the check completed, not which case occurred.
                    if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
                        CallbackRegistry.getInstance().getUpdataVersionCallBack().onSuccess();
                    }
                } else {
                    // 签名有问题
                    ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                            "beltato_msg_data_check_err"), context);
                    if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
                        CallbackRegistry.getInstance().getUpdataVersionCallBack().onFailure();
                    }
                }
            } else {
                if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
                    CallbackRegistry.getInstance().getUpdataVersionCallBack().onFailure();
                }
            }
        } catch (Exception e) {
            // Any exception, including a bad cast or missing data, shows the update exception
            // string and reports onFailure. Unlike onfailure, this path does not restart the
            // check.
            e.printStackTrace();
            ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                    "beltato_msg_undata_Exception"), context);
            if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
                CallbackRegistry.getInstance().getUpdataVersionCallBack().onFailure();
            }
        }
    }

    /**
     * The callback is told of the failure before the version check starts again. It starts again
     * on both the failure and the cancel paths.
     */
    @Override
    public void onfailure(Object response) {
        ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_undata_err"),
                context);
        if (CallbackRegistry.getInstance().getUpdataVersionCallBack() != null) {
            CallbackRegistry.getInstance().getUpdataVersionCallBack().onFailure();
        }
        PayManager.getInstance().startVersionCheckTask(context);
    }

}
