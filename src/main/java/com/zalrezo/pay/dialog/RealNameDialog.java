/*
 * Asks the player for a real name and ID number, submits them through UserInfoTask, and on success
 * stores the returned anti-addiction values before closing. On creation the dialog clears the
 * SessionManager view; when it leaves the window it shows that view again, reports a pending login
 * to the registered login callback, and passes age, pi and auth state to the registered
 * addiction-info listener. The cancelable flag given to the constructor both shows the close icon
 * and lets back dismiss the dialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.pay.account.UserInfoTask;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback2.BindAntiGiftCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.UserInfo;
import com.zalrezo.pay.model.response.BindAntiSwitchInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.WelcomeToast;
import com.google.gson.Gson;
import com.beltato.supersdk.model.response.AddictInfoResult;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameDialog extends StateDialog {

    private EditText nameInput;
    private EditText idCardInput;
    private boolean closeVisible = true; // 关闭按钮是否可见
    private View closeView;
    /**
     * When non-null, detaching also reports this user to the login callback, if one is registered.
     */
    private UserInfo userInfo = null;
    private TextView commitButton;

    public RealNameDialog(Context context, boolean cancelable,UserInfo userInfo) {
        super(context);
        closeVisible = cancelable;
        this.userInfo = userInfo;
    }

    private void initView() {
        nameInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(mContentView, "kp_btn_real_name");
        idCardInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(mContentView, "kp_btn_real_idcard");
        closeView = ReflectResource.getInstance(mContext).getWidgetView(mContentView, "kp_iv_real_close");
        commitButton = (TextView)ReflectResource.getInstance(mContext).getWidgetView(mContentView,"kp_btn_real_commit");
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = nameInput.getText().toString();
                final String idCard = idCardInput.getText().toString();

                UserInfoTask userInfoTask = new UserInfoTask(mContext);
                userInfoTask.requestUserInfo(name, idCard, new UserInfoTask.UserInfoCallback() {
                    @Override
                    public void onData(JSONObject data) throws JSONException {
                        if (UserUtil.getLoginResult() != null){
                            UserUtil.getLoginResult().setAntiaddiction(0);
                            UserUtil.getLoginResult().setIdcard("" + idCard);

                            // A missing pi or authstate key throws JSONException; called from
                            // onHttpResult, that lands in its catch and shows the failure toast,
                            // after the login result has already been updated.
                            String pi = data.getString("pi");
                            int authState = data.getInt("authstate");

                            // Kept in static fields that onDetachedFromWindow later reads for the
                            // addiction-info listener.
                            PayConstants.KP_Anti_Addiction_PI = pi;
                            PayConstants.KP_Anti_Addiction_AuthState = authState;
                        }
                        // Dismisses even when there is no login result, which runs
                        // onDetachedFromWindow and its callbacks; the gift request follows.
                        dismiss();
                        PayApi.getAntiGift(mContext);

                    }

                    @Override
                    public void onHttpResult(int resultCode, String data) {
                        // Any status other than 200 ends with the failure toast before the body is
                        // read.
                        if (resultCode != 200) {
                            ToastUtil.showToast("实名认证失败", mContext);
                            return;
                        }
                        try {
                            ResultWrapper result = new Gson().fromJson(data, ResultWrapper.class);
                            // The data field is decoded with DesUtil before the code is checked,
                            // so failing replies must decode too; the decoded JSON supplies either
                            // the fields for onData or the msg to show.
                            JSONObject decodeData = new JSONObject(DesUtil.decode(result.getData().toString()));
                            // Code 1 is success; any other code shows the server's msg and leaves
                            // the dialog open.
                            if (result.getCode() == 1) {
                                onData(decodeData);
                            } else {
                                ToastUtil.showToast(decodeData.getString("msg"), mContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("实名认证失败", mContext);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // INVISIBLE rather than GONE keeps the icon's space in the layout and stops it taking
        // clicks when closing is not allowed.
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the session view while this dialog shows; onDetachedFromWindow shows it again.
        SessionManager.getInstance().clearAll();
        mContentView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_real_name");
        setContentView(mContentView);
        // With closeVisible false the back key cannot dismiss and the icon takes no clicks, so
        // only a successful submit closes the dialog.
        setCancelable(closeVisible);
        initView();
        // Asks whether the gift applies; if the reported value is positive, the submit label
        // changes to mention it.
        PayApi.getBindAntiGift(mContext, new BindAntiGiftCallback(mContext) {
            @Override
            public void onSuccess(BindAntiSwitchInfo bindAntiSwitchInfo) {
                if (bindAntiSwitchInfo != null && bindAntiSwitchInfo.getBindAntiGift() > 0){
                    commitButton.setText("完成认证(送礼包)");
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every dismissal, whether by success, the close icon or back.
        SessionManager.getInstance().show(mContext);

        // Login success is reported only when both a login callback and userInfo exist; the toast
        // names the phone when getIsTelLogin is "1", else the username.
        if (CallbackRegistry.getInstance().getLoginCallBack() != null && userInfo != null){
            new WelcomeToast().showWelcomeToast(mContext, "1".equals(UserUtil.getLoginResult().getIsTelLogin()) ? UserUtil.getLoginResult().getTele() : UserUtil.getLoginResult().getUcusername());
            CallbackRegistry.getInstance().getLoginCallBack().onLoginSuccess(userInfo);
        }
        if (CallbackRegistry.getInstance().getKPGetAddictInfoListener() != null) {
            AddictInfoResult result = new AddictInfoResult();
            result.setAge(BeltatoMainPay.getUserAge());
            // pi and auth state come from the static fields onData sets; if no submission
            // succeeded, they keep whatever values they held before.
            result.setPi(PayConstants.KP_Anti_Addiction_PI);
            result.setAuthState(PayConstants.KP_Anti_Addiction_AuthState);
            CallbackRegistry.getInstance().getKPGetAddictInfoListener().onGetAddictInfo(result);
        }
    }
}
