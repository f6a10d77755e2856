package com.zalrezo.pay.manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.pay.account.BindingStatusTask;
import com.zalrezo.pay.account.CheckCodeTask;
import com.zalrezo.pay.account.ChangePasswordTask;
import com.zalrezo.pay.account.CoinRecordTask;
import com.zalrezo.pay.account.EmailBindRequest;
import com.zalrezo.pay.account.EmailBindTask;
import com.zalrezo.pay.account.EmailBindTask2;
import com.zalrezo.pay.account.EmailCodeCheckTask;
import com.zalrezo.pay.account.EmailPasswordTask;
import com.zalrezo.pay.account.EnablePrivilegeTask;
import com.zalrezo.pay.account.FindAccountEmailTask;
import com.zalrezo.pay.account.GetCodeRequest;
import com.zalrezo.pay.account.LoginRequest;
import com.zalrezo.pay.account.ModifyUserInfoTask;
import com.zalrezo.pay.account.PrivilegeSetTask;
import com.zalrezo.pay.account.PrivilegeSettingsTask;
import com.zalrezo.pay.account.PrivilegeTypeTask;
import com.zalrezo.pay.account.ResetPasswordRequest;
import com.zalrezo.pay.account.SendEmailCodeTask;
import com.zalrezo.pay.account.SendEmailTask;
import com.zalrezo.pay.account.SendTelCodeTask;
import com.zalrezo.pay.account.SignInTask;
import com.zalrezo.pay.account.TelBindTask;
import com.zalrezo.pay.account.TelPasswordTask;
import com.zalrezo.pay.account.UserGrowthTask;
import com.zalrezo.pay.account.UserInfoTask2;
import com.zalrezo.pay.account.VersionCheckTask;
import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.callback.EnableprivilegeCallBack;
import com.zalrezo.pay.callback2.OwnVoucherCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.dialog.PayRecordPage;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.model.kpresponse.GameMsgInfo;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.receiver.HomeListenerReceiver;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.List;

/**
 * 管理平台的操作类
 */
public class PayManager
{
    /**
     * Created lazily on first getInstance(). getInstance is not synchronized, so the first call
     * should come from a single thread.
     */
    private static PayManager instance = null;
    /**
     * Every start method except startTelBindTask overwrites its field with a new task. Each field
     * therefore holds only the latest task.
     */
    private BindingStatusTask bindingStatusTask;
    private PrivilegeTypeTask privilegeTypeTask;
    private PrivilegeSetTask privilegeSetTask;
    private UserInfoTask2 userInfoTask2;
    private EmailBindTask2 emailBindTask2;
    private EmailBindTask emailBindTask;
    private TelBindTask telBindTask;
    private FindAccountEmailTask findAccountEmailTask;
    private UserGrowthTask userGrowthTask;
    private ChangePasswordTask changePasswordTask;
    private SignInTask signInTask;
    private VersionCheckTask versionCheckTask;
    private TelPasswordTask telPasswordTask;
    private SendEmailCodeTask sendEmailCodeTask;
    private EmailCodeCheckTask emailCodeCheckTask;
    private SendTelCodeTask sendTelCodeTask;
    private EmailPasswordTask emailPasswordTask;
    private ModifyUserInfoTask modifyUserInfoTask;
    private CheckCodeTask checkCodeTask;
    private SendEmailTask sendEmailTask;
    private GetCodeRequest getCodeRequest;
    private LoginRequest loginRequest;
    private ResetPasswordRequest resetPasswordRequest;
    private EnablePrivilegeTask enablePrivilegeTask;
    private EmailBindRequest emailBindRequest;
    private CoinRecordTask coinRecordTask;
    private PrivilegeSettingsTask privilegeSettingsTask;

    /**
     * 私有化构造
     */
    private PayManager()
    {

    }

    /**
     * 单例化PayManager对象
     *
     * @return
     */
    public static PayManager getInstance()
    {
        if (instance == null)
        {
            instance = new PayManager();
        }
        return instance;
    }

