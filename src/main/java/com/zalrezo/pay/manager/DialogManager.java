/*
 * Keeps one lazily created manager that holds a reference per screen of the login, registration,
 * password recovery, account binding, user center, VIP, gift, advert and loading-spinner flows,
 * and opens, closes, queries and refreshes each screen through its own methods. Most show methods
 * either reuse the held instance or dismiss it and build a new one, show it, then push data into
 * it; many also attach a dismiss listener that calls the matching close method so the field drops
 * back to null. Each per-screen close method dismisses (or customDismisses) the held instance when
 * there is one and always nulls the field, so repeated or out-of-order closes do nothing further.
 * The login, register and recovery steps close their sibling steps when one opens, and most update
 * methods forward a server result only to a screen that exists and is showing. Many fields are
 * static and so outlive closeAllDialog's reset of the singleton, while instance fields are dropped
 * along with the discarded manager.
 */
package com.zalrezo.pay.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalrezo.pay.activity.HomeDialog;
import com.zalrezo.pay.base.BaseLoadingDialog;
import com.zalrezo.pay.callback.ActivationCodeCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.dialog2.AccountPickerDialog;
import com.zalrezo.pay.dialog2.CheckEmailDialog;
import com.zalrezo.pay.dialog2.CheckEmailDialog2;
import com.zalrezo.pay.dialog2.CheckTelDialog;
import com.zalrezo.pay.dialog2.CheckTypeDialog;
import com.zalrezo.pay.dialog2.FindAccountSuccessDialog;
import com.zalrezo.pay.dialog2.FindPasswordDialog;
import com.zalrezo.pay.dialog2.FindPwdByNameDialog;
import com.zalrezo.pay.dialog2.FindPwdByPhoneDialog;
import com.zalrezo.pay.dialog2.ForgetAccountDialog;
import com.zalrezo.pay.dialog2.GiftPackageCheckCodeDialog;
import com.zalrezo.pay.dialog2.GuideMIUIDialog;
import com.zalrezo.pay.dialog2.KPActivationCodeDialog;
import com.zalrezo.pay.dialog2.LoadingDialog;
import com.zalrezo.pay.dialog2.LoginAccountDialog;
import com.zalrezo.pay.dialog2.PasswordPickerDialog;
import com.zalrezo.pay.dialog2.RegisterAndLoginDialog;
import com.zalrezo.pay.dialog2.RegisterByNameDialog;
import com.zalrezo.pay.dialog2.RegisterByTelDialog;
import com.zalrezo.pay.dialog2.RegisterDialog;
import com.zalrezo.pay.dialog2.RegisterSuccessDialog;
import com.zalrezo.pay.dialog2.ScreenshotDialog;
import com.zalrezo.pay.dialog2.SwitchAccountDialog;
import com.zalrezo.pay.dialog.AccountCenterView;
import com.zalrezo.pay.dialog.AccountEmailDialog;
import com.zalrezo.pay.dialog.AccountSafePage;
import com.zalrezo.pay.dialog.ActivityCenterDialog;
import com.zalrezo.pay.dialog.AdvertDialog2;
import com.zalrezo.pay.dialog.AdvertWebDialog2;
import com.zalrezo.pay.dialog.AlarmSettingDialog;
import com.zalrezo.pay.dialog.BindingHomeDialog;
import com.zalrezo.pay.dialog.BindingTelDialog;
import com.zalrezo.pay.dialog.CheckEmailFinishDialog;
import com.zalrezo.pay.dialog.CheckPasswordDialog;
import com.zalrezo.pay.dialog.CheckPasswordDialog2;
import com.zalrezo.pay.dialog.CheckWayDialog;
import com.zalrezo.pay.dialog.CoinRechargeDialog;
import com.zalrezo.pay.dialog.CustomTipsDialog;
import com.zalrezo.pay.dialog.EmailBindingDialog;
import com.zalrezo.pay.dialog.EmailCheckDialog;
import com.zalrezo.pay.dialog.EmailCheckDialog2;
import com.zalrezo.pay.dialog.EmailCodeValidDialog;
import com.zalrezo.pay.dialog.GiftCenterDialog;
import com.zalrezo.pay.dialog.GiftDetailDialog;
import com.zalrezo.pay.dialog.GrowthDetailsDialog;
import com.zalrezo.pay.dialog.ModifyPasswordDialog;
import com.zalrezo.pay.dialog.MyVouchersDialog;
import com.zalrezo.pay.dialog.MyVouchersView;
import com.zalrezo.pay.dialog.PayRecordPage;
import com.zalrezo.pay.dialog.PhoneBindDialog;
import com.zalrezo.pay.dialog.PhoneNumCheckDialog;
import com.zalrezo.pay.dialog.RenameDialog;
import com.zalrezo.pay.dialog.SignInDialog;
import com.zalrezo.pay.dialog.UserGiftPackageDialog;
import com.zalrezo.pay.dialog.UserInfoDialog;
import com.zalrezo.pay.dialog.VipButlerSetDialog;
import com.zalrezo.pay.dialog.VipCenterDialog;
import com.zalrezo.pay.dialog.VipCenterDialog2;
import com.zalrezo.pay.dialog.VipCustomServiceDialog;
import com.zalrezo.pay.dialog.VipRecommendPage;
import com.zalrezo.pay.dialog.VipRecommendSetDialog;
import com.zalrezo.pay.dialog.VipReplaceDialog;
import com.zalrezo.pay.dialog.VipSettingDialog;
import com.zalrezo.pay.dialog.VipStewardDialog;
import com.zalrezo.pay.dialog.VipStewardTimeDialog;
import com.zalrezo.pay.dialog.VouchersTipDialog;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.model.response.AdvertResult;
import com.zalrezo.pay.model.response.PSList;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.model.response.VipPTypeListResult;
import com.zalrezo.pay.model.response.VipUserGrowthResult;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * dialog管理类
 */
public class DialogManager {

    // 主页
    private static HomeDialog homeDialog;

    /**
     * Instance field, unlike the static login and binding fields: it belongs to the current
     * manager object, so once closeAllDialog sets instance to null, the next getInstance starts
     * with it null. Under PayConstants.ISSUE this screen also stands in for the home page in
     * showHomeDialog, closeHomeDialog and isHomeDialogShow.
     */
    private AccountCenterView accountCenterDialog;

    // 账户中心绑定dialog
    private static BindingHomeDialog bindingHomeDialog;
    /**
     * Static, so the reference survives the singleton reset in closeAllDialog.
     * showEmailBindingDialog reuses it rather than rebuilding it, and updataEmailBindingDialog
     * pushes bind states into it only while it is showing.
     */
    private static EmailBindingDialog emailBindingDialog;
    /**
     * Reused by showBindingTelDialog across calls; updataBindingTelDialog toggles its email
     * message only while it is showing.
     */
    private static BindingTelDialog bindingTelDialog;

    // =============找回密码页面===============
    private static CheckTypeDialog checkHomeDialog;
    /**
     * Cleared only by closeCheckEmailDialog, which is reached from showCheckTelDialog,
     * showChangePasswdDialog, showCheckHomeDialog, showLoginAllWayDialog and
     * showRegisterAndLoginDialog but not from closeAllDialog, so a held instance keeps its
     * reference across the manager reset.
     */
    private static CheckEmailDialog checkEmailDialog;
    private static CheckTelDialog checkTelDialog;
    /**
     * Set-new-password step of recovery; showChangePasswdDialog writes account, verify code and
     * source type into it before every customShow, so a reused instance always shows the latest
     * values.
     */
    private static FindPasswordDialog changePasswdDialog;
    private static ForgetAccountDialog findPasswdOtherDialog;

    private static FindPwdByNameDialog findPwdByNameDialog;
    private static FindPwdByPhoneDialog findPwdByPhoneDialog;

    // =====================Login=====================
    private static LoginAccountDialog loginAllWayDialog;
    private static PasswordPickerDialog loginDialog;
    private static AccountPickerDialog loginByNameDialog;
    /**
     * Holding any instance here, visible or not, makes showRegisterAndLoginDialog return null;
     * closeRegisterAndLoginDialog, also reached through closeLoginDialog, clears it again.
     */
    private static RegisterAndLoginDialog registerAndLoginDialog;
    // 正在登录的对话框
    private static SwitchAccountDialog loginLoadingDialog;

    // =====================Register=====================
    private static RegisterDialog registerDialog;
    /**
     * Built with the isAutoLogin flag of the first showRegisterByTelDialog call;
     * refreshRegisterByTelStatus forwards verification-code results to it only while its dialog is
     * showing.
     */
    private static RegisterByTelDialog registerByTelDialog;
    private static RegisterByNameDialog registerByNameDialog;
    /**
     * Reused across registrations; showRegisterSuccessDialog pushes the latest account and
     * password into it on every call, not only at construction.
     */
    private static RegisterSuccessDialog registerSuccessDialog;

    // 加载圈圈
    private static AlertDialog progressDialog;
    // 启动加载圈圈
    private static AlertDialog startAppLoadingDialog;

    // 截屏对话框
    private static ScreenshotDialog screenshotViewDialog;

    // 开普币充值对话框
    private CoinRechargeDialog beltatoCoinPayDialog;

    // 我的代金劵
    private MyVouchersDialog historyVouchersDialog;
    /**
     * Built with the callback of the first showKPActivationCodeDialog call and kept until
     * closeKPActivationCodeDialog; closeAllDialog does not reach that method.
     */
    private static KPActivationCodeDialog kpActivationCodeDialog;
    /**
     * Account-recovery-by-email screen; showCheckHomeDialog and showFindAccountSuccessDialog close
     * it, and updataFindAccountToEmailDialog forwards the email check result only while its dialog
     * is showing.
     */
    private static CheckEmailDialog2 findAccountToEmailDialog;

    /**
     * Reused by showFindAccountSuccessDialog; refreshFindAccountSuccessDialog forwards the send
     * result to it only while its dialog is showing.
     */
    private static FindAccountSuccessDialog findAccountSuccessDialog;

    // 代金卷提示框
    private static VouchersTipDialog vouchersTipsDialog;

    // 修改用户名
    private static RenameDialog resetUsernameDialog;

    // ===========用户中心===========
    private PayRecordPage payRecardDialog; // 充值记录

    private AccountSafePage accountSafeDialog; // 账户安全

    private AccountEmailDialog personEmailDialog; // 个人邮箱

    private SignInDialog accountSignInDialog; // 用户签到

    private ModifyPasswordDialog modifyPasswordDialog; // 修改密码

    private CheckPasswordDialog checkPasswordDialog; // 校验当前密码对话框

    private PhoneNumCheckDialog phoneNumCheckDialog; // 手机验证码

    private PhoneBindDialog phoneNumBindingAlterDialog; // 绑定手机号

    private EmailCheckDialog2 emailCheckDialog; // 邮箱验证码

    private EmailCheckDialog sendEmaillCheckDialog; // 邮箱验证码

    private CheckWayDialog chooseCheckWayDialog; // 选择校验方式

    private CheckEmailFinishDialog checkEmaillFinishDialog; // 请登录邮箱 完成验证

    private CheckPasswordDialog2 modifyPwdDialog; // 修改密码 ，身份验证成功后

    private MyVouchersView myVouchersDialog; // 代金券对话框

    private EmailCodeValidDialog emailCodevalidDialog; // 更换邮箱 验证码对话框

    private GiftPackageCheckCodeDialog giftPackageCheckCodeDialog;// 领取礼包兑换码对Dialog

    /**
     * Replaced on every showVipCenterDialog. onRefershVipCenterGift writes gift data into it
     * whenever it is non-null, without checking whether it is showing.
     */
    private VipCenterDialog2 vipCenterDialog;// 会员中心对话框

