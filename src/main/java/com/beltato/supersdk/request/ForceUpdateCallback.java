/*
 * Handles the version-check response under the "updateapp" tag. It drops stale responses through
 * checkNewest, reports a non-200 result as onCancel, and reports code, signature or parse failures
 * as onFailure to the update callback held by CallbackHolder. When the signed data's pver differs
 * from KPSuperConstants.APP_VERSION, it disables LoginManager, builds a DownloadInfo from the
 * response and hands it to DialogManager2 before the start dialog is shown.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.manager.CallbackHolder;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.manager.KPSuperSDKManager;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.model.response.UpdateVersionResult;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.download.DownloadInfo;
import com.beltato.supersdk.utils.download.DownloadWorker;
import com.beltato.supersdk.utils.download.util.DownloadStringUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class ForceUpdateCallback extends TaggedRequest {
    /**
     * Holds the download built by the latest differing-version response; it is also passed to
     * DialogManager2.
     */
    private DownloadInfo downloadInfo;
    private Context context = null;

    public ForceUpdateCallback(Context context) {
        super("updateapp");
        this.context = context;
    }

    @Override
    public void onHttpResult(int resultcode, String result) {

        // 如果不满足单例限制, 丢弃本次回调
        if (!checkNewest()) {
            LogUtil.d("updateapp", "不满足单例验证, 抛弃回调:" + nowTag);
            return;
        }
        if (resultcode != 200) {
            LogUtil.d("updateapp", resultcode + "请求失败接口返回:" + result);
            // An HTTP failure is reported as onCancel, while every later failure path uses
            // onFailure.
            if (CallbackHolder.getInstance().getUpdateCallback() != null) {
                CallbackHolder.getInstance().getUpdateCallback().onCancel();
            }
            return;
        }
        LogUtil.d("updateapp", "请求成功接口返回:" + result);
        try {
            // Parsing with UpdateVersionResult.class is what lets getData be cast below.
            ResultWrapper resultWrapper = SignVerifier.parseResult(result, UpdateVersionResult.class);
            if (!CheckUtil.checkCode(resultWrapper, context)) {
                if (CallbackHolder.getInstance().getUpdateCallback() != null) {
                    CallbackHolder.getInstance().getUpdateCallback().onFailure();
                }
                return;
            }
            boolean success = SignVerifier.verifySign(resultWrapper);
            if (success) {
                UpdateVersionResult data = (UpdateVersionResult) resultWrapper.getData();
                String pver = data.getPver();
                String purl = data.getPurl();
                String pmd5 = data.getPmd5();
                // Any difference, older or newer, offers the update; an equal string returns
                // without calling any callback. A null pver throws here and reaches the catch
                // block as onFailure.
                if (!pver.equals(KPSuperConstants.APP_VERSION)) {
                    // Login is switched off whenever an update is offered; nothing in this
                    // callback turns it back on.
                    LoginManager.getInstance().enabled = false;
                    com.beltato.supersdk.utils.LogUtil.i("靠谱sdk下载=============================");
                    downloadInfo = new DownloadInfo();
                    downloadInfo.setGameName(KPSuperSDKManager.getInstance().getGameName());
                    downloadInfo.setSaveDir(KPSuperConstants.KP_DOWNLOAD_DIR);
                    downloadInfo.setDownloadWorkerClassName(DownloadWorker.class);
                    // The pmd5 value from the response becomes the download's identification.
                    downloadInfo.setIdentification(pmd5);
                    // The save name is derived from purl by DownloadStringUtil.getFileName with
                    // true.
                    downloadInfo.setSaveName(DownloadStringUtil.getFileName(purl, true));
                    downloadInfo.setUrl(purl);
                    // DialogManager2 is a singleton, so the download stored here is shared with
                    // anything that reads it there; it is set before showStartDialog runs.
                    DialogManager2.getInstance().setDownloadInfo(downloadInfo);
                    DialogManager2.getInstance().showStartDialog(context);
                }
            } else {
                // A failed signature shows the server message, mapped through MessageUtils, before
                // onFailure.
                ToastUtil.showToast(MessageUtils.getCaseMsg(resultWrapper.getMsg(), context), context);
                if (CallbackHolder.getInstance().getUpdateCallback() != null) {
                    CallbackHolder.getInstance().getUpdateCallback().onFailure();
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed cast or null field, shows a resource string and
            // then calls onFailure.
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_undata_Exception"), context);
            if (CallbackHolder.getInstance().getUpdateCallback() != null) {
                CallbackHolder.getInstance().getUpdateCallback().onFailure();
            }
        }

    }
}