    //启动登录任务
    public void startVerifyCodeTask(Context context) {
        getCodeRequest= new GetCodeRequest(context);
        getCodeRequest.requestVerifyCode();
    }
    //注册 Home 广播
    public void registerHomeReceiver(Context context){
        //认证成功后开启回调：SDK初始化成功
        BeltatoMainPay.setAuth(true, "cyjh_zsh_made");
        CallbackRegistry.getInstance().getAuthCallBack().onAuthSuccess();
        //获取额外参数
        PayApi.getExtendParams(context);
        //注册 Home 广播接收器
        if (HomeListenerReceiver.getHomeListenerReceiver() == null)
        {
            HomeListenerReceiver homereceiver =  HomeListenerReceiver.getInstance();
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // Registered on the application context, so the receiver is not tied to the lifetime
            // of the Context passed in.
            context.getApplicationContext().registerReceiver(homereceiver, filter);
        }
    }

    public void startPrivilegeSettingsTask(Context context,String gameKey,String appId) {
        privilegeSettingsTask=new PrivilegeSettingsTask(context);
        privilegeSettingsTask.getPrivilegeSettings(gameKey,appId);
    }

    /**
     * 启动获取用户信息任务
     *
     * @param context
     */
    public void startGetUserInfoTask(Context context) {
        userInfoTask2=new UserInfoTask2(context);
        userInfoTask2.getUserInfo();
    }

    public void startPrivilegeTypeTask(Context context) {
        privilegeTypeTask=new PrivilegeTypeTask(context);
        privilegeTypeTask.getPrivilegeTypes();
    }

    public void startChangePasswordTask(Context context,String username,String userpassword)
    {
        changePasswordTask=new ChangePasswordTask(context);
        changePasswordTask.changePassword(username,userpassword);
    }

    public void startPrivilegeSetTask(Context context,String newPassword,String reNewPassword) {
        privilegeSetTask=new PrivilegeSetTask(context);
        privilegeSetTask.sendPrivilegeRequest(newPassword,reNewPassword);
    }