    /**
     * Built with the privilege type list passed to showPrivilegeCenterDialog, so each new list
     * produces a new dialog.
     */
    private VipCenterDialog privilegeCenterDialog;// 领取特权

    /**
     * Unlike most user-center screens, showmGiftPackageCenterDialog reuses this one while it is
     * held instead of dismissing and rebuilding it.
     */
    private GiftCenterDialog giftPackageCenterDialog;// 礼包中心

    /**
     * Rebuilt on every showAdvertWebDialog with the title at construction; the URL is loaded only
     * after the dialog is shown.
     */
    private AdvertWebDialog2 advertWebDialog;// 广告对话框

    /**
     * Static and given no dismiss listener, so after the user closes it the reference stays until
     * closeAdvertDialog runs, which showBindingHomeDialog and closeAfterLanding both do.
     */
    private static AdvertDialog2 advertDialog;// 广告浮动对话框

    private static GuideMIUIDialog guideMIUIDialog;

    private CustomTipsDialog customTipsDialog;// 信息提示框

    private UserInfoDialog vipUserInfoRecordDialog; // vip用户记录

    private ActivityCenterDialog vipActivityCenterDialog; // vip活动中心

    /**
     * Besides showGetGiftDetailsDialog, onRefershGetGiftDetailsDialog also creates and shows one
     * when a refresh arrives and none is held.
     */
    private GiftDetailDialog getGiftDetailsDialog; // 领取礼包

    private GrowthDetailsDialog growthDetailsDialog; // 成长值详情

    private VipSettingDialog vipPrivilegeSetDialog; // 管家推荐版特权未设置

    private VipRecommendPage notBindTipsDialog; // 免绑定提示框

    private VipRecommendSetDialog vipRecommendSetDialog; // 管家推荐出现

    private AlarmSettingDialog timePickupDialog; // 管家推荐时间选择器

    private VipReplaceDialog findGameLevelerDialog; // 寻找代练

    private VipStewardTimeDialog vipButlerDialog; // 管家权限

    private VipButlerSetDialog vipButlerNotSetAlarmDialog; // 管家权限未设置获取闹钟

    private VipStewardDialog vipButlerNotBindDialog; // 管家权限未绑定游戏账号

    private VipCustomServiceDialog vipCustomServiceDialog; // 专属客服

    private UserGiftPackageDialog userGiftPackageDialog; // 用户-礼包


    /**
     * Single shared manager; null before the first getInstance call and again after
     * closeAllDialog.
     */
    private static DialogManager instance;

    /**
     * Private, so getInstance is the only way to obtain a manager.
     */
    private DialogManager() {

    }

    /**
     * Builds the manager on first use and again after closeAllDialog has nulled it. A rebuilt
     * manager starts with every instance field null, while static screen fields keep whatever they
     * held.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * 统一关闭函数
     */
    public void closeAllDialog() {

        // Closes the pre-login screens first (login, recovery, register), then everything opened
        // after login through closeAfterLanding, then the logging-in dialog, and only then drops
        // the singleton.
        closeLoginAllWayDialog();
        closeFindPwdByNameDialog();
        closeFindPwdByPhoneDialog();
        // closeLoginDialog also closes the all-way and register-and-login screens, so those need
        // no separate call here.
        closeLoginDialog();

        closeLoginByNameDialog();
        closeRegisterDialog();
        closeRegisterByTelDialog();
        closeRegisterByNameDialog();

        // ======================
        closeCheckHomeDialog();
        closeFindPasswdOtherDialog();
        closeBindingHomeDialog();

        closeScreenshotViewDialog();// 关闭截屏对话框

        closeRegisterSuccessDialog();
        // Runs before instance is nulled, since closeAfterLanding reaches the instance fields of
        // this manager object; after the reset they would be out of reach.
        closeAfterLanding();

        closeLoginLoadingDialog();

        // Nulling instance discards the instance fields together with this object. Static fields
        // that none of the calls above reach, such as progressDialog, startAppLoadingDialog,
        // kpActivationCodeDialog and vouchersTipsDialog, keep their references.
        instance = null;
    }

    /**
     * 关闭登录后打开的所有dialog
     */
    public void closeAfterLanding() {
        // Under PayConstants.ISSUE this also closes the account center, the screen that
        // showHomeDialog opens in that mode.
        closeHomeDialog();
        // 用户中心
        closeAccountCenterDialog();
        closePersonEmailDialog();
        closeModifyPasswordDialog();
        closePayRecardDialog();
        closeAccountSafeDialog();
        closeCheckPasswordDialog();
        closePhoneNumCheckDialog();
        closeEmailCheckDialog();
        closeChooseCheckWayDialog();
        closeCheckEmaillFinishDialog();
        closePhoneNumBindingAlterDialog();
        closeSendEmaillCheckDialog();
        closeModifyPwdDialog();
        closeMyVouchersDialog();
        // ......
        closeBindingHomeDialog();
        closeBindingTelDialog();
        closeEmailBindingDialog();
        closeAdvertWebDialog();
        closeAdvertDialog();
        closeBeltatoCoinPayDialog();
        closeEmailCodevalidDialog();
        // 管家推荐
        closeVIPActivityCenterDialog();
        closeVipCenterDialog();
        closeVipUserInfoRecordDialog();
        closeUserGiftPackageDIalog();
        closeAccountSignInDialog();
        closeGetGiftDetailsDialog();
        closeGiftPackageCenterDialog();
        closeGiftPackageCheckCodeDialog();
        closePrivilegeCenterDialog();
        closeGrowthDetailsDialog();
        // vip记录和成长值数据界面
        closeVipPrivilegeSetDialog();// 管家-1-管家权限未设置
        closeVipPrivilegeSetDialog();// 管家-2-管家权限未设置
        closeNotBindTipsDialog();// 管家-3-出现绑定提示
        closeVipRecommendSetDialog();// 管家推荐特权列表
        closeFindGameLevelerDialog();// 找代练
        closeVipCustomServiceDialog();// 专属客服
        closeTimePickupDialog();// 管家权限打开闹钟
        closeVipButlerNotSetAlarmDialog();// 管家推荐
        closeVipButlerNotBindDialog();// 管家推荐出现绑定提示
        closeVipButlerDialog();// 特权推荐

        closeCustomTipsDialog();//信息提示框

        closeHomeDialog();
    }

    /**
     * 登录后的dialog是否有正在显示的
     */
    public boolean isAfterLandingShow() {
        // Short-circuit OR over the is-showing checks, so evaluation stops at the first visible
        // screen. Static login and binding screens and the floating advert are not part of it.
        // Under ISSUE the final isHomeDialogShow repeats the account center test made at the
        // start.
        return isAccountCenterDialogShow()
                || isAccountSafeDialogShow()
                || isAdvertWebDialogShow()
                || isPhoneNumCheckDialogShow()
                || isPhoneNumBindingAlterDialogShow()
                || isModifyPasswordDialogShow()
                || isPersonEmailDialogShow()
                || isCheckEmaillFinishDialogShow()
                || isEmailCheckDialogShow()
                || isPayRecardDialogShow()
                || isCheckPasswordDialogShow()
                || isChooseCheckWayDialogShow()
                || isSendEmaillCheckDialogShow()
                || isModifyPwdDialogShow()
                || isMyVouchersDialogShow()
                || isBeltatoCoinPayDialogShow()
                || isEmailCodevalidDialogShow()
                || isVIPActivityCenterDialogShow()
                || isVipCenterDialogShow()
                || isVipUserInfoRecordDialogShow()
                || isUserGiftPackageDIalogShow()
                || isAccountSignInDialogShow()
                || isGetGiftDetailsDialogShow()
                || isGiftPackageCenterDialogShow()
                || isGiftPackageCheckCodeDialogShow()
                || isPrivilegeCenterDialogShow()
                || isGrowthDetailsDialogShow()
                || isVipPrivilegeSetDialogShow()
                || isNotBindTipsDialogShow()
                || isVipRecommendSetDialogShow()
                || isFindGameLevelerDialogShow()
                || isVipCustomServiceDialogShow()
                || isTimePickupDialogShow()
                || isVipButlerNotSetAlarmDialogShow()
                || isVipButlerNotBindDialogShow()
                || isVipButlerDialogShow()
                || isHomeDialogShow();
    }

    /**
     * Every isXxxShow check below is null-first: a screen that was never opened or has already
     * been closed (field null) reports false without touching any dialog object.
     */
    public boolean isAccountCenterDialogShow() {
        return accountCenterDialog != null && accountCenterDialog.isShowing();
    }

    public boolean isAccountSafeDialogShow() {
        return accountSafeDialog != null && accountSafeDialog.isShowing();
    }

    public boolean isAccountSignInDialogShow() {
        return accountSignInDialog != null && accountSignInDialog.isShowing();
    }

    public boolean isAdvertWebDialogShow() {
        return advertWebDialog != null && advertWebDialog.isShowing();
    }

    public boolean isCheckEmaillFinishDialogShow() {
        return checkEmaillFinishDialog != null && checkEmaillFinishDialog.isShowing();
    }

    public boolean isCheckPasswordDialogShow() {
        return checkPasswordDialog != null && checkPasswordDialog.isShowing();
    }

    public boolean isChooseCheckWayDialogShow() {
        return chooseCheckWayDialog != null && chooseCheckWayDialog.isShowing();
    }

    public boolean isEmailCheckDialogShow() {
        return emailCheckDialog != null && emailCheckDialog.isShowing();
    }

    public boolean isEmailCodevalidDialogShow() {
        return emailCodevalidDialog != null && emailCodevalidDialog.isShowing();
    }

    public boolean isFindGameLevelerDialogShow() {
        return findGameLevelerDialog != null && findGameLevelerDialog.isShowing();
    }

    public boolean isGetGiftDetailsDialogShow() {
        return getGiftDetailsDialog != null && getGiftDetailsDialog.isShowing();
    }

    public boolean isGiftPackageCenterDialogShow() {
        return giftPackageCenterDialog != null && giftPackageCenterDialog.isShowing();
    }

    public boolean isGiftPackageCheckCodeDialogShow() {
        return giftPackageCheckCodeDialog != null && giftPackageCheckCodeDialog.isShowing();
    }

    public boolean isGrowthDetailsDialogShow() {
        return growthDetailsDialog != null && growthDetailsDialog.isShowing();
    }

    public boolean isHomeDialogShow() {
        // Under ISSUE, showHomeDialog never builds the home page and opens the account center
        // instead, so visibility is read from the account center.
        if (PayConstants.ISSUE) {
            return isAccountCenterDialogShow();
        }
        return homeDialog != null && homeDialog.isShowing();
    }

    public boolean isBeltatoCoinPayDialogShow() {
        return beltatoCoinPayDialog != null && beltatoCoinPayDialog.isShowing();
    }

    public boolean isModifyPasswordDialogShow() {
        return modifyPasswordDialog != null && modifyPasswordDialog.isShowing();
    }

    public boolean isModifyPwdDialogShow() {
        return modifyPwdDialog != null && modifyPwdDialog.isShowing();
    }

    public boolean isMyVouchersDialogShow() {
        return myVouchersDialog != null && myVouchersDialog.isShowing();
    }

    public boolean isNotBindTipsDialogShow() {
        return notBindTipsDialog != null && notBindTipsDialog.isShowing();
    }

    public boolean isPayRecardDialogShow() {
        return payRecardDialog != null && payRecardDialog.isShowing();
    }

    public boolean isPersonEmailDialogShow() {
        return personEmailDialog != null && personEmailDialog.isShowing();
    }

    public boolean isPhoneNumBindingAlterDialogShow() {
        return phoneNumBindingAlterDialog != null && phoneNumBindingAlterDialog.isShowing();
    }

    public boolean isPhoneNumCheckDialogShow() {
        return phoneNumCheckDialog != null && phoneNumCheckDialog.isShowing();
    }

