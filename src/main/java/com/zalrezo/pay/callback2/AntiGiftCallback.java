/*
 * Shows an anti-addiction gift dialog once the base callback has parsed, code-checked and
 * signature-checked the reply. Only a result code of 1 with non-null data leads to a dialog;
 * everything else, including failures, is ignored without a message.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.pay.dialog.BindGiftDialog;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.DesUtil;

/**
 * 功能说明：防沉迷礼包信息
 */
public class AntiGiftCallback extends BaseHttpCallback {

    private Context context = null;

    public AntiGiftCallback(Context context) {
        super(context, "getAntiGift");
        this.context = context;
    }


    @Override
    public void onSuccess(final ResultWrapper resultWrapper) {
        try {
            if (resultWrapper.getCode() == 1) {
                if (resultWrapper.getData() != null) {
                    // The data is DES-decoded as a string and parsed by Gson into GiftInfo; any
                    // exception here is caught below and only printed, so no dialog appears.
                    String data = "" + resultWrapper.getData();
                    String s = DesUtil.decode(data);
                    GiftInfo info = new Gson().fromJson(s, GiftInfo.class);
                    final BindGiftDialog dialog = new BindGiftDialog(context);
                    dialog.setBindInfo(1, info);

                    // The dialog is shown on the main thread after a 1000 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.show();

                        }
                    }, 1000);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Object data) {

    }
}
