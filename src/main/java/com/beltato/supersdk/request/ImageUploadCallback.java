/*
 * Shows a toast for an image upload result: any code other than 200 logs the body and reports
 * failure, while 200 reports success without reading the body.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class ImageUploadCallback implements NetUtil.HttpCallback {
    private Context context = null;

    public ImageUploadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onHttpResult(int resultcode, String result) {
        if (resultcode != 200) {
            LogUtil.d("uploadImage", resultcode + "请求失败接口返回:" + result);
            ToastUtil.showToast(context, "图片上传失败", 0);
            return;
        }
        LogUtil.d("uploadImage", "请求成功接口返回:" + result);
        ToastUtil.showToast(context, "图片上传成功", 0);
    }
}