    public boolean isPrivilegeCenterDialogShow() {
        return privilegeCenterDialog != null && privilegeCenterDialog.isShowing();
    }

    public boolean isSendEmaillCheckDialogShow() {
        return sendEmaillCheckDialog != null && sendEmaillCheckDialog.isShowing();
    }

    public boolean isTimePickupDialogShow() {
        return timePickupDialog != null && timePickupDialog.isShowing();
    }

    public boolean isUserGiftPackageDIalogShow() {
        return userGiftPackageDialog != null && userGiftPackageDialog.isShowing();
    }

    public boolean isVIPActivityCenterDialogShow() {
        return vipActivityCenterDialog != null && vipActivityCenterDialog.isShowing();
    }

    public boolean isVipButlerDialogShow() {
        return vipButlerDialog != null && vipButlerDialog.isShowing();
    }

    public boolean isVipButlerNotBindDialogShow() {
        return vipButlerNotBindDialog != null && vipButlerNotBindDialog.isShowing();
    }

    public boolean isVipButlerNotSetAlarmDialogShow() {
        return vipButlerNotSetAlarmDialog != null && vipButlerNotSetAlarmDialog.isShowing();
    }

    public boolean isVipCenterDialogShow() {
        return vipCenterDialog != null && vipCenterDialog.isShowing();
    }

    public boolean isVipCustomServiceDialogShow() {
        return vipCustomServiceDialog != null && vipCustomServiceDialog.isShowing();
    }

    public boolean isVipPrivilegeSetDialogShow() {
        return vipPrivilegeSetDialog != null && vipPrivilegeSetDialog.isShowing();
    }

    public boolean isVipRecommendSetDialogShow() {
        return vipRecommendSetDialog != null && vipRecommendSetDialog.isShowing();
    }

    public boolean isVipUserInfoRecordDialogShow() {
        return vipUserInfoRecordDialog != null && vipUserInfoRecordDialog.isShowing();
    }

