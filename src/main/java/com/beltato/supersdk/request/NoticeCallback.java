/*
 * Reads notices from a reply, acts on each one, and then calls the subclass's onFinished.
 * onFinished runs once per reply, whether the request, the parse or the handling fails. On code 1,
 * DesUtil decodes the data field into a JSON array whose objects become NotifyInfo values. Each is
 * handled at once in array order, so notices before a bad element are already shown or stored when
 * an error stops the loop. Type "1" opens a NotifyDialog at once, type "2" is passed to
 * LoginManager and other types are ignored.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.dialog.NotifyDialog;
import com.beltato.supersdk.model.response.NotifyInfo;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NoticeCallback implements NetUtil.HttpCallback {
    private Context context = null;

    public NoticeCallback(Context context) {
        this.context = context;
    }

	@Override
	public void onHttpResult(int code, String result) {
		if (code != HttpURLConnection.HTTP_OK) {

            LogUtil.e("checkgame", code + "请求失败:" + result);
			onFinished();
		} else {
			LogUtil.d("checkgame", "请求成功:" + result);
            LogUtil.d("checkgame", "服务器返回：　" + result);

			try {
				Gson gson = new Gson();
				ResultWrapper resultWrapper = gson.fromJson(result, ResultWrapper.class);
				if (resultWrapper.getCode() == 1) {
					// A null data field throws here and is only logged by the catch block.
					String data = resultWrapper.getData().toString().trim();
					data = DesUtil.decode(data);
                    LogUtil.d("checkgame", "解析data：　" + data);
					JSONArray array = new JSONArray(data);
					ArrayList<NotifyInfo> list = new ArrayList<>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject jsobj = array.getJSONObject(i);
						NotifyInfo notice = new NotifyInfo();
						// Only the exact text "1" makes a notice closable. shade, contenttype and
						// imgurl default to 0, 1 and an empty string when absent; the other keys
						// are required.
						String close = jsobj.getString("close");
						notice.setCanClose("1".equals(close));
						notice.setContent(jsobj.getString("scontent"));
						notice.setShade(jsobj.optInt("shade", 0));
						notice.setTitle(jsobj.getString("stitle"));
						notice.setType(jsobj.getString("shadetype"));
                        notice.setContentType(jsobj.optInt("contenttype", 1));
                        notice.setImgurl(jsobj.optString("imgurl", ""));
						handleNotice(notice);
					}
				} else {
                    LogUtil.d("checkgame", "获取公告信息失败, 无需公告:");
				}
			} catch (Exception e) {
                LogUtil.e("checkgame" ,"处理过程出错:" + e.getMessage());
			}
			onFinished();
		}
	}

    private void handleNotice(NotifyInfo notice) {
        LogUtil.d("checkgame", "公告内容:" + notice);
        if (notice == null) {
            return;
        }
        switch (notice.getType()) {
            case "1":
                //展示公告
                LoginManager.getInstance().notifyCanClose = notice.isCanClose();
                NotifyDialog dialog = new NotifyDialog(context);
                dialog.setShowContent(notice);
                dialog.show();

                break;
            case "2":
                // Called for each type "2" notice, in array order.
                LoginManager.getInstance().setNotifyInfo(notice);
                break;
            default:
                break;
        }

    }

    public abstract void onFinished();
}
