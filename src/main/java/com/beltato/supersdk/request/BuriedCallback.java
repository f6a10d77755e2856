/*
 * Logs the reply of a buried request under the tag "buried", separating status 200 from any other
 * status; it takes no further action and reports nothing to callers.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class BuriedCallback implements NetUtil.HttpCallback {

    public BuriedCallback(Context context) {
    }

    @Override
    public void onHttpResult(int code, String result) {
        if (code != 200) {
            LogUtil.d("buried", code + "请求失败接口返回:" + result);
        } else {
            LogUtil.d("buried", "请求成功接口返回:" + result);
        }
    }

}
