/*
 * Keeps one listener of each kind for the SDK's asynchronous operations in a single process-wide
 * instance. The code starting an operation stores its listener with the matching setter, and the
 * code finishing it fetches the listener with the getter and invokes it. Each setter replaces
 * whatever was stored before, so only the most recent listener of a kind is reachable.
 * clearCallbacks resets most, but not all, of the slots to null.
 */
package com.zalrezo.pay.manager;

import com.zalrezo.pay.callback.AuthCallBack;
import com.zalrezo.pay.callback.BindTelCallBack;
import com.zalrezo.pay.callback.CheckEmailChangeTelValidCallBack;
import com.zalrezo.pay.callback.CheckPhoneNumCallBack;
import com.zalrezo.pay.callback.GetCodeCallBack;
import com.zalrezo.pay.callback.GetSignInfoCallBack;
import com.zalrezo.pay.callback.KPGetGiftsListCallBack;
import com.zalrezo.pay.callback.LoginCallBack;
import com.zalrezo.pay.callback.LogoutCallBack;
import com.zalrezo.pay.callback.ModifyPwdCallBack;
import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.callback.PrivilegeTypeInfoCallBack;
import com.zalrezo.pay.callback.QueryMsgCallBack;
import com.zalrezo.pay.callback.RegisterCallBack;
import com.zalrezo.pay.callback.RenameCallBack;
import com.zalrezo.pay.callback.RequestBindingInfoCallBack;
import com.zalrezo.pay.callback.UCGetUserInfoCallBack;
import com.zalrezo.pay.callback.UCPasswordCheckCallBack;
import com.zalrezo.pay.callback.UCSendEmaillCallBack;
import com.zalrezo.pay.callback.UpdataVersionCallBack;
import com.zalrezo.pay.callback.VipSetDataCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;

public class CallbackRegistry {

    /**
     * Created lazily by getInstance. Both the check and the assignment happen without any lock.
     */
    private static CallbackRegistry instance;

    /**
     * Each slot starts as null and holds at most one listener. Getters return null until the
     * matching setter has run, or after clearCallbacks has reset that slot, so callers must check
     * before invoking.
     */
    private LoginCallBack loginCallBack;
	private RegisterCallBack registerCallBack;
	private PayCallBack payCallBack;
	private LogoutCallBack logoutCallBack;
	private QueryMsgCallBack queryMsgCallBack;
	private RequestBindingInfoCallBack requestBindingInfoCallBack;
	private UCPasswordCheckCallBack ucPasswordCheckCallBack;
	private CheckPhoneNumCallBack checkPhoneNumCallBack;
	private UCSendEmaillCallBack ucSendEmailCallBack;
	private BindTelCallBack bindTelCallBack;
	private CheckEmailChangeTelValidCallBack checkEmailChangeTelValidCallBack;
	private ModifyPwdCallBack modifyPwdCallBack;

	private RenameCallBack renameCallBack;
	private UpdataVersionCallBack updataVersionCallBack;

	/**
	 * This slot's type comes from a separate package, but it is stored and cleared under the same
	 * rules as the others.
	 */
	private KPGetAddictInfoListener addictInfoListener;
	private UCGetUserInfoCallBack ucGetUserInfoCallBack;
	private KPGetGiftsListCallBack giftsListCallBack;

	private GetCodeCallBack getCodeCallBack;
	private GetSignInfoCallBack getSignInfoCallBack;
	private AuthCallBack authCallBack;
	private VipSetDataCallBack vipSetDataCallBack;

	private PrivilegeTypeInfoCallBack privilegeTypeInfoCallBack;
	
   
    /**
     * The first call constructs the single instance and later calls return it. The private
     * constructor means this method is the only way to obtain one.
     */
    public static CallbackRegistry getInstance()
    {
        if(instance == null){
            instance = new CallbackRegistry();
        }
        return instance;
    }

    private CallbackRegistry(){}

	/**
	 * Passing null here empties the slot, the same as clearCallbacks does for this field.
	 */
	public void setUpdataVersionCallBack(UpdataVersionCallBack callBack) {
		this.updataVersionCallBack = callBack;
	}

	public AuthCallBack getAuthCallBack() {
		return this.authCallBack;
	}

	public BindTelCallBack getBindTelCallBack() {
		return this.bindTelCallBack;
	}

	public CheckEmailChangeTelValidCallBack getCheckEmailChangeTelValidCallBack() {
		return this.checkEmailChangeTelValidCallBack;
	}

	public GetCodeCallBack getGetCodeCallBack() {
		return this.getCodeCallBack;
	}

	public PrivilegeTypeInfoCallBack getPrivilegeTypeInfoCallBack() {
		return this.privilegeTypeInfoCallBack;
	}

	public GetSignInfoCallBack getGetSignInfoCallBack() {
		return this.getSignInfoCallBack;
	}

	public LoginCallBack getLoginCallBack() {
		return this.loginCallBack;
	}

	public ModifyPwdCallBack getModifyPwdCallBack() {
		return this.modifyPwdCallBack;
	}

	public PayCallBack getPayCallBack() {
		return this.payCallBack;
	}

	public QueryMsgCallBack getQueryMsgCallBack() {
		return this.queryMsgCallBack;
	}

	public RegisterCallBack getRegisterCallBack() {
		return this.registerCallBack;
	}

	public RenameCallBack getRenameCallBack() {
		return this.renameCallBack;
	}

	public UpdataVersionCallBack getUpdataVersionCallBack() {
		return this.updataVersionCallBack;
	}