    /**
     * 关闭加载圈圈
     */
    public void closeProgressDialog() {
        // Listeners are removed before dismiss, so a dismiss listener a caller put on the returned
        // dialog does not run when the manager closes the spinner, and the dropped instance keeps
        // no cancel listener either.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(null);
            progressDialog.setOnDismissListener(null);
            progressDialog.dismiss();
        }
        // Nulled outside the if, so calling this again or with no spinner held does nothing.
        progressDialog = null;
    }

    /**
     * 显示加载圈圈
     *
     * @param message
     * @param context
     * @return
     */
    public AlertDialog showProgressDialog(String message, final Context context) {
        // closeProgressDialog always leaves progressDialog null, so the null check below always
        // passes. Every call therefore dismisses the old spinner and builds and shows a fresh
        // BaseLoadingDialog on the given context instead of stacking a second one.
        closeProgressDialog();
        if (progressDialog == null) {
            progressDialog = new BaseLoadingDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * 显示加载圈圈
     *
     * @param message
     * @param context
     * @param type
     * @return
     */
    public AlertDialog showProgressDialog(String message, final Context context, int type) {
        // Same rebuild as the two-argument version, except that the window type is applied right
        // after construction and before show(), because a window's type has to be set before the
        // window is added.
        closeProgressDialog();
        if (progressDialog == null) {
            progressDialog = new BaseLoadingDialog(context);
            progressDialog.getWindow().setType(type);
        }
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 关闭启动加载dialog
     */
    public void closeStartAppLoadingDialog() {
        // Same order as closeProgressDialog: clear the listeners, dismiss, then null the field.
        if (startAppLoadingDialog != null) {
            startAppLoadingDialog.setOnCancelListener(null);
            startAppLoadingDialog.setOnDismissListener(null);
            startAppLoadingDialog.dismiss();
        }
        startAppLoadingDialog = null;
    }

    /**
     * 显示启动加载dialog
     *
     * @param context
     * @return
     */
    public AlertDialog showStartAppLoadingDialog(final Context context) {
        // Closes the ordinary spinner, not this one, so it does not remain on top of the startup
        // dialog. A held startup dialog is reused and is shown only if it is currently hidden.
        closeProgressDialog();
        if (startAppLoadingDialog == null) {
            startAppLoadingDialog = new LoadingDialog(context);
        }
        if (!startAppLoadingDialog.isShowing()) {
            startAppLoadingDialog.show();
        }
        return startAppLoadingDialog;
    }


    /**
     * 显示用户中心
     */
    public AccountCenterView showAccountCenterDialog(Context context, int pagePos) {
        // Shortcut with needBack false; showHomeDialog passes true in ISSUE mode.
        return showAccountCenterDialog(context, pagePos, false);
    }

    /**
     * 关闭用户中心
     */
    public void closeAccountCenterDialog() {
        // Per-screen close shape used throughout: dismiss when held, then null the field
        // unconditionally. This is why dismiss listeners below can call the close method without
        // further checks.
        if (accountCenterDialog != null) {
            accountCenterDialog.dismiss();
        }
        accountCenterDialog = null;
    }

    public void closeBindingHomeDialog() {
        if (bindingHomeDialog != null) {
            bindingHomeDialog.dismiss();
        }
        bindingHomeDialog = null;
    }

    public void closeEmailBindingDialog() {
        if (emailBindingDialog != null) {
            emailBindingDialog.dismiss();
        }
        emailBindingDialog = null;
    }

    public void closeBindingTelDialog() {
        if (bindingTelDialog != null) {
            bindingTelDialog.dismiss();
        }
        bindingTelDialog = null;
    }

    public void closeCheckHomeDialog() {
        if (checkHomeDialog != null) {
            // The dialog2 screens are closed with customDismiss, and their visibility is read
            // through getDialog().isShowing(), rather than through dismiss and isShowing directly.
            checkHomeDialog.customDismiss();
        }
        checkHomeDialog = null;
    }

    public void closeCheckEmailDialog() {
        if (checkEmailDialog != null) {
            checkEmailDialog.customDismiss();
        }
        checkEmailDialog = null;
    }

    public void closeCheckTelDialog() {
        if (checkTelDialog != null) {
            checkTelDialog.customDismiss();
        }
        checkTelDialog = null;
    }

    public void closeChangePasswdDialog() {
        if (changePasswdDialog != null) {
            changePasswdDialog.customDismiss();
        }
        changePasswdDialog = null;
    }

    public void closeFindPasswdOtherDialog() {
        if (findPasswdOtherDialog != null) {
            findPasswdOtherDialog.customDismiss();
        }
        findPasswdOtherDialog = null;
    }

    public void closeFindPwdByNameDialog() {
        if (findPwdByNameDialog != null) {
            findPwdByNameDialog.customDismiss();
        }
        findPwdByNameDialog = null;
    }

    public void closeFindPwdByPhoneDialog() {
        if (findPwdByPhoneDialog != null) {
            findPwdByPhoneDialog.customDismiss();
        }
        findPwdByPhoneDialog = null;
    }

    public void closeLoginAllWayDialog() {
        if (loginAllWayDialog != null) {
            loginAllWayDialog.customDismiss();
        }
        loginAllWayDialog = null;
    }

    /**
     * Besides its own field, this also closes the all-way login and register-and-login screens, so
     * any path that calls it clears every login entry screen at once.
     */
    public void closeLoginDialog() {
        if (loginDialog != null) {
            loginDialog.customDismiss();
        }
        loginDialog = null;

        closeLoginAllWayDialog();
        closeRegisterAndLoginDialog();
    }

    /**
     * Also closes the all-way login screen, so leaving the by-name login never leaves the combined
     * screen behind.
     */
    public void closeLoginByNameDialog() {
        if (loginByNameDialog != null) {
            loginByNameDialog.customDismiss();
        }
        loginByNameDialog = null;

        closeLoginAllWayDialog();
    }

    /**
     * Also closes the all-way login screen. When reached through closeLoginDialog, that screen is
     * closed twice; the second close finds the field null.
     */
    public void closeRegisterAndLoginDialog() {
        if (registerAndLoginDialog != null) {
            registerAndLoginDialog.customDismiss();
        }
        registerAndLoginDialog = null;

        closeLoginAllWayDialog();
    }

    public void closeRegisterDialog() {
        if (registerDialog != null) {
            registerDialog.dismiss();
        }
        registerDialog = null;
    }

    public void closeRegisterByNameDialog() {
        if (registerByNameDialog != null) {
            registerByNameDialog.customDismiss();
        }
        registerByNameDialog = null;
    }

    public void closeRegisterByTelDialog() {
        if (registerByTelDialog != null) {
            registerByTelDialog.customDismiss();
        }
        registerByTelDialog = null;
    }

    /**
     * 关闭主页
     */
    public void closeHomeDialog() {
        // Mirrors the ISSUE branch of showHomeDialog, which opens the account center in place of
        // the home page.
        if (PayConstants.ISSUE) {
            closeAccountCenterDialog();
        }
        if (homeDialog != null) {
            homeDialog.dismiss();
        }
        homeDialog = null;
    }

    /**
     * 打开主页
     *
     * @param context
     * @param listener
     * @return
     */
    public HomeDialog showHomeDialog(Context context, final DialogInterface.OnDismissListener listener) {
        // In ISSUE mode the home page is replaced by the account center on tab 1 with needBack
        // true. The method returns null and never uses the listener argument in this mode.
        if (PayConstants.ISSUE) {
            getInstance().showAccountCenterDialog(context, 1, true);
            return null;
        }
        // The old dialog is dismissed but not nulled here, because the field is overwritten on the
        // next line.
        if (homeDialog != null) {
            homeDialog.dismiss();
        }
        homeDialog = new HomeDialog(context);
        homeDialog.show();
        // The listener only forwards to the caller and does not clear homeDialog. After the user
        // dismisses it the field still holds the closed dialog until closeHomeDialog runs;
        // isHomeDialogShow still reports correctly through isShowing.
        homeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        return homeDialog;
    }

    public void closeScreenshotViewDialog() {
        if (screenshotViewDialog != null) {
            screenshotViewDialog.dismiss();
        }
        screenshotViewDialog = null;
    }

    /**
     * 关闭开普币充值对话框
     */
    public void closeBeltatoCoinPayDialog() {
        if (beltatoCoinPayDialog != null) {
            beltatoCoinPayDialog.dismiss();
        }
        beltatoCoinPayDialog = null;
    }

    /**
     * 关闭我的代金劵对话框
     */
    public void closeHistoryVouchersDialog() {
        if (historyVouchersDialog != null) {
            historyVouchersDialog.dismiss();
        }
        historyVouchersDialog = null;
    }

    /**
     * 关闭个人邮箱修改
     */
    public void closePersonEmailDialog() {
        if (personEmailDialog != null) {
            personEmailDialog.dismiss();
        }
        personEmailDialog = null;
    }

    /**
     * 关闭修改密码
     */
    public void closeModifyPasswordDialog() {
        if (modifyPasswordDialog != null) {
            modifyPasswordDialog.dismiss();
        }
        modifyPasswordDialog = null;
    }

    /**
     * 关闭账号安全dialog
     */
    public void closeAccountSafeDialog() {
        if (accountSafeDialog != null) {
            accountSafeDialog.dismiss();
        }
        accountSafeDialog = null;
    }

    /**
     * 关闭充值记录dialog
     */
    public void closePayRecardDialog() {
        if (payRecardDialog != null) {
            payRecardDialog.dismiss();
        }
        payRecardDialog = null;
    }

    /**
     * 关闭校验当前密码dialog
     */
    public void closeCheckPasswordDialog() {
        if (checkPasswordDialog != null) {
            checkPasswordDialog.dismiss();
        }
        checkPasswordDialog = null;
    }

    /**
     * 关闭手机校验dialog
     */
    public void closePhoneNumCheckDialog() {
        if (phoneNumCheckDialog != null) {
            phoneNumCheckDialog.dismiss();
        }
        phoneNumCheckDialog = null;
    }

    /**
     * 关闭邮箱校验dialog
     */
    public void closeEmailCheckDialog() {
        if (emailCheckDialog != null) {
            emailCheckDialog.dismiss();
        }
        emailCheckDialog = null;
    }

    /**
     * 关闭校验方式选择
     */
    public void closeChooseCheckWayDialog() {
        if (chooseCheckWayDialog != null) {
            chooseCheckWayDialog.dismiss();
        }
        chooseCheckWayDialog = null;
    }

    /**
     * 关闭请登录邮箱完成验证界面
     */
    public void closeCheckEmaillFinishDialog() {
        if (checkEmaillFinishDialog != null) {
            checkEmaillFinishDialog.dismiss();
        }
        checkEmaillFinishDialog = null;
    }

    /**
     * 关闭更换绑定手机号
     */
    public void closePhoneNumBindingAlterDialog() {
        if (phoneNumBindingAlterDialog != null) {
            phoneNumBindingAlterDialog.dismiss();
        }
        phoneNumBindingAlterDialog = null;
    }

    /**
     * 关闭发送邮箱认证界面
     */
    public void closeSendEmaillCheckDialog() {
        if (sendEmaillCheckDialog != null) {
            sendEmaillCheckDialog.dismiss();
        }
        sendEmaillCheckDialog = null;
    }

    /**
     * 关闭修改密码页面
     */
    public void closeModifyPwdDialog() {
        if (modifyPwdDialog != null) {
            modifyPwdDialog.dismiss();
        }
        modifyPwdDialog = null;
    }

    /**
     * 关闭我的代金券
     */
    public void closeMyVouchersDialog() {
        if (myVouchersDialog != null) {
            myVouchersDialog.dismiss();
        }
        myVouchersDialog = null;
    }

    /**
     * 关闭邮箱验证码界面
     */
    public void closeEmailCodevalidDialog() {
        if (emailCodevalidDialog != null) {
            emailCodevalidDialog.dismiss();
        }
        emailCodevalidDialog = null;
    }

    /**
     * 关闭活动中心
     */
    public void closeVIPActivityCenterDialog() {
        if (vipActivityCenterDialog != null) {
            vipActivityCenterDialog.dismiss();
        }
        vipActivityCenterDialog = null;
    }

    /**
     * 关闭会员中心
     */
    public void closeVipCenterDialog() {
        if (vipCenterDialog != null) {
            vipCenterDialog.dismiss();
        }
        vipCenterDialog = null;
    }

    /**
     * 关闭礼包中心
     */
    public void closeGiftPackageCenterDialog() {
        if (giftPackageCenterDialog != null) {
            giftPackageCenterDialog.dismiss();
        }
        giftPackageCenterDialog = null;
    }

    /**
     * 关闭领取礼包
     */
    public void closeGiftPackageCheckCodeDialog() {
        if (giftPackageCheckCodeDialog != null) {
            giftPackageCheckCodeDialog.dismiss();
        }
        giftPackageCheckCodeDialog = null;
    }

    /**
     * 打开领取礼包对话框
     *
     * @param context
     * @param giftInfo
     */
    public GiftPackageCheckCodeDialog showGiftPackageCheckCodeDialog(Context context, GiftInfo giftInfo) {
        // anim is a local alias of the new field value, so the caller receives the same instance
        // the manager holds.
        GiftPackageCheckCodeDialog anim = null;

        // No dismiss listener is attached on this path, so after the user closes it the field
        // keeps the dismissed dialog until closeGiftPackageCheckCodeDialog or the next show
        // replaces it.
        if (giftPackageCheckCodeDialog != null) {
            giftPackageCheckCodeDialog.dismiss();
            giftPackageCheckCodeDialog = null;
        }

        anim = giftPackageCheckCodeDialog = new GiftPackageCheckCodeDialog(context);
        anim.show();
        // Gift data is pushed only after show(); a newly built dialog is therefore briefly shown
        // without it.
        anim.setGiftInfo(giftInfo);

        return anim;
    }

    /**
     * 打开领取礼包对话框
     *
     * @param context
     * @param giftInfo
     */
    public GiftPackageCheckCodeDialog showGiftPackageCheckCodeDialog(Context context, GiftInfo giftInfo,
                                                                     final DialogInterface.OnDismissListener listener) {
        // Delegates, then sets the caller's listener on the new instance. The delegate attaches
        // none, so this is the only dismiss listener and it does not null the field.
        showGiftPackageCheckCodeDialog(context, giftInfo);
        giftPackageCheckCodeDialog.setOnDismissListener(listener);

        return giftPackageCheckCodeDialog;
    }

    /**
     * 打开代金券对话框
     *
     * @param context
     */
    public MyVouchersView showMyVouchersDialog(Context context) {
        return showMyVouchersDialog(context, null);
    }

    /**
     * 打开我的代金券对话框
     *
     * @param context
     * @param listener
     */
    public MyVouchersView showMyVouchersDialog(Context context, final DialogInterface.OnDismissListener listener) {
        MyVouchersView anim = null;
        // Closes and nulls the previous view first, so at most one vouchers view is held at a
        // time.
        closeMyVouchersDialog();

        anim = myVouchersDialog = new MyVouchersView(context);
        anim.show();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Identity check: a dismiss reported by an instance that has already been replaced
                // does not close the newer one held in the field. The caller's listener runs in
                // both cases.
                if (dialog == myVouchersDialog) {
                    closeMyVouchersDialog();
                }
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });

        return anim;
    }

    /**
     * 打开我的代金券对话框
     *
     * @param context
     * @param listener
     */
    public MyVouchersDialog showHistoryVouchersDialog(Context context, final DialogInterface.OnDismissListener listener) {
        MyVouchersDialog anim = null;

        // The old instance is dismissed and then overwritten; closeHistoryVouchersDialog is the
        // method that nulls this field.
        if (historyVouchersDialog != null) {
            historyVouchersDialog.dismiss();
        }

        anim = historyVouchersDialog = new MyVouchersDialog(context);
        anim.show();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeMyVouchersDialog();
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });

        return anim;
    }

    /**
     * 打开开普填写激活码界面
     *
     * @param context
     */
    public void showKPActivationCodeDialog(Context context, ActivationCodeCallBack callback) {

        // A held instance is reused, so the callback passed on a later call is not used; only the
        // callback given when the dialog was built (since the last close) is in effect.
        if (kpActivationCodeDialog == null) {
            kpActivationCodeDialog = new KPActivationCodeDialog(context, callback);
        }
        kpActivationCodeDialog.customShow();

    }

    public void closeKPActivationCodeDialog() {
        if (kpActivationCodeDialog != null) {
            kpActivationCodeDialog.customDismiss();
        }
        kpActivationCodeDialog = null;
    }

    public void closeGuideMIUIDialog() {
        if (guideMIUIDialog != null) {
            guideMIUIDialog.customDismiss();
        }
        guideMIUIDialog = null;
    }

    /**
     * 打开MIUI引导界面
     *
     * @param activity
     */
    public void showGuideMIUIDialog(Activity activity) {
        try {
            // The guide is built only once. A held one is customDismissed and then shown again
            // through the activity's FragmentManager with an empty tag.
            if (guideMIUIDialog == null) {
                guideMIUIDialog = new GuideMIUIDialog(activity);
            } else {
                guideMIUIDialog.customDismiss();
            }
            guideMIUIDialog.show(activity.getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开开普币充值对话框
     *
     * @param context
     */
    public CoinRechargeDialog showBeltatoCoinPayDialog(Context context) {
        // Shortcut with no caller listener.
        return showBeltatoCoinPayDialog(context, null);
    }

    /**
     * 打开开普币充值对话框
     *
     * @param context
     * @param listener
     */
    public CoinRechargeDialog showBeltatoCoinPayDialog(Context context, final DialogInterface.OnDismissListener listener) {
        CoinRechargeDialog anim = null;
        if (beltatoCoinPayDialog != null) {
            beltatoCoinPayDialog.dismiss();
        }

        anim = beltatoCoinPayDialog = new CoinRechargeDialog(context);
        anim.show();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Same identity check as the vouchers view: only the instance still held is
                // closed, and the caller's listener always runs.
                if (dialog == beltatoCoinPayDialog) {
                    closeBeltatoCoinPayDialog();
                }
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });

        return anim;
    }

    /**
     * 关闭账号签到
     */
    public void closeAccountSignInDialog() {
        if (accountSignInDialog != null) {
            accountSignInDialog.dismiss();
        }
        accountSignInDialog = null;
    }

    /**
     * 打开账号签到对话框
     *
     * @param context
     * @param listener
     */
    public SignInDialog showAccountSignInDialog(Context context, final DialogInterface.OnDismissListener listener) {
        // Reuses the held instance. The caller's listener is set again on each call, before
        // show(). It does not null the field, so the dialog stays held after the user closes it.
        if (accountSignInDialog == null) {
            accountSignInDialog = new SignInDialog(context);
        }
        accountSignInDialog.setOnDismissListener(listener);
        accountSignInDialog.show();
        return accountSignInDialog;
    }

    /**
     * 展示用户账户安全dialog
     *
     * @param context
     * @return
     */
    public AccountSafePage showAccountSafeDialog(Context context) {
        // With no loaded user info (UserUtil.getUcUserInfoResult() returns null), nothing is shown
        // and null is returned, so callers must check the result.
        if (UserUtil.getUcUserInfoResult() == null) {
            return null;
        }
        if (accountSafeDialog != null) {
            accountSafeDialog.dismiss();
        }
        accountSafeDialog = new AccountSafePage(context);
        accountSafeDialog.show();
        return accountSafeDialog;

    }

    /**
     * 展示充值记录界面
     *
     * @param context
     * @return
     */
    public PayRecordPage showPayRecardDialog(Context context, boolean isShowGamePayRecordTab) {
        if (payRecardDialog != null) {
            payRecardDialog.dismiss();
        }

        // The tab flag is set before show() so the first display already uses it. loadGameRecords
        // runs only after the dismiss hook is in place.
        payRecardDialog = new PayRecordPage(context);
        payRecardDialog.onVisibilityChanged(isShowGamePayRecordTab);
        payRecardDialog.show();
        payRecardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Identity check, so a late dismiss from a replaced page does not clear the page
                // now held.
                if (dialog == payRecardDialog) {
                    closePayRecardDialog();
                }
            }
        });
        payRecardDialog.loadGameRecords();
        return payRecardDialog;

    }

    /**
     * 展示账号安全的刷新方法
     */
    public void onAccountSafeDialogRefersh() {
        // Refreshes whenever the page is held. Unlike the refresh methods further down, it does
        // not also check isShowing.
        if (accountSafeDialog != null) {
            accountSafeDialog.refreshCompletionText();
        }
    }

    /**
     * 展示个人邮箱信息
     *
     * @param context
     * @return
     */
    public AccountEmailDialog showPersonEmailDialog(Context context) {
        if (personEmailDialog != null) {
            personEmailDialog.dismiss();
        }
        personEmailDialog = new AccountEmailDialog(context);
        personEmailDialog.show();
        // refreshUserInfo() runs after show().
        personEmailDialog.refreshUserInfo();

        personEmailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == personEmailDialog) {
                    closePersonEmailDialog();
                }
            }
        });
        return personEmailDialog;

    }

    /**
     * 展示用户个人中心，修改密码界面
     *
     * @param context
     * @return
     */
    public ModifyPasswordDialog showModifyPasswordDialog(Context context) {
        if (modifyPasswordDialog != null) {
            modifyPasswordDialog.dismiss();
        }
        modifyPasswordDialog = new ModifyPasswordDialog(context);
        modifyPasswordDialog.show();
        // User info is refreshed after show(), in the same order as showPersonEmailDialog.
        modifyPasswordDialog.refreshUserInfo();

        modifyPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == modifyPasswordDialog) {
                    closeModifyPasswordDialog();
                }
            }
        });
        return modifyPasswordDialog;

    }

    /**
     * 展示校验当前密码界面
     *
     * @param context
     * @return
     */
    public CheckPasswordDialog showCheckPasswordDialog(Context context) {
        if (checkPasswordDialog != null) {
            checkPasswordDialog.dismiss();
        }
        checkPasswordDialog = new CheckPasswordDialog(context);
        checkPasswordDialog.show();
        checkPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == checkPasswordDialog) {
                    closeCheckPasswordDialog();
                }
            }
        });
        return checkPasswordDialog;

    }

    /**
     * 修改密码
     *
     * @param context
     * @return
     */
    public CheckPasswordDialog2 showModifyPwdDialog(Context context, String curPwd, String newPwd) {
        if (modifyPwdDialog != null) {
            modifyPwdDialog.dismiss();
        }
        // Current and new passwords are passed at construction; each call rebuilds the dialog, so
        // the latest pair is always the one used.
        modifyPwdDialog = new CheckPasswordDialog2(context, curPwd, newPwd);
        modifyPwdDialog.show();
        modifyPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == modifyPwdDialog) {
                    closeModifyPwdDialog();
                }
            }
        });
        return modifyPwdDialog;

    }

    /**
     * 校验手机号dialog
     *
     * @param context
     * @return
     */
    public PhoneNumCheckDialog showPhoneNumCheckDialog(Context context) {
        if (phoneNumCheckDialog != null) {
            phoneNumCheckDialog.dismiss();
        }
        phoneNumCheckDialog = new PhoneNumCheckDialog(context);
        phoneNumCheckDialog.show();
        phoneNumCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialog == phoneNumCheckDialog) {
                    closePhoneNumCheckDialog();
                }
            }
        });
        return phoneNumCheckDialog;

    }

    /**
     * 关闭信息提示框
     */
    public void closeCustomTipsDialog() {
        if (customTipsDialog != null) {
            customTipsDialog.customDismiss();
        }
        customTipsDialog = null;
    }

    /**
     * 打开信息提示框
     *
     * @param context
     * @return
     */
    public CustomTipsDialog showCustomTipsDialog(Context context, String tipMsg, PSList psList) {
        // Reused across calls. setData runs after customShow, so each call refreshes the message
        // and PSList on the same instance.
        if (customTipsDialog == null) {
            customTipsDialog = new CustomTipsDialog(context);
        }
        customTipsDialog.customShow();
        customTipsDialog.setData(tipMsg, psList);
        return customTipsDialog;
    }

    /**
     * 打开检查邮箱对话框
     */
    public CheckEmailDialog showCheckEmailDialog(Context context, int status, UCAccountBindingStatusResult ucBindingStatus) {
        // The email-check step replaces the check-type and phone-check steps of recovery. Binding
        // status and the status code are applied before the screen is shown.
        if (checkEmailDialog == null) {
            checkEmailDialog = new CheckEmailDialog(context);
        }
        closeCheckHomeDialog();
        closeCheckTelDialog();
        checkEmailDialog.setBindingStatus(ucBindingStatus);
        checkEmailDialog.onUpdate(status);
        checkEmailDialog.customShow();
        return checkEmailDialog;
    }

    public void updataCheckEmailDialog(int times) {
        // Updates the status only while the dialog is visible. A dialog that is closed or never
        // opened ignores the call.
        if (checkEmailDialog != null && checkEmailDialog.getDialog().isShowing()) {
            checkEmailDialog.handleStatus(times);
        }
    }

    /**
     * 打开邮箱验证码对话框
     */
    public EmailCheckDialog2 showEmailCheckDialog(Context context) {
        closeEmailCheckDialog();
        emailCheckDialog = new EmailCheckDialog2(context);
        emailCheckDialog.show();
        emailCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closes through closeEmailCheckDialog, which dismisses and nulls whatever
                // instance the field holds at the moment the listener runs.
                closeEmailCheckDialog();
            }
        });
        return emailCheckDialog;
    }

    /**
     * 打开选择校验方式对话框
     *
     * @param context
     * @return
     */
    public CheckWayDialog showChooseCheckWayDialog(Context context) {
        closeChooseCheckWayDialog();
        chooseCheckWayDialog = new CheckWayDialog(context);
        chooseCheckWayDialog.show();
        chooseCheckWayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeChooseCheckWayDialog();
            }
        });
        return chooseCheckWayDialog;
    }

    /**
     * 校验邮箱步骤完成，请登录邮箱
     *
     * @param context
     * @return
     */
    public CheckEmailFinishDialog showCheckEmaillFinishDialog(Context context) {
        if (checkEmaillFinishDialog != null) {
            checkEmaillFinishDialog.dismiss();
        }
        checkEmaillFinishDialog = new CheckEmailFinishDialog(context);
        checkEmaillFinishDialog.show();
        // The confirm button is revealed only after show().
        checkEmaillFinishDialog.showConfirmButton();
        checkEmaillFinishDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeCheckEmaillFinishDialog();
            }
        });
        return checkEmaillFinishDialog;

    }

    /**
     * 修改绑定手机号
     *
     * @param context
     * @return
     */
    public PhoneBindDialog showPhoneNumBindingAlterDialog(Context context) {
        if (phoneNumBindingAlterDialog != null) {
            phoneNumBindingAlterDialog.dismiss();
        }
        phoneNumBindingAlterDialog = new PhoneBindDialog(context);
        phoneNumBindingAlterDialog.show();
        phoneNumBindingAlterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closePhoneNumBindingAlterDialog();
            }
        });
        return phoneNumBindingAlterDialog;

    }

    /**
     * 打开发送邮箱认证界面
     *
     * @param context
     * @return
     */
    public EmailCheckDialog showSendEmaillCheckDialog(Context context) {
        if (sendEmaillCheckDialog != null) {
            sendEmaillCheckDialog.dismiss();
        }
        sendEmaillCheckDialog = new EmailCheckDialog(context);
        sendEmaillCheckDialog.show();
        sendEmaillCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeSendEmaillCheckDialog();
            }
        });
        return sendEmaillCheckDialog;

    }

    /**
     * 打开更换绑定邮箱验证码页面
     *
     * @param context
     * @return
     */
    public EmailCodeValidDialog showEmailCodevalidDialog(Context context, String emailname, String enterdType) {
        if (emailCodevalidDialog != null) {
            emailCodevalidDialog.dismiss();
        }
        emailCodevalidDialog = new EmailCodeValidDialog(context, emailname);
        // The email is given at construction and the bind type is set before show(), so the first
        // display already has both.
        emailCodevalidDialog.setBindType(enterdType);
        emailCodevalidDialog.show();
        emailCodevalidDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeEmailCodevalidDialog();
            }
        });
        return emailCodevalidDialog;

    }

    /**
     * 代金券提示框
     */
    public VouchersTipDialog showVouchersTipsDialog(Context context, List<VouchersResult> mVouchersInfo) {
        // Reused; the voucher list is set after show(). Each call records a VOUCHERTIP_SHOW user
        // action, including calls that only refresh a tip that is already visible.
        if (vouchersTipsDialog == null) {
            vouchersTipsDialog = new VouchersTipDialog(context);
        }
        vouchersTipsDialog.show();
        vouchersTipsDialog.setVouchers(mVouchersInfo);

        UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.VOUCHERTIP_SHOW);

        return vouchersTipsDialog;
    }

    /**
     * 关闭代金券提示框
     */
    public void closeVouchersTipsDialog() {
        if (vouchersTipsDialog != null) {
            vouchersTipsDialog.dismiss();
        }
        vouchersTipsDialog = null;
    }

    /**
     * 绑定邮箱
     */
    public EmailBindingDialog showEmailBindingDialog(Context context, String emailName) {
        // Closes the binding home screen before showing, so email binding takes its place; the
        // email address is pushed after show().
        if (emailBindingDialog == null) {
            emailBindingDialog = new EmailBindingDialog(context);
        }
        closeBindingHomeDialog();
        emailBindingDialog.show();
        emailBindingDialog.setEmail(emailName);
        return emailBindingDialog;
    }

    /**
     * 帐号中心刷新apk下载状态
     */
    public void refreshDownLoadApkStatus(int type, String gamename) {
        // Refreshes only while the account center is visible, so a download status that arrives
        // after it has closed is dropped.
        if (accountCenterDialog != null && (accountCenterDialog.isShowing())) {// 账号是否在弹出中
            accountCenterDialog.refreshDownLoadApkStatus(type, gamename);
        }
    }

    /**
     * 帐号中心刷新开普币
     * 刷新账户中心的开普币数量
     */
    public void refreshAccountCenterDialogKPCoin() {
        if (accountCenterDialog != null && (accountCenterDialog.isShowing())) {// 账号是否在弹出中
            accountCenterDialog.loadCoinBalance();// 刷新账户中心的开普币数量
        }
    }

    /**
     * 刷新绑定手机dialog
     */
    public void updataBindingTelDialog(boolean mIsKDR) {
        // Forwards the flag only while the binding dialog is showing; otherwise the call is
        // ignored.
        if (bindingTelDialog != null && bindingTelDialog.isShowing()) {
            bindingTelDialog.setEmailMessageVisible(mIsKDR);
        }
    }

    /**
     * 刷新手机校验页面
     */
    public void updataCheckTelDialog(boolean mIsKDR) {
        // dialog2 screen, so visibility is read through getDialog(); the title is toggled only
        // while it shows.
        if (checkTelDialog != null && checkTelDialog.getDialog().isShowing()) {
            checkTelDialog.setTitleVisible(mIsKDR);
        }
    }

    /**
     * @param status
     */
    public void updataEmailBindingDialog(int status) {
        if (emailBindingDialog != null && emailBindingDialog.isShowing()) {
            emailBindingDialog.setBindState(status);
        }
    }

    /**
     * @param bindSuccess
     */
    public void updataFindAccountToEmailDialog(boolean bindSuccess) {
        // The email check result is dropped if the recovery screen is not held or not showing.
        if (findAccountToEmailDialog != null && findAccountToEmailDialog.getDialog().isShowing()) {
            findAccountToEmailDialog.onEmailCheckResult(bindSuccess);
        }
    }

    public void updateBindHomeEmailDialog(int bindState) {
        // This method and the next route email and phone bind results to the same binding home
        // screen, each only while it is visible.
        if (bindingHomeDialog != null && bindingHomeDialog.isShowing()) {
            bindingHomeDialog.onEmailBindResult(bindState);
        }
    }

    public void updateBindHomeTelDialog(int bindState) {
        if (bindingHomeDialog != null && bindingHomeDialog.isShowing()) {
            bindingHomeDialog.onTelBindResult(bindState);
        }
    }

    /**
     * 打开VIP中心
     *
     * @param context
     * @return
     */
    public VipCenterDialog2 showVipCenterDialog(Context context, boolean isLogined) {
        if (vipCenterDialog != null) {
            vipCenterDialog.dismiss();
        }
        vipCenterDialog = new VipCenterDialog2(context);
        // The login flag is set before show(), so the first display already reflects it.
        vipCenterDialog.setRegistered(isLogined);
        vipCenterDialog.show();
        vipCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipCenterDialog();
            }
        });
        return vipCenterDialog;
    }

    /**
     * 刷新VIP成长值信息
     *
     * @param vipUserGrowthResult
     */
    public void onRefershGrowthDetailsDialog(VipUserGrowthResult vipUserGrowthResult) {
        // Null check only: growth data reaches the details dialog even if it is held but hidden.
        if (growthDetailsDialog != null) {
            growthDetailsDialog.setGrowthResult(vipUserGrowthResult);
        }
    }

    /**
     * 刷新VIP中心礼包信息
     *
     * @param giftInfo
     */
    public void onRefershVipCenterGift(GiftInfo giftInfo) {
        if (vipCenterDialog != null) {
            vipCenterDialog.refreshGift(giftInfo);
        }
    }

    /**
     * 关闭领取特权
     */
    public void closePrivilegeCenterDialog() {
        if (privilegeCenterDialog != null) {
            privilegeCenterDialog.dismiss();
        }
        privilegeCenterDialog = null;
    }

    /**
     * 打开领取特权
     *
     * @param context
     * @param typeList
     * @return
     */
    public VipCenterDialog showPrivilegeCenterDialog(Context context, List<VipPTypeListResult> typeList) {
        if (privilegeCenterDialog != null) {
            privilegeCenterDialog.dismiss();
        }
        // The type list is passed at construction, so each call builds a new dialog for that list.
        privilegeCenterDialog = new VipCenterDialog(context, typeList);
        privilegeCenterDialog.show();
        privilegeCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closePrivilegeCenterDialog();
            }
        });
        return privilegeCenterDialog;
    }


    /**
     * 关闭用户记录对话框
     */
    public void closeVipUserInfoRecordDialog() {
        if (vipUserInfoRecordDialog != null) {
            vipUserInfoRecordDialog.dismiss();
        }
        vipUserInfoRecordDialog = null;
    }

    /**
     * 显示用户记录对话框
     *
     * @param context
     * @return
     */
    public UserInfoDialog showVipUserInfoRecordDialog(Context context) {

        if (vipUserInfoRecordDialog != null) {
            vipUserInfoRecordDialog.dismiss();
        }

        vipUserInfoRecordDialog = new UserInfoDialog(context);
        vipUserInfoRecordDialog.show();
        vipUserInfoRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipUserInfoRecordDialog();
            }
        });

        return vipUserInfoRecordDialog;
    }

    /**
     * 关闭广告dialog
     */
    public void closeAdvertDialog() {
        if (advertDialog != null) {
            advertDialog.dismiss();
        }
        advertDialog = null;
    }

    /**
     * 打开广告dialog
     *
     * @param context
     * @param resultList
     * @return
     */
    public AdvertDialog2 showAdvertDialog(Context context, ArrayList<AdvertResult> resultList) {
        if (advertDialog == null) {
            advertDialog = new AdvertDialog2(context);
        }
        // Adverts are set before show() on a reused instance, so a second call replaces the list
        // in the same dialog.
        advertDialog.setAdverts(resultList);
        advertDialog.show();
        return advertDialog;
    }

    /**
     * 关闭web广告dialog
     */
    public void closeAdvertWebDialog() {
        if (advertWebDialog != null) {
            advertWebDialog.dismiss();
        }
        advertWebDialog = null;
    }

    /**
     * 打开web广告dialog
     *
     * @param context
     * @param url
     * @param title
     * @return
     */
    public AdvertWebDialog2 showAdvertWebDialog(Context context, String url, String title) {
        if (advertWebDialog != null) {
            advertWebDialog.dismiss();
        }
        // Title at construction, URL loaded after show().
        advertWebDialog = new AdvertWebDialog2(context, title);
        advertWebDialog.show();
        advertWebDialog.loadAdvert(url);
        advertWebDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeAdvertWebDialog();
            }
        });
        return advertWebDialog;
    }

    /**
     * 打开活动中心
     *
     * @param context
     * @return
     */
    public ActivityCenterDialog showVIPActivityCenterDialog(Context context) {
        // Defaults the flag to true.
        return showVIPActivityCenterDialog(context, true);
    }

    /**
     * 打开活动中心
     *
     * @param context
     * @param b
     * @return
     */
    public ActivityCenterDialog showVIPActivityCenterDialog(Context context, boolean b) {
        if (vipActivityCenterDialog != null) {
            vipActivityCenterDialog.dismiss();
        }
        vipActivityCenterDialog = new ActivityCenterDialog(context, b);
        vipActivityCenterDialog.show();
        vipActivityCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVIPActivityCenterDialog();
            }
        });
        return vipActivityCenterDialog;
    }

    /**
     * 关闭用户礼包dialog
     */
    public void closeUserGiftPackageDIalog() {

        if (userGiftPackageDialog != null) {
            userGiftPackageDialog.dismiss();
        }
        userGiftPackageDialog = null;
    }

    /**
     * 用户礼包dialog
     *
     * @param context
     * @return
     */
    public UserGiftPackageDialog showUserGiftPackageDIalog(Context context) {
        UserGiftPackageDialog anim = null;
        if (userGiftPackageDialog != null) {
            userGiftPackageDialog.dismiss();
        }

        anim = userGiftPackageDialog = new UserGiftPackageDialog(context);
        anim.show();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeUserGiftPackageDIalog();
            }
        });

        return anim;
    }

    public GrowthDetailsDialog showGrowthDetailsDialog(Context context) {
        GrowthDetailsDialog anim = null;
        if (growthDetailsDialog != null) {
            growthDetailsDialog.dismiss();
        }
        anim = growthDetailsDialog = new GrowthDetailsDialog(context);
        anim.show();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeGrowthDetailsDialog();
            }
        });
        return anim;
    }

    public void closeGrowthDetailsDialog() {
        if (growthDetailsDialog != null) {
            growthDetailsDialog.dismiss();
        }
        growthDetailsDialog = null;
    }

    /**
     * 礼包中心
     *
     * @param context
     * @return
     */
    public GiftCenterDialog showmGiftPackageCenterDialog(Context context) {
        return showmGiftPackageCenterDialog(context, true);
    }


    /**
     * 礼包中心
     *
     * @param context
     * @param b
     * @return
     */
    public GiftCenterDialog showmGiftPackageCenterDialog(Context context, boolean b) {

        // Builds and shows only when nothing is held. A held instance is neither rebuilt nor shown
        // again, and b is then ignored. The dismiss listener is set again in both cases.
        if (giftPackageCenterDialog == null) {
            giftPackageCenterDialog = new GiftCenterDialog(context, b);
            giftPackageCenterDialog.show();
        }
        giftPackageCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeGiftPackageCenterDialog();
            }
        });
        return giftPackageCenterDialog;
    }

    public void closeGetGiftDetailsDialog() {
        if (getGiftDetailsDialog != null) {
            getGiftDetailsDialog.dismiss();
        }
        getGiftDetailsDialog = null;
    }

    public GiftDetailDialog showGetGiftDetailsDialog(Context context, GiftInfo mGiftInfo, boolean userGift) {
        GiftDetailDialog anim = null;
        closeGetGiftDetailsDialog();
        anim = getGiftDetailsDialog = new GiftDetailDialog(context);
        // The cleanup flag is set before show(). Gift info is stored and bound after show(), in
        // the same setGiftInfo-then-bindGiftInfo order that onRefershGetGiftDetailsDialog uses.
        anim.setNeedsCleanup(userGift);
        anim.show();
        anim.setGiftInfo(mGiftInfo);
        anim.bindGiftInfo();
        anim.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeGetGiftDetailsDialog();
            }
        });
        return anim;
    }

    /**
     * 关闭会员管家
     */
    public void closeVipButlerDialog() {
        if (vipButlerDialog != null) {
            vipButlerDialog.dismiss();
        }
        vipButlerDialog = null;
    }

    /**
     * 打开会员管家特权推荐页面
     *
     * @param context
     * @param privilegeSetResult
     * @return
     */
    public VipStewardTimeDialog showVipButlerDialog(Context context, PrivilegeSetResult privilegeSetResult) {
        if (vipButlerDialog != null) {
            vipButlerDialog.dismiss();
        }
        vipButlerDialog = new VipStewardTimeDialog(context);
        vipButlerDialog.show();
        // Privilege data is set after show(), on a freshly built dialog.
        vipButlerDialog.setData(privilegeSetResult);
        vipButlerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipButlerDialog();
            }
        });
        return vipButlerDialog;
    }

    /**
     * 关闭找游戏代练
     */
    public void closeFindGameLevelerDialog() {
        if (findGameLevelerDialog != null) {
            findGameLevelerDialog.dismiss();
        }
        findGameLevelerDialog = null;
    }

    /**
     * 打开找游戏代练页面
     *
     * @param context
     * @param qqNum
     * @return
     */
    public VipReplaceDialog showFindGameLevelerDialog(Context context, String qqNum) {
        if (findGameLevelerDialog != null) {
            findGameLevelerDialog.dismiss();
        }
        // The number is passed at construction; every call rebuilds the dialog.
        findGameLevelerDialog = new VipReplaceDialog(context, qqNum);
        findGameLevelerDialog.show();
        findGameLevelerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeFindGameLevelerDialog();
            }
        });
        return findGameLevelerDialog;
    }

    /**
     * 关闭管家推荐时间选择器
     */
    public void closeTimePickupDialog() {
        if (timePickupDialog != null) {
            timePickupDialog.dismiss();
        }
        timePickupDialog = null;
    }

    /**
     * 打开管家推荐时间选择器
     *
     * @param context
     * @param privilegeSetResult
     * @return
     */
    public AlarmSettingDialog showTimePickupDialog(Context context, PrivilegeSetResult privilegeSetResult) {
        if (timePickupDialog != null) {
            timePickupDialog.dismiss();
        }
        timePickupDialog = new AlarmSettingDialog(context);
        timePickupDialog.show();
        // The privilege result is set after show(), as in showVipButlerDialog.
        timePickupDialog.setPrivilegeResult(privilegeSetResult);
        timePickupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeTimePickupDialog();
            }
        });
        return timePickupDialog;
    }

    /**
     * 关闭专属客服
     */
    public void closeVipCustomServiceDialog() {
        if (vipCustomServiceDialog != null) {
            vipCustomServiceDialog.dismiss();
        }
        vipCustomServiceDialog = null;
    }

    /**
     * 打开专属客服
     *
     * @param context
     * @param privilegeSetResult
     * @return
     */
    public VipCustomServiceDialog showVipCustomServiceDialog(Context context, PrivilegeSetResult privilegeSetResult) {
        if (vipCustomServiceDialog != null) {
            vipCustomServiceDialog.dismiss();
        }
        // The privilege result is passed at construction here, unlike the alarm and butler
        // dialogs, which receive it after show().
        vipCustomServiceDialog = new VipCustomServiceDialog(context, privilegeSetResult);
        vipCustomServiceDialog.show();
        vipCustomServiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipCustomServiceDialog();
            }
        });
        return vipCustomServiceDialog;
    }

    /**
     * 关闭推荐特权设置
     */
    public void closeVipRecommendSetDialog() {
        if (vipRecommendSetDialog != null) {
            vipRecommendSetDialog.dismiss();
        }
        vipRecommendSetDialog = null;
    }

    /**
     * 打开推荐特权设置
     *
     * @param context
     * @param privilegeSetResult
     * @return
     */
    public VipRecommendSetDialog showVipRecommendSetDialog(Context context, PrivilegeSetResult privilegeSetResult) {
        if (vipRecommendSetDialog != null) {
            vipRecommendSetDialog.dismiss();
        }
        // The privilege result is passed at construction; each call rebuilds the dialog.
        vipRecommendSetDialog = new VipRecommendSetDialog(context, privilegeSetResult);
        vipRecommendSetDialog.show();
        vipRecommendSetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipRecommendSetDialog();
            }
        });
        return vipRecommendSetDialog;
    }

    /**
     * 关闭不绑定提示
     */
    public void closeNotBindTipsDialog() {
        if (notBindTipsDialog != null) {
            notBindTipsDialog.dismiss();
        }
        notBindTipsDialog = null;
    }

    /**
     * 打开不绑定提示
     *
     * @param context
     * @return
     */
    public VipRecommendPage showNotBindTipsDialog(Context context) {
        if (notBindTipsDialog != null) {
            notBindTipsDialog.dismiss();
        }
        notBindTipsDialog = new VipRecommendPage(context);
        notBindTipsDialog.show();
        notBindTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeNotBindTipsDialog();
            }
        });
        return notBindTipsDialog;
    }

    /**
     * 关闭管家特权设置dialog
     */
    public void closeVipPrivilegeSetDialog() {
        if (vipPrivilegeSetDialog != null) {
            vipPrivilegeSetDialog.dismiss();
        }
        vipPrivilegeSetDialog = null;
    }

    /**
     * 打开管家特权设置dialog
     *
     * @param context
     * @return
     */
    public VipSettingDialog showVipPrivilegeSetDialog(Context context) {
        if (vipPrivilegeSetDialog != null) {
            vipPrivilegeSetDialog.dismiss();
        }
        vipPrivilegeSetDialog = new VipSettingDialog(context);
        vipPrivilegeSetDialog.show();
        vipPrivilegeSetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipPrivilegeSetDialog();
            }
        });
        return vipPrivilegeSetDialog;
    }

    /**
     * 关闭管家闹钟相关dialog
     */
    public void closeVipButlerNotSetAlarmDialog() {
        if (vipButlerNotSetAlarmDialog != null) {
            vipButlerNotSetAlarmDialog.dismiss();
        }
        vipButlerNotSetAlarmDialog = null;
    }

    /**
     * 打开会员管家未设置获取闹钟
     *
     * @param context
     * @param privilegeSetResult
     * @return
     */
    public VipButlerSetDialog showVipButlerNotSetAlarmDialog(Context context, PrivilegeSetResult privilegeSetResult) {
        if (vipButlerNotSetAlarmDialog != null) {
            vipButlerNotSetAlarmDialog.dismiss();
        }
        vipButlerNotSetAlarmDialog = new VipButlerSetDialog(context);
        vipButlerNotSetAlarmDialog.show();
        // The privilege result is set after show().
        vipButlerNotSetAlarmDialog.setPrivilegeSetResult(privilegeSetResult);
        vipButlerNotSetAlarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipButlerNotSetAlarmDialog();
            }
        });
        return vipButlerNotSetAlarmDialog;
    }

    /**
     * 关闭管家推荐版未绑定游戏账号
     */
    public void closeVipButlerNotBindDialog() {
        if (vipButlerNotBindDialog != null) {
            vipButlerNotBindDialog.dismiss();
        }
        vipButlerNotBindDialog = null;
    }

    /**
     * 打开管家推荐版未绑定游戏账号
     *
     * @param context
     * @return
     */
    public VipStewardDialog showVipButlerNotBindDialog(Context context) {
        if (vipButlerNotBindDialog != null) {
            vipButlerNotBindDialog.dismiss();
        }
        vipButlerNotBindDialog = new VipStewardDialog(context);
        vipButlerNotBindDialog.show();
        vipButlerNotBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeVipButlerNotBindDialog();
            }
        });
        return vipButlerNotBindDialog;
    }

    /**
     * 派发事件刷新礼包中心
     *
     * @param mPrivilegeGiftResult
     */
    public void onRefershGiftPackageCenterData(GiftInfo mPrivilegeGiftResult) {
        // Null check only, like onRefershVipCenterGift; a held but hidden gift center is still
        // updated.
        if (giftPackageCenterDialog != null) {
            giftPackageCenterDialog.refreshGift(mPrivilegeGiftResult);
        }
    }

    /**
     * 派发事件刷新领取礼包对话框
     *
     * @param mRefershGiftInfo
     */
    public void onRefershGetGiftDetailsDialog(Context context, GiftInfo mRefershGiftInfo) {
        // A refresh with no held dialog opens a new one. That path attaches no dismiss listener
        // and skips setNeedsCleanup, so the field stays held after the user closes it.
        if (getGiftDetailsDialog == null) {
            getGiftDetailsDialog = new GiftDetailDialog(context);
            getGiftDetailsDialog.show();
        }
        getGiftDetailsDialog.setGiftInfo(mRefershGiftInfo);
        getGiftDetailsDialog.bindGiftInfo();
    }


    /**
     * 打开账号绑定主页
     *
     * @param context
     * @return
     */
    public BindingHomeDialog showBindingHomeDialog(Context context) {
        if (bindingHomeDialog == null) {
            bindingHomeDialog = new BindingHomeDialog(context);
        }
        // The floating advert is closed before the binding home screen is shown.
        closeAdvertDialog();// 关闭广告dialog
        bindingHomeDialog.show();
        return bindingHomeDialog;
    }

    /**
     * 关闭设置账户界面
     */
    public void closeResetUsernameDialog() {
        // Logs on every call, even when no screen is held.
        LogUtil.d("csl", "关闭设置账户界面");
        if (resetUsernameDialog != null) {
            resetUsernameDialog.dismiss();
        }
        resetUsernameDialog = null;
    }

    public RenameDialog showResetUsernameDialog(Context context) {
        // Reused when held; the existing instance is shown again.
        if (resetUsernameDialog == null) {
            resetUsernameDialog = new RenameDialog(context);
        }
        LogUtil.d("csl", "启动设置账户界面");
        resetUsernameDialog.show();
        return resetUsernameDialog;

    }

    /**
     * @param context
     * @param tel
     * @return bindingTelDialog
     */
    public BindingTelDialog showBindingTelDialog(Context context, String tel) {
        if (bindingTelDialog == null) {
            bindingTelDialog = new BindingTelDialog(context);
        }
        // Closes the binding home screen, then shows the phone binding and pushes the number after
        // show().
        closeBindingHomeDialog();
        bindingTelDialog.show();
        bindingTelDialog.setTelNumber(tel);
        return bindingTelDialog;
    }

    /**
     * 打开找回密码其他方式
     *
     * @param context
     * @return findPasswdOtherDialog
     */
    public ForgetAccountDialog showFindPasswdOtherDialog(Context context) {
        if (findPasswdOtherDialog == null) {
            findPasswdOtherDialog = new ForgetAccountDialog(context);
        }
        // Closes both single-route recovery screens so only the other-ways screen remains.
        closeFindPwdByNameDialog();
        closeFindPwdByPhoneDialog();

        findPasswdOtherDialog.customShow();
        return findPasswdOtherDialog;
    }

    /**
     * 帐号中心启动验证方式选择
     */
    public CheckTypeDialog showCheckHomeDialog(Context context, int pageType, UCAccountBindingStatusResult accountBindingResult) {
        if (checkHomeDialog == null) {
            checkHomeDialog = new CheckTypeDialog(context);
        }
        // Check type and binding status are written to the possibly reused instance first; then
        // the login, recovery, phone and email check and find-account screens are closed before it
        // is shown.
        checkHomeDialog.setCheckType(pageType);
        checkHomeDialog.setBindingStatus(accountBindingResult);

        closeLoginByNameDialog();
        closeLoginDialog();
        closeFindPwdByNameDialog();
        closeFindPwdByPhoneDialog();
        closeCheckTelDialog();
        closeCheckEmailDialog();
        closeFindAccountToEmailDialog();// 关闭可能存在的对话框
        checkHomeDialog.customShow();
        return checkHomeDialog;
    }

    /**
     * 帐号中心启动手机校验页面
     */
    public CheckTelDialog showCheckTelDialog(Context context, int pageType, UCAccountBindingStatusResult accountBindingResult) {
        if (checkTelDialog == null) {
            checkTelDialog = new CheckTelDialog(context);
        }
        closeCheckHomeDialog();
        closeCheckEmailDialog();
        checkTelDialog.setBindingStatus(accountBindingResult);
        checkTelDialog.onUpdate(pageType);
        checkTelDialog.customShow();
        return checkTelDialog;
    }

    /**
     * 打开找回密码
     *
     * @param context
     * @return ChangePasswdDialog
     */
    public FindPasswordDialog showChangePasswdDialog(Context context, String mAccount, String mVerifyCode, String mEnterdType) {
        if (changePasswdDialog == null) {
            changePasswdDialog = new FindPasswordDialog(context);
        }
        closeCheckTelDialog();
        closeCheckEmailDialog();
        // Account, verify code and source type are set on every call, so a reused screen shows the
        // values of the latest call.
        changePasswdDialog.setAccount(mAccount);
        changePasswdDialog.setVerifyCode(mVerifyCode);
        changePasswdDialog.setSourceDialog(mEnterdType);
        changePasswdDialog.customShow();
        return changePasswdDialog;
    }

    /**
     * 用户名找回密码
     *
     * @param context
     * @return findPwdByNameDialog
     */
    public FindPwdByNameDialog showFindPwdByNameDialog(Context context) {
        if (findPwdByNameDialog == null) {
            findPwdByNameDialog = new FindPwdByNameDialog(context);
        }
        // closeLoginDialog also removes the all-way and register-and-login screens, so the by-name
        // recovery ends up as the only login-area step.
        closeLoginDialog();
        closeLoginByNameDialog();
        closeFindPwdByPhoneDialog();
        findPwdByNameDialog.customShow();
        return findPwdByNameDialog;
    }

    /**
     * 手机号找回密码
     *
     * @param context
     * @return findPwdByPhoneDialog
     */
    public FindPwdByPhoneDialog showFindPwdByPhoneDialog(Context context) {
        if (findPwdByPhoneDialog == null) {
            findPwdByPhoneDialog = new FindPwdByPhoneDialog(context);
        }
        closeLoginDialog();
        closeLoginByNameDialog();
        closeFindPwdByNameDialog();
        findPwdByPhoneDialog.customShow();
        return findPwdByPhoneDialog;
    }

    /**
     * 用户名登录密码登录页面
     *
     * @param context
     * @param param
     * @return 始终为null，实际显示全部登录方式dialog
     */
    public PasswordPickerDialog showLoginDialog(Context context, String... param) {
        // Both parameters are forwarded unchanged; a two-element array prefills account and
        // password on the combined screen.
        showLoginAllWayDialog(context, param);
        return null;
    }

    /**
     * 帐号密码登录页面
     *
     * @param context
     * @param param
     * @return 始终为null，实际显示全部登录方式dialog
     */
    public AccountPickerDialog showLoginByNameDialog(Context context, String... param) {
        showLoginAllWayDialog(context, param);
        return null;
    }

    /**
     * 全部登陆方式dialog
     *
     * @param context 上下文
     */
    public LoginAccountDialog showLoginAllWayDialog(Context context, String... params) {

        // While the logging-in dialog is visible, the login screen is not opened and null is
        // returned. A held but hidden logging-in dialog is closed further down.
        AlertDialog loadingDialog = loginLoadingDialog;

        if ((loadingDialog != null) && loadingDialog.isShowing()) {
            LogUtil.d("autologin", "正在登陆中, 不显示登录框");
            return null;
        }

        // closeLoginAllWayDialog nulls the field, so the null check below always builds a new
        // LoginAccountDialog on the given context.
        closeLoginAllWayDialog();
        closeLoginByNameDialog();
        closeLoginDialog();

        closeRegisterByNameDialog();
        closeRegisterByTelDialog();
        closeRegisterDialog();

        closeCheckEmailDialog();
        closeFindPwdByNameDialog();
        closeFindPwdByPhoneDialog();
        closeFindPasswdOtherDialog();
        closeBindingHomeDialog();
        closeLoginLoadingDialog();
        if (loginAllWayDialog == null) {
            loginAllWayDialog = new LoginAccountDialog(context);
        }

        // Prefills only for exactly two non-null strings, e.g. ("user1", "pw1"). A single value,
        // three values or a null entry skips the prefill and shows the screen unchanged.
        if (params != null && params.length == 2) {
            String accountStr = params[0];
            String passStr = params[1];
            if (accountStr != null && passStr != null) {
                loginAllWayDialog.setPendingAccount(accountStr);
                loginAllWayDialog.setPendingPassword(passStr);
            }
        }

        loginAllWayDialog.customShow();
        return loginAllWayDialog;
    }

    public void closeLoginLoadingDialog() {
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        loginLoadingDialog = null;
    }

    /**
     * 显示登陆中对话框
     *
     * @param context
     * @param account
     * @param pass
     * @param tag
     * @return 对话框
     */
    public SwitchAccountDialog showLoginLoadingDialog(Context context, String account, String pass, boolean tag) {
        // Reused when held, so account, pass and tag from a later call are not applied until
        // closeLoginLoadingDialog clears it. It is shown first, then closeLoginDialog removes the
        // password, all-way and register-and-login screens; while it shows, showLoginAllWayDialog
        // refuses to open.
        if (loginLoadingDialog == null) {
            loginLoadingDialog = new SwitchAccountDialog(context, account, pass, tag);
        }
        loginLoadingDialog.show();
        closeLoginDialog();
        return loginLoadingDialog;
    }

    /**
     * Verification-code variant of the logging-in dialog, with the same reuse rule and the same
     * closing of the login screens after it is shown.
     */
    public SwitchAccountDialog showLoginLoadingDialogForCode(Context context, String account, String code) {
        if (loginLoadingDialog == null) {
            loginLoadingDialog = new SwitchAccountDialog(context, account, code);
        }
        loginLoadingDialog.show();
        closeLoginDialog();
        return loginLoadingDialog;
    }

    /**
     * 注册并登陆dialog
     *
     * @param context 上下文
     */
    public RegisterAndLoginDialog showRegisterAndLoginDialog(Context context) {
        // Any held instance, visible or not, makes this return null; only
        // closeRegisterAndLoginDialog, directly or through closeLoginDialog, makes it usable
        // again.
        if (registerAndLoginDialog != null) {
            LogUtil.d("autologin", "正在登陆中, 不显示登录框");
            return null;
        }
        closeLoginAllWayDialog();
        closeLoginByNameDialog();
        closeLoginDialog();

        closeRegisterByNameDialog();
        closeRegisterByTelDialog();
        closeRegisterDialog();

        closeCheckEmailDialog();
        closeFindPwdByNameDialog();
        closeFindPwdByPhoneDialog();
        closeFindPasswdOtherDialog();
        closeBindingHomeDialog();
        closeLoginLoadingDialog();

        // The guard above guarantees the field is null here, so a new instance is always built.
        if (registerAndLoginDialog == null) {
            registerAndLoginDialog = new RegisterAndLoginDialog(context);
        }

        registerAndLoginDialog.customShow();
        return registerAndLoginDialog;

    }

    /**
     * 打开注册界面
     *
     * @param context
     * @return
     */
    public RegisterDialog showRegisterDialog(Context context) {
        if (registerDialog == null) {
            registerDialog = new RegisterDialog(context);
        }
        closeLoginDialog();
        closeRegisterByTelDialog();
        closeRegisterByNameDialog();
        registerDialog.customShow();
        return registerDialog;

    }

    /**
     * 打开手机号注册
     *
     * @param context
     * @param isAutoLogin
     * @return
     */
    public RegisterByTelDialog showRegisterByTelDialog(Context context, boolean isAutoLogin) {
        // setUseTelLogin is applied only when the screen is built, so a later isAutoLogin value is
        // ignored while one is held.
        if (registerByTelDialog == null) {
            registerByTelDialog = new RegisterByTelDialog(context);
            registerByTelDialog.setUseTelLogin(isAutoLogin);
        }
        closeLoginDialog();
        closeLoginByNameDialog();
        closeRegisterDialog();
        closeRegisterByNameDialog();
        registerByTelDialog.customShow();
        return registerByTelDialog;

    }

    /**
     * 打开用户名注册
     *
     * @param context
     * @return
     */
    public RegisterByNameDialog showRegisterByNameDialog(Context context) {
        if (registerByNameDialog == null) {
            registerByNameDialog = new RegisterByNameDialog(context);
        }
        // Only the register and phone-register screens are closed; the login screens are left as
        // they are.
        closeRegisterDialog();
        closeRegisterByTelDialog();
        registerByNameDialog.customShow();
        return registerByNameDialog;

    }

    /**
     * 帐号密码登录页面 刷新
     *
     * @param param
     */
    public void setLoginByNameNullEditText(String param) {
        // Reaches the screen only while its dialog is showing; otherwise the request is dropped.
        if (loginByNameDialog != null && loginByNameDialog.getDialog().isShowing()) {
            loginByNameDialog.setNullEditText(param);
        }
    }

    /**
     * 帐号登录页面 刷新 一起注册界面刷新.
     *
     * @param param the param
     */
    public void setLoginNullEditText(String param) {
        if (loginDialog != null && loginDialog.getDialog().isShowing()) {
            loginDialog.setNullEditText(param);
        }
    }

    /**
     * 刷新手机号注册页面
     *
     * @param yzmFlag
     */
    public void refreshRegisterByTelStatus(int yzmFlag) {
        // The verification-code status is forwarded only while the phone-register dialog is
        // visible.
        if (registerByTelDialog != null && registerByTelDialog.getDialog().isShowing()) {
            registerByTelDialog.onRegisterStatus(yzmFlag);
        }

    }

    /**
     * 刷新注册界面
     *
     * @param i the i
     * @param string3
     */
    public void refreshRegisterByNameStatus(int i, String string3) {
        // Logs, then forwards the same code and text to both the register screen and the
        // register-by-name screen, each only while its dialog is visible; both can receive it.
        CLog.d("regist", "更新注册状态:" + i + "," + string3);
        if (registerDialog != null && registerDialog.getDialog().isShowing()) {
            registerDialog.onCodeStatus(i, string3);
        }
        if (registerByNameDialog != null && registerByNameDialog.getDialog().isShowing()) {
            registerByNameDialog.handleRegisterResult(i, string3);
        }
    }

    public void closeRegisterSuccessDialog() {
        if (registerSuccessDialog != null) {
            registerSuccessDialog.dismiss();
        }
        registerSuccessDialog = null;
    }

    public RegisterSuccessDialog showRegisterSuccessDialog(Context context, String mAccount, String mPass) {
        // The constructor takes the credentials, and updateAccount pushes them again so a reused
        // screen shows the latest pair. The register screen is closed only after the success
        // screen is up.
        if (registerSuccessDialog == null) {
            registerSuccessDialog = new RegisterSuccessDialog(context, mAccount, mPass);
        }
        registerSuccessDialog.updateAccount(mAccount, mPass);
        registerSuccessDialog.show();
        closeRegisterDialog();
        return registerSuccessDialog;
    }

    public void closeFindAccountToEmailDialog() {
        if (findAccountToEmailDialog != null) {
            findAccountToEmailDialog.customDismiss();
        }
        findAccountToEmailDialog = null;

    }

    /**
     * Visibility of the dialog2 screen, read through getDialog(); false when nothing is held.
     */
    public boolean findAccountToEmailDialogIsShow() {
        return findAccountToEmailDialog != null && findAccountToEmailDialog.getDialog().isShowing();
    }

    /**
     * 找回帐号邮箱验证
     *
     * @param context
     * @return
     */
    public CheckEmailDialog2 showFindAccountToEmailDialog(Context context) {
        // Closes the login screens so the email recovery screen replaces them.
        if (findAccountToEmailDialog == null) {
            findAccountToEmailDialog = new CheckEmailDialog2(context);
        }
        closeLoginByNameDialog();
        closeLoginDialog();
        findAccountToEmailDialog.customShow();
        return findAccountToEmailDialog;
    }

    /**
     * 刷新账号邮箱验证结果
     *
     * @param result
     */
    public void refreshFindAccountSuccessDialog(boolean result) {
        // The send result is forwarded only while the result screen is visible.
        if (findAccountSuccessDialog != null && findAccountSuccessDialog.getDialog().isShowing()) {
            findAccountSuccessDialog.onSendResult(result);
        }
    }

    public void closeFindAccountSuccessDialog() {
        if (findAccountSuccessDialog != null) {
            findAccountSuccessDialog.customDismiss();
        }
        findAccountSuccessDialog = null;
    }

    /**
     * 找回帐号显示
     *
     * @param context
     * @return
     */
    public FindAccountSuccessDialog showFindAccountSuccessDialog(Context context, String memail) {
        // Closes the email verification screen and shows the result screen with the given address.
        if (findAccountSuccessDialog == null) {
            findAccountSuccessDialog = new FindAccountSuccessDialog(context);
        }
        closeFindAccountToEmailDialog();
        findAccountSuccessDialog.setAccount(memail);
        findAccountSuccessDialog.customShow();
        return findAccountSuccessDialog;
    }

    /**
     * 显示截屏对话框
     *
     * @param context
     * @param icon    截屏的图片路径
     * @return
     */
    public ScreenshotDialog showScreenshotViewDialog(Context context, String icon) {

        // Reused when held; the screenshot path is applied after show().
        if (screenshotViewDialog == null) {
            screenshotViewDialog = new ScreenshotDialog(context);
        }
        screenshotViewDialog.show();
        screenshotViewDialog.showScreenshot(icon);
        return screenshotViewDialog;
    }

    /**
     * 显示用户中心
     *
     * @param context
     * @param pagePos
     */
    public AccountCenterView showAccountCenterDialog(Context context, int pagePos, boolean needBack) {
        // closeAccountCenterDialog always nulls the field, so the null check below always builds a
        // new view.
        closeAccountCenterDialog();
        if (accountCenterDialog == null) {
            accountCenterDialog = new AccountCenterView(context);
        }
        // The unbind flag is set before show(); tab selection and the coin balance load come after
        // it.
        accountCenterDialog.setNeedUnbind(needBack);
        accountCenterDialog.show();
        accountCenterDialog.selectTab(pagePos);
        accountCenterDialog.loadCoinBalance();

        // The listener closes unconditionally, clearing the field on any dismiss of this view.
        accountCenterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                closeAccountCenterDialog();

            }
        });
        return accountCenterDialog;

    }

    /**
     * 刷新账户中心
     */
    public void refreshAccountCenterDialog() {
        // Reloads user info only while the account center is visible.
        if (accountCenterDialog != null && accountCenterDialog.isShowing()) {
            accountCenterDialog.refreshUserInfo();
        }
    }

    /**
     * 刷新账户中心
     *
     * @param isMar
     */
    public void refreshAccountCenterDialog(boolean isMar) {
        if (accountCenterDialog != null && accountCenterDialog.isShowing()) {
            // The sub-page flag is set before the coin balance is reloaded; both happen only while
            // the center is visible.
            accountCenterDialog.setInSubPage(isMar);
            accountCenterDialog.loadCoinBalance();
        }
    }

    /**
     * 刷新广告
     *
     * @param resultList
     */
    public void refreshAccountCenterDialogAdvert(ArrayList<AdvertResult> resultList) {
        if (accountCenterDialog != null && accountCenterDialog.isShowing()) {
            // This method calls showIssueAdvert and the next one calls setAdverts on the same
            // view, each only while it is visible.
            accountCenterDialog.showIssueAdvert(resultList);
        }
    }

    /**
     * issuer账户中心使用
     *
     * @param resultList
     */
    public void refreshAccountCenterIssueAdvert(ArrayList<AdvertResult> resultList) {
        if (accountCenterDialog != null && accountCenterDialog.isShowing()) {
            accountCenterDialog.setAdverts(resultList);
        }
    }

}