    //检查登录参数
    public boolean checkLoginInput(Context context, String username, String userpassword){
        //-------------验证账号-------------
        if (username.equals("")) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_account_is_null"), context);
            return false;
        }
        //账号不合法
        if (CheckUtil.length(username) == 0) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_check_username_valid"), context);
            return false;
        }
        //----------验证密码--------------------
        if (userpassword.equals("")) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_password_is_null"), context);
            return false;
        }
        if (!CheckUtil.checkpwdValid(userpassword)) {
            // The toast states the length range, but the rule itself lives in checkpwdValid, so
            // the text and the rule must change together.
            ToastUtil.showToast("密码长度为6-29位", context);
            return false;
        }

        return true;
    }

    public void startLoginFlow(Context context, String username, String userpassword)
    {
        //检查用户的输入
        if (checkLoginInput(context, username, userpassword)) {
            //账号、密码是合法的，开始登录
            DialogManager.getInstance().showProgressDialog("", context);
            //取消注册弹出框
            DialogManager.getInstance().closeRegisterDialog();
            DialogManager.getInstance().closeRegisterByNameDialog();
            DialogManager.getInstance().closeRegisterByTelDialog();
            DialogManager.getInstance()
                    .showLoginLoadingDialog(context, username, userpassword,false);
        } else {
            // On invalid input only the progress dialog is closed; checkLoginInput has already
            // shown the toast.
            DialogManager.getInstance().closeProgressDialog();
        }
    }

    public void startCodeLoginFlow(Context context, String phones, String code)
    {
        // 检查用户的输入
        if (checkCodeInput(context, phones, code)) {
            // 账号、验证码是合法的，开始登录
            DialogManager.getInstance().showProgressDialog("", context);

            // 取消注册弹出框
            DialogManager.getInstance().closeRegisterDialog();
            DialogManager.getInstance().closeRegisterByNameDialog();
            DialogManager.getInstance().closeRegisterByTelDialog();

            DialogManager.getInstance()
                    .showLoginLoadingDialogForCode(context, phones, code);
        } else {
            DialogManager.getInstance().closeProgressDialog();
        }
    }

    public void startVersionCheckTask(Context context) {
        versionCheckTask=new VersionCheckTask(context);
        versionCheckTask.checkUpdate();
    }

    public void startUserGrowthTask(Context context) {
        userGrowthTask=new UserGrowthTask(context);
        userGrowthTask.getUserGrowth();
    }
    /**
     * 启动启用权限任务
     *
     * @param context
     */
    public void startEnablePrivilege(Context context,String type,EnableprivilegeCallBack callBack) {
        enablePrivilegeTask=new EnablePrivilegeTask(context);
        enablePrivilegeTask.enablePrivilege(type,callBack);
    }

    public void startLoginFlowWithAccount(Context context, String username, String userpassword, int userType){

        // Set before validation, so LOGIN_ACCOUNT holds the entered name even when the check
        // fails.
        PayConstants.LOGIN_ACCOUNT = username;
        //检查用户的输入
        if (checkLoginInput(context, username, userpassword)) {
            //账号、密码是合法的，开始登录
            DialogManager.getInstance().showProgressDialog("", context);
            DialogManager.getInstance()
                    .showLoginLoadingDialog(context, username, userpassword, true);
        } else {
            DialogManager.getInstance().closeProgressDialog();
        }
    }

    public void startSignInTask(Context context) {
        signInTask = new SignInTask(context);
        signInTask.requestSignIn();
    }

    /****
     * 修改用户信息
     */
    public void startModifyUserInfoTask(Context context, NewUCUserInfoResult info) {
        modifyUserInfoTask = new ModifyUserInfoTask(context);
        modifyUserInfoTask.modifyUserInfo(info);
    }

    /**
     * Uses the same account toasts as checkLoginInput. The code must be non-null and exactly 6
     * characters long; any characters count, so "12ab56" passes. A null phones value throws
     * NullPointerException.
     */
    public boolean checkCodeInput(Context context, String phones, String code){
        //-------------验证账号-------------
        if (phones.equals("")) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_account_is_null"), context);
            return false;
        }
        //账号不合法
        if (CheckUtil.length(phones) == 0) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_check_username_valid"), context);
            return false;
        }
        //----------验证验证码--------------------
        if (code == null || code .length() != 6) {
            ToastUtil.showToast("验证码格式错误", context);
            return false;
        }
        return true;
    }

    /**
     * userType is not used. The call goes through startLoginFlow, so checkLoginInput still runs.
     */
    public void startLoginFlowNoCheck(Context context, String username,
                                      String userpassword, int userType) {

        startLoginFlow(context, username, userpassword);
    }
    /**
     * 邮箱绑定请求验证码
     *
     * @param context
     * @param bindTag
     */
    public void startSendEmailCodeTask(Context context,String email,String bindTag) {
        sendEmailCodeTask = new SendEmailCodeTask(context);
        sendEmailCodeTask.setDialogTag(bindTag);
        sendEmailCodeTask.requestEmailCode(email);
    }


    public void startEmailCodeCheckTask(Context context, String email,
                               String verification, String tag) {
        emailCodeCheckTask = new EmailCodeCheckTask(context);
        emailCodeCheckTask.setDialogType(tag);
        emailCodeCheckTask.submitEmailCode(email, verification);
    }

    /**
     * mode is not used.
     */
    public void startLoginRequest(Context context, String account, String verification, int mode) {
        loginRequest = new LoginRequest(context);
        loginRequest.login(account, verification);
    }
    public void startTelPasswordTask(Context context,String account,String verification,String psd) {
        telPasswordTask=new TelPasswordTask(context);
        telPasswordTask.resetPassword(account,verification,psd);
    }

    /**
     *找回邮箱
     * @param context
     * @param account
     */
    public void startFindAccountEmailTask(Context context, String account) {
        findAccountEmailTask=new FindAccountEmailTask(context);
        findAccountEmailTask.sendFindAccountEmail(account);
    }

    public void startEmailBindTask(Context context,String account) {
        emailBindTask=new EmailBindTask(context);
        emailBindTask.bindEmail(account);
    }

    /**
     * 启动获取游戏币充值记录
     * @param context
     * @param callback
     * @param lastTime
     * @param size
     * @param page
     */
    public void startRechargeTask(Context context, PayRecordPage.PayRecordCallback callback,String lastTime,String size,int page, int pageSize) {
        // page and pageSize are passed as strings, so page 2 with pageSize 20 becomes "2" and
        // "20". size is forwarded unchanged.
        coinRecordTask=new CoinRecordTask(context);
        coinRecordTask.requestCoinRecords(lastTime,size,page+"",pageSize+"",callback);
    }

    public void startEmailBindTask2(Context context, String email,
                               String verification, String tel) {
        emailBindTask2 = new EmailBindTask2(context);
        emailBindTask2.setBindType(tel);
        emailBindTask2.bindEmail(email, verification);
    }
    /**
     * A null listener returns without any callback. Otherwise exactly one of onSuccess or
     * onFailure runs, on the calling thread. onFailure runs when there is no login result or when
     * the query throws.
     */
    public void queryGameMsg(Context context, int event, int game, GameMsgCallback listener){

        if (null == listener){
            return;
        }
        if (UserUtil.getLoginResult() != null){
            try
            {
                // The database query runs synchronously on the caller's thread.
                List<GameMsgInfo> result = new GameMsgDao(context).queryMessages(UserUtil.getLoginResult().getOpenid(),
                        event, game);
                listener.onSuccess(result);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                listener.onFailure();
            }
        } else {
            listener.onFailure();
        }
    }

    public void startCheckCodeTask(Context context, String app_id, String token, int coupon_id) {
        checkCodeTask=new CheckCodeTask(context);
        checkCodeTask.setBizType(coupon_id);
        checkCodeTask.requestCheck(app_id,token);
    }

    public void startSendTelCodeTask(Context context, String type, int time, String bizData) {
        sendTelCodeTask=new SendTelCodeTask(context);
        sendTelCodeTask.requestTelCode(type, time, bizData);
    }

    /**
     * 启动手机绑定任务
     *
     * @param context
     * @param type
     * @param time
     * @param bizData
     */
    public void startTelBindTask(Context context, String type, String time, int bizData) {
        // Unlike the other tasks, TelBindTask is created once and reused. It keeps the Context
        // from the first call; later calls only change the mode.
        if (telBindTask == null)
            telBindTask = new TelBindTask(context);
        telBindTask.setMode(bizData);
        telBindTask.bindTel(type, time);
    }

    /**
     * 启动手机改密任务
     *
     * @param context
     * @param phones
     * @param verification
     * @param psd
     */
    public void startEmailPasswordTask(Context context, String phones, String verification, String psd, String mode) {
        emailPasswordTask = new EmailPasswordTask(context);
        emailPasswordTask.setFlowType(mode);
        emailPasswordTask.changePassword(phones, verification, psd);
    }

    /**
     * 绑定状态的请求
     *
     * @param context
     */
    public void startBindingStatusTask(Context context, int loginType, String userName, int bizType) {
        bindingStatusTask = new BindingStatusTask(context);
        bindingStatusTask.setBizType(bizType);
        bindingStatusTask.requestBindingStatus(loginType, userName);
    }

    /**
     * 邮箱绑定
     *
     * @param context
     */
    public void startSendEmailTask(Context context, int logType, String userName) {

        sendEmailTask = new SendEmailTask(context);
        sendEmailTask.setSourceType(logType);
        sendEmailTask.sendEmail(userName);
    }

    public void startEmailBindRequest(Context context, int logType) {
        emailBindRequest=new EmailBindRequest(context);
        emailBindRequest.setRequestType(logType);
        emailBindRequest.startRequest();
    }


    public void startResetPasswordRequest(Context context, String phones, String phoneCode, String psd) {
        resetPasswordRequest=new ResetPasswordRequest(context);
        resetPasswordRequest.resetPassword(phones,phoneCode,psd);
    }

    public void postDelayedVoucher(final Context mContext,final String pic_url) {

        // Always posted to the main looper after 1000 * 3 = 3,000 ms, whatever thread calls this.
        // mContext stays referenced until the runnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //通知服务器领券
                PayApi.getOwnVoucher(mContext, pic_url, new OwnVoucherCallback(mContext));
            }
        }, 1000 * 3);
    }

    public interface GameMsgCallback{
        void onSuccess(List<GameMsgInfo> result);
        void onFailure();
    }
}