	public KPGetGiftsListCallBack getKPGetGiftsListCallBack() {
		return this.giftsListCallBack;
	}

	public KPGetAddictInfoListener getKPGetAddictInfoListener() {
		return this.addictInfoListener;
	}

	public UCPasswordCheckCallBack getUCPasswordCheckCallBack() {
		return this.ucPasswordCheckCallBack;
	}

	public CheckPhoneNumCallBack getCheckPhoneNumCallBack() {
		return this.checkPhoneNumCallBack;
	}

	public RequestBindingInfoCallBack getRequestBindingInfoCallBack() {
		return this.requestBindingInfoCallBack;
	}

	public UCGetUserInfoCallBack getUCGetUserInfoCallBack() {
		return this.ucGetUserInfoCallBack;
	}

	public UCSendEmaillCallBack getUCSendEmaillCallBack() {
		return this.ucSendEmailCallBack;
	}

	public VipSetDataCallBack getVipSetDataCallBack() {
		return vipSetDataCallBack;
	}

	/**
	 * Nulls 16 of the 22 slots. queryMsgCallBack, addictInfoListener, getCodeCallBack,
	 * getSignInfoCallBack, vipSetDataCallBack and privilegeTypeInfoCallBack keep their listeners
	 * across a clear, so they stay reachable until overwritten.
	 */
	public void clearCallbacks(){
        loginCallBack = null;
		payCallBack = null;
		registerCallBack = null;
		authCallBack = null;
		logoutCallBack = null;
		requestBindingInfoCallBack = null;
		ucPasswordCheckCallBack = null;
		checkPhoneNumCallBack = null;
		ucSendEmailCallBack = null;
		bindTelCallBack = null;
		checkEmailChangeTelValidCallBack = null;
		modifyPwdCallBack = null;
		ucGetUserInfoCallBack = null;
		giftsListCallBack = null;
		updataVersionCallBack = null;
		renameCallBack = null;
	}
	
	/**
	 * This slot is one of the six that clearCallbacks leaves alone. Only another call here
	 * replaces it.
	 */
	public void setVipSetDataCallBack(VipSetDataCallBack callBack){
		this.vipSetDataCallBack = callBack;
	}
	
	public void setGetCodeCallBack(GetCodeCallBack callBack) {
		this.getCodeCallBack = callBack;
	}

	public void setGetSignInfoCallBack(GetSignInfoCallBack callBack) {
		this.getSignInfoCallBack = callBack;
	}
	
	
	public void setPrivilegeTypeInfoCallBack(
			PrivilegeTypeInfoCallBack callBack) {
		this.privilegeTypeInfoCallBack = callBack;
	}
	
	public void setKPGetGiftsListCallBack(KPGetGiftsListCallBack callBack) {
		this.giftsListCallBack = callBack;
	}
	
	public void setUCGetUserInfoCallBack(UCGetUserInfoCallBack callBack) {
		this.ucGetUserInfoCallBack = callBack;
	}
	
	

	/**
	 * Not reset by clearCallbacks, so a listener set here stays reachable until a new one is set.
	 */
	public void setKPGetAddictInfoListener(KPGetAddictInfoListener callBack) {
		this.addictInfoListener = callBack;
	}
	/**
	 * A second login request replaces the first listener, so only the latest caller is notified.
	 */
	public void setLoginCallBack(LoginCallBack callBack) {
		this.loginCallBack = callBack;
	}
	
	public void setAuthCallBack(AuthCallBack callBack) {
		this.authCallBack = callBack;
	}
	
	public void setRegisterCallBack(RegisterCallBack callBack) {
		this.registerCallBack = callBack;
	}
	
	public void setPayCallBack(PayCallBack callBack) {
		this.payCallBack = callBack;
	}
	
	/**
	 * Returns null after clearCallbacks, because logoutCallBack is among the cleared slots.
	 */
	public LogoutCallBack getLogoutCallBack() {
		return this.logoutCallBack;
	}
	
	public void setLogoutCallBack(LogoutCallBack callBack) {
		this.logoutCallBack = callBack;
	}
	
	/**
	 * Not reset by clearCallbacks, unlike most of the neighbouring setters.
	 */
	public void setQueryMsgCallBack(QueryMsgCallBack callBack) {
		this.queryMsgCallBack = callBack;
	}
	
	public void setRequestBindingInfoCallBack(RequestBindingInfoCallBack callBack) {
		this.requestBindingInfoCallBack = callBack;
	}
	
	public void setUCPasswordCheckCallBack(UCPasswordCheckCallBack callBack) {
		this.ucPasswordCheckCallBack = callBack;
	}
	
	public void setCheckPhoneNumCallBack(CheckPhoneNumCallBack callBack) {
		this.checkPhoneNumCallBack = callBack;
	}
	
	public void setUCSendEmaillCallBack(UCSendEmaillCallBack callBack) {
		this.ucSendEmailCallBack = callBack;
	}
	
	public void setBindTelCallBack(BindTelCallBack callBack) {
		this.bindTelCallBack = callBack;
	}
	
	public void setCheckEmailChangeTelValidCallBack(CheckEmailChangeTelValidCallBack callBack) {
		this.checkEmailChangeTelValidCallBack = callBack;
	}
	
	public void setModifyPwdCallBack(ModifyPwdCallBack callBack) {
		this.modifyPwdCallBack = callBack;
	}
	
	/**
	 * Cleared by clearCallbacks together with the account-related slots.
	 */
	public void setRenameCallBack(RenameCallBack callBack) {
		this.renameCallBack = callBack;
	}
}
