/*
 * Exchanges a session id for an account id through a signed JSON POST made off the UI thread.
 * doInBackground builds the request body and sends it through httpAction, and onPostExecute parses
 * the reply on the UI thread and reports through CallBack. The signature is the lowercase hex MD5
 * of "sid=" followed by the sid and UCSDK.KP_UC_APIKEY. Every failure path passes null to the
 * callback, and as with any AsyncTask, each instance can be executed only once.
 */
package com.telmerio.ucsdk;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.InputStream;
import java.security.MessageDigest;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUCAccountIdTask extends AsyncTask<String, Void, String> {

	private String sid;
	private Context context;
	private static final String URL = "http://sdk.9game.cn/cp/account.verifySession";
	private CallBack callBack;

	public GetUCAccountIdTask(Context context, String sid, CallBack callBack) {
		this.context = context;
		this.sid = sid;
		this.callBack = callBack;
		
	}

	@Override
	protected void onPreExecute() {
		
	}

	@Override
	protected String doInBackground(String... params) {
		// The current time in milliseconds serves as the request id.
		long id = System.currentTimeMillis();
		JSONObject param = new JSONObject();
		JSONObject game = new JSONObject();
		JSONObject data = new JSONObject();
		// MD5 already emits lowercase hex digits, so toLowerCase leaves the value unchanged.
		final String sign = MD5("sid=" + sid + UCSDK.KP_UC_APIKEY).toLowerCase();
		CLog.d("request","加密后："+sign);
		try {
			// parseInt throws if the configured game id is not numeric; the catch below logs it
			// and the request is still sent with whatever fields were set before the throw.
			game.put("gameId", Integer.parseInt(UCSDK.KP_UC_GAMEID));
			data.put("sid", sid);
			// Body shape: {"id":…,"game":{"gameId":…},"data":{"sid":…},"sign":…}.
			param.put("id", id);
			param.put("game", game);
			param.put("data", data);
			param.put("sign", sign);
			CLog.d("login","url:"+URL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CLog.d("request","post 参数："+param.toString());
		// httpAction returns null when the status is not 200 or when the request throws.
		return httpAction(URL, param.toString());
	}

	@Override
	protected void onPostExecute(String result) {
		CLog.d("pay", "请求uc服务器返回的字符串为：" + result);
		// A null result means the HTTP call failed, so the callback gets null and no parsing is
		// tried.
		if (result == null) {
			callBack.result(null);
			return;
		}
		String accountId = "";
		JSONObject json;
		try {
			json = new JSONObject(result);
			CLog.d("login", "请求uc获取useid服务器返回的json为：" + json);
			// optString returns a nested object as its JSON text, so re-parsing works whether
			// "state" holds an object or a JSON string; a missing "state" gives "" and the parse
			// throws, which leads to a null result.
			String state = json.optString("state");
			// The account id is read only when code is 1; otherwise it stays empty and the
			// callback gets null.
			if ((new JSONObject(state)).getInt("code") == 1) {
				JSONObject data = json.getJSONObject("data");
				accountId = data.getString("accountId");
			}
			CLog.d("login", "id:16842960");
			// An empty or missing account id is reported as null, so callers check for only one
			// failure value.
			if(!TextUtils.isEmpty(accountId)){
				callBack.result(accountId);
			}else{
				callBack.result(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			CLog.d("login", "解析json数据失败");
			callBack.result(null);
		}

	}

	/**
	 * Posts the body as UTF-8 with 3000 ms connect and read timeouts and returns the whole
	 * response body only for status 200.
	 */
	public static final String httpAction(String url, String requestParams) {
		try {
			HttpPost httpPost = new HttpPost(url);
			HttpClient httpclient = new DefaultHttpClient();
			httpclient.getParams().setIntParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 3000);
			httpclient.getParams().setIntParameter(
					HttpConnectionParams.SO_TIMEOUT, 3000);
			httpclient.getParams().setParameter("Content-Type",
					"application/json");
			StringEntity entity = new StringEntity(requestParams, "utf-8");
			httpPost.setEntity(entity);
			HttpResponse response = httpclient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				StringBuilder builder = new StringBuilder();
				InputStream inputStream = response.getEntity().getContent();
				byte[] buffer = new byte[1024];
				int len;
				// Reads the body in 1024-byte chunks until the stream signals its end with -1.
				while ((len = inputStream.read(buffer)) != -1) {
					builder.append(new String(buffer, 0, len));
				}
				inputStream.close();
				String result = builder.toString();
				return result;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the 32-character lowercase hex MD5 of the string's default-charset bytes, or null
	 * for null input or if the digest fails.
	 */
	public static final String MD5(String s) {
		if (s == null) {
			return null;
		}
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			byte[] strTemp = s.getBytes();
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// >>> binds tighter than &, so the high nibble is taken after int promotion; for
				// the byte 0xA3, (0xFFFFFFA3 >>> 4) & 0xf is 0xA, giving 'a', and the low nibble
				// gives '3'.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Receives the account id, or null when the request or parsing fails.
	 */
	interface CallBack{
		public void result(String accountId);
	}
}
