package org.egret.android_template.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beltato.shareplugin.BeltatoShareSDK;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回到本应用的入口(<包名>.wxapi.WXEntryActivity): 把微信的Intent交给分享插件, 分享结果交给分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is the event handler, so WeChat's answer comes back through onReq or
        // onResp.
        BeltatoShareSDK.handleIntent(getIntent(), this);
        // Finished at once: the activity only relays the Intent and shows nothing.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest Intent from WeChat.
        setIntent(intent);
        BeltatoShareSDK.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests from WeChat are ignored; only responses reach the share callback.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every code other than success and user cancel, unknown ones included, reports onError.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            BeltatoShareSDK.getShareCallback().onComplete();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            BeltatoShareSDK.getShareCallback().onCancel();
        } else {
            BeltatoShareSDK.getShareCallback().onError();
        }
    }
}
