/*
 * Shows a full-screen payment web page inside a dialog fragment and reports the result to a
 * KPPayCallBack. Creating the view inflates the layout, wires the WebView clients and the
 * "beltato" JavaScript bridge, then builds a signed GET URL from PayParams and loads it behind a
 * loading dialog that closes when progress reaches 100. The page reports results through the
 * bridge methods, while the back key and return button go through an exit confirmation that
 * reports a cancel. The shared payCallBack field is cleared on every reporting path, so only one
 * outcome is delivered, and onDestroy reports a cancel if nothing else was reported.
 */
package com.beltato.supersdk.fq;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.NetAddressUriSetting;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.net.URL;

public class FQWebCenterDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener{

	private PayParams payParams;

	private View contentView;
	private WebView mWebView;
	private View return_bt;
	/**
	 * Cleared to null as soon as any outcome is reported; a null value tells onDestroy that no
	 * cancel is due.
	 */
	KPPayCallBack payCallBack;
	private String pay_url;
	private String deepattach;
	private boolean distroyNeedLogo = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initViews needs contentView to look up its widgets, and loadUrl needs the WebView from
		// initViews, so these three steps must stay in this order.
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_super_pay_web_layout");
		initViews();
		loadUrl();
		return contentView;
	}

	public FQWebCenterDialog(Context context, PayParams params, String attach, KPPayCallBack call) {
		super(context);
		payParams = params;
		payCallBack = call;
		// A null attach becomes an empty string, so the deepattach parameter is always sent.
		deepattach = attach==null?"":attach;
	}

	private void initViews() {
		return_bt = ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");
		mWebView = (WebView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_advert_wb");
		tvTitle = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_title");
		tvTitle.setText(ReflectResource.getInstance(mContext).getString("beltato_pay_title"));
		mWebView.setWebViewClient(new PayWebViewClient());
		mWebView.setDownloadListener(new DownloadHandler());
		mWebView.setWebChromeClient(new ProgressChromeClient());
		WebSettings ws = mWebView.getSettings();
		ws.setJavaScriptEnabled(true);
		//不使用缓存，每次都从网络加载
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		//支持使用数据库以LocalStorage方式本地存储页面数据
		ws.setDomStorageEnabled(true);
		mWebView.requestFocus();
		mWebView.requestFocusFromTouch();
		//js注入接口，让h5直接通过kaopu.通知SDK回调
		mWebView.addJavascriptInterface(this, "beltato");
	}

	/**
	 * 拼接支付参数并加载支付页面
	 */
	private  void loadUrl(){
		// This dialog stays up until ProgressChromeClient sees progress 100 or the user cancels
		// it.
		loadingDialog = new LoadingDialog(mContext);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("379"));
		requestModel.getSignParams().put("amount", payParams.getAmount()+"");//支付金额 （人民币）
		requestModel.getSignParams().put("orderid", payParams.getOrderid());//订单号
		requestModel.getSignParams().put("goodsid", payParams.getGameGoodsId());//商品ID
		requestModel.getSignParams().put("goodscount", payParams.getGoodsCount()+"");//商品购买数量
		requestModel.getSignParams().put("goodscurrency", payParams.getGoodsCurrency()+"");//商品单价
		requestModel.getSignParams().put("rolename", payParams.getRolename());//用户游戏昵称
		requestModel.getSignParams().put("gameserver", payParams.getGameserver());//用户所在服务器名称
		requestModel.getSignParams().put("roleid",payParams.getRoleId()+"");//用户游戏id
		requestModel.getSignParams().put("serverid",payParams.getGameServerid()+"");//用户所在服务器id
		requestModel.getSignParams().put("userlevel", payParams.getUserlevel()+"");//用户游戏等级
		// 商品名称
		if (payParams.isCustomPrice()) {// 自定义金额
			requestModel.getSignParams().put("goodsname", payParams.getCustomText()+"");
		}else {
			// Both values are turned into strings before building BigDecimal, so the product is
			// exact before it is converted back to a double; for example, proportion 10 and amount
			// 6 give 60, which Utils.double2int turns into a string before the currency name is
			// appended.
			BigDecimal priceBig = new BigDecimal(payParams.getProportion()+"");
			BigDecimal numeriBig = new BigDecimal(payParams.getAmount()+"");

			BigDecimal multiplyBig = priceBig.multiply(numeriBig);
			String pNumber = Utils.double2int(multiplyBig.doubleValue());
			requestModel.getSignParams().put("goodsname",pNumber + payParams.getCurrencyname());
		}
		requestModel.getSignParams().put("deepattach",deepattach);

		// Common parameters must be added before encryptParams runs, or they would not be part of
		// the encrypted and signed URL.
		SuperApi.addCommonParams(mContext, requestModel);
		pay_url = SuperApi.encryptParams(requestModel).doGetUrl();//生成请求地址
		LogUtil.d("superpay", "请求url:"+pay_url);
		mWebView.loadUrl(pay_url);

	}

	ExitConfirmDialog exitDialog;
	
	/**
	 * 退出时的二次弹框
	 */
	private void quit() {
		Log.e("superexit", "支付Web界面quit"+(exitDialog!=null && exitDialog.isShowing2()));
		// A new confirmation is built only when none is showing, so repeated back presses do not
		// stack dialogs.
		if (exitDialog==null||(exitDialog!=null && !exitDialog.isShowing2())) {
			exitDialog = new ExitConfirmDialog(mContext);
			exitDialog.listener= new ExitConfirmDialog.ExitListener() {
				@Override
				public void onExitConfirm() {
					if (payCallBack != null) {
						payCallBack.onPayCancel();
					}
					// Clearing the callback before dismiss keeps onDestroy from sending a second
					// cancel.
					payCallBack = null;
					dismiss();
					exitDialog = null;
				}
			};
			exitDialog.customShow();
		}
	}
	
	@Override
	public void initListener() {
		getDialog().setOnKeyListener(this);
		return_bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				quit();
			}
		});
	}

	
	private LoadingDialog loadingDialog = null;

	private TextView tvTitle;
	public class PayWebViewClient extends WebViewClient {
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Any SSL error cancels that load instead of continuing.
			handler.cancel();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			
		}
		
		
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			 try {
			// URLs that start with the decoded prefix and contain "startApp" are left for the
			// WebView to load itself.
			if(url.startsWith(DesUtil.decode("gqI6QX98VAk="))&& url.contains("startApp")){
					return false;
			}
			if (url.startsWith("intent:")) {
				Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// With the component and selector cleared, the system picks the target only from
				// the intent's action, data and category.
				intent.setComponent(null);
				intent.setSelector(null);
				startActivity(intent);
				return true;
			}
			if (url.startsWith(DesUtil.decode("aQT8f2pfD3A=")+":")) {
				// If Utils.isWeixinAvilible reports false, the user is told to install the app and
				// the URL is consumed without loading.
				if (!Utils.isWeixinAvilible(mContext)) {
					showWeiXinInitDialog();
					return true;
				}
				try {
					Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				} catch (Exception e) {
					Log.e("csl_test","微信支付error");
				}
				// The URL is consumed even when starting the activity fails, so the WebView never
				// tries to load this scheme.
				return true;
			}
				// The URL constructor throws for schemes it does not know, so such URLs fall into
				// the catch and the WebView handles them by returning false.
				new URL(url);
			 } catch (Exception  e) {
				return false;
			 }
			mWebView.loadUrl(url);
			if (null == loadingDialog) {
				loadingDialog = new LoadingDialog(mContext);
				loadingDialog.setCancelable(true);

			}
			try {
				// Dismissing before showing means a dialog that is already visible is shown again
				// rather than doubled; any exception here is ignored.
				loadingDialog.dismiss();
				loadingDialog.show();

			} catch (Exception e) {
			}
			// The page has already been loaded by hand above, and the base class result is
			// returned as it stands.
			return super.shouldOverrideUrlLoading(view, url);
		}


	}

	/**
	 * Called by the page as beltato.onPaySuccess(); like the other result methods, it reports
	 * once, clears the callback and closes the dialog.
	 */
	@JavascriptInterface
	public void onPaySuccess() {
		if (payCallBack != null) {
			payCallBack.onPaySuccess();
		}
		payCallBack = null;
		dismiss();
	}

	@JavascriptInterface
	public void onPayFailed() {
		if (payCallBack != null) {
			payCallBack.onPayFailed();
		}
		payCallBack = null;
		dismiss();
	}

	@JavascriptInterface
	public void returnBussiness() {
		if (payCallBack != null) {
			payCallBack.onPayFailed();
		}
		payCallBack = null;
		dismiss();
	}
	/*
	 *由h5页面进行控制
	 * */
	@JavascriptInterface
	public void showMsg(final String msg ) {
		// A null or empty message is ignored.
		if(!TextUtils.isEmpty(msg)){
			mContext.runOnUiThread(new Runnable() { // 接口方法不在主线程上运行
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle("提示").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
				}
			});
		}
	}
	private class DownloadHandler implements DownloadListener{

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype,
				long contentLength) {
			// Downloads are not handled in the WebView; the URL is handed to whatever activity
			// accepts ACTION_VIEW for it.
			Uri uri = Uri.parse(url);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			mContext.startActivity(it);
			
		}
		
	}
	
	/**
	 *  加载进度条
	 */
	public class  ProgressChromeClient extends WebChromeClient {
		 @Override
         public void onProgressChanged(WebView view, int newProgress) {
            // Only full progress closes the loading dialog; a load that never reaches 100 leaves
            // it to be cancelled by the user.
            if (newProgress == 100) {
            	if(loadingDialog!=null)
            		loadingDialog.dismiss();
            }
         }
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		// Resizing is skipped when getDialog returns null.
		if (dialog != null) {
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}


	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key-up of BACK is consumed and sent to the exit confirmation; every other key
		// event returns false and gets default handling.
		if (event.getAction()==KeyEvent.ACTION_UP&&event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
			quit();//退出支付确认
			return true;
		}else {
			return false;
		}
	}

	public void showWeiXinInitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("请前往应用商店安装微信客户端");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Fires only if no success, failure or confirmed exit has already cleared the callback, so
		// closing the dialog any other way counts as a cancel.
		if(payCallBack!=null)
			payCallBack.onPayCancel();
		payCallBack = null;
	}
}
