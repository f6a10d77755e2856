/*
 * Starts a payment by passing the order through a chain of four handlers, the last of which is
 * given the IPay component, and queries goods info directly through that component. A shared busy
 * flag in StatusHelper rejects a second pay call as cancelled while an earlier one is within its
 * three-second window. Pay results reach the caller through PayStatsCallbackWrapper.
 */
package com.beltato.supersdk.components;

import android.app.Activity;
import android.content.Context;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.callbackwrapper.PayStatsCallbackWrapper;
import com.beltato.supersdk.face.IPay;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.model.response.GoodsInfoResult;
import com.beltato.supersdk.pay.AddictionCheckHandler;
import com.beltato.supersdk.pay.DeepChannelCheckHandler;
import com.beltato.supersdk.pay.GoodsIdConvertHandler;
import com.beltato.supersdk.pay.PayCreateHandler;
import com.beltato.supersdk.utils.CheckSDKUtils;
import com.beltato.supersdk.utils.StatusHelper;

import java.util.List;

public class PayManager {

    private static PayManager instance;
    private IPay payComponent;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public PayManager() {

    }

    public void initComponent() {

        payComponent = (IPay) ComponentFactory.getInstance().initComponent("3");
    }

    public void pay(final Activity activity, final PayParams payParams, String attach, KPPayCallBack callback) throws Exception {
        // Validation runs before any state change: a custom price with null or empty custom text
        // throws, and the busy flag is left untouched.
        if (payParams.isCustomPrice() && (payParams.getCustomText() == null || "".equals(payParams.getCustomText()))) {
            throw new Exception("使用自定义商品价格时, 商品名称不能为空");
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_pay");
        // Example: a call at 0s reads false and sets the flag, so a second call at 1s reads true
        // and gets onPayCancel; at 3s the first call's thread writes false again.
        final boolean isUsing = StatusHelper.getInstance(activity).loadBooleanKey("pay_interface_status", false);
        if (!isUsing) {
            StatusHelper.getInstance(activity).saveBooleanKey("pay_interface_status", true);
        }
        // The reset thread captures the application context rather than the activity. It is
        // started even for a rejected call, and its later reset just writes false again.
        final Context appContext = activity.getApplicationContext();

        // 3秒后重置支付接口占用状态
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    StatusHelper.getInstance(appContext).saveBooleanKey("pay_interface_status", false);
                } catch (InterruptedException e) {

                }
            }
        }.start();

        final KPPayCallBack wrappedCallback = new PayStatsCallbackWrapper(callback, activity);

        if (isUsing) {
            wrappedCallback.onPayCancel();
            return;
        }

        // The incoming goods id is copied into the game goods id before the handlers run, so it is
        // kept even if goodsId is changed later in the chain.
        payParams.setGameGoodsId(payParams.getGoodsId());

        // The chain is built from the end backwards: each handler receives the next one, and
        // PayCreateHandler gets null as its next plus the component, so calling handle on the
        // addiction check starts the whole chain.
        PayCreateHandler createHandler = new PayCreateHandler(null, payComponent);
        DeepChannelCheckHandler deepChannelCheckHandler = new DeepChannelCheckHandler(createHandler);
        GoodsIdConvertHandler goodsIdConvertHandler = new GoodsIdConvertHandler(deepChannelCheckHandler);
        AddictionCheckHandler addictionCheckHandler = new AddictionCheckHandler(goodsIdConvertHandler);

        addictionCheckHandler.handle(activity, payParams, attach, wrappedCallback);
    }

    public void queryGoodsInfo(final Activity context, List<String> goodsList, KpGoodsInfoCallback callback) {
        if (payComponent == null) {
            if (callback != null) {
                // Without a component, the callback still gets a result that carries the error
                // message, unless the callback is null.
                GoodsInfoResult result = new GoodsInfoResult().setErrorMsg("配置错误 001");
                callback.onResult(result);
            }
            return;
        }
        GoodsInfoResultHandler handler = new GoodsInfoResultHandler(this, context, goodsList, callback);
        payComponent.getGoodsInfo(context, goodsList, handler);
    }
}
