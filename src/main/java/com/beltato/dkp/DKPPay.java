/*
 * Pay posts the DKPSDK payment call to the activity's UI thread, where runOnUiThread runs it at
 * once if already on that thread. getGoodsInfo only logs and answers with a null result, so its
 * callbacks must accept null.
 */
package com.beltato.dkp;

import android.app.Activity;
import android.util.Log;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.face.IPay;
import com.beltato.supersdk.model.params.PayParams;

import java.util.List;

public class DKPPay implements IPay {
    @Override
    public void Pay(final Activity context, final PayParams payParams, final KPPayCallBack kppayCallBack) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPSDK.getInstance().pay(context,payParams, kppayCallBack);
            }
        });
    }

    @Override
    public void getGoodsInfo(Activity mContext, List<String> skulist, KpGoodsInfoCallback callback) {
        Log.e("beltato_test","未实现getGoodsInfo");
        callback.onResult(null);
    }
}
