/*
 * Asks for an activation code and, when the verify button is pressed, sends the trimmed code and
 * acode through SuperApi.activateCode to the LoginHandler given at construction.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.request.LoginHandler;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 使用DialogFragment实现激活码验证弹出框
 * 
 *
 */
public class VerifyActivationCodeDialog extends BaseDialogFragment {

    private View contentView;
    EditText kp_activation_code_et;
    Button kp_verify_bt;
    /**
     * When the no-arg constructor is used, acode and deepLoginListener stay unset, so a click only
     * validates input and sends nothing.
     */
    private String cdkey = "";
    private String acode = "";

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Trimming means a code of only spaces counts as empty and gets the toast.
            cdkey = kp_activation_code_et.getText().toString().trim();
            if (TextUtils.isEmpty(cdkey)){
                ToastUtil.showToast("激活码不能为空",mContext);
                return;
            }

            // The request is sent only when a listener and a non-empty acode are both present;
            // otherwise the click silently does nothing.
            if (deepLoginListener!=null && !TextUtils.isEmpty(cdkey) && !TextUtils.isEmpty(acode))
                SuperApi.activateCode(mContext,deepLoginListener,cdkey,acode); // 执行深度登陆
        }
    };

    private LoginHandler deepLoginListener;

    /**
     * For the framework, which re-creates a shown dialog with its activity after the process was restored.
     */
    public VerifyActivationCodeDialog() {
    }

    /**
     * 构造方法
     * 
     * @param activity
     */
    public VerifyActivationCodeDialog(Context activity,LoginHandler deepLogin,String acode) {
        super(activity);
        this.acode = acode;
        this.deepLoginListener = deepLogin;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_activation_code_layout");// 获取布局文件
        kp_activation_code_et  =  (EditText)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_activation_code_et");
        kp_verify_bt  =  (Button)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_verify_bt");
        // The listener is wired here in onCreateView rather than in initListener.
        kp_verify_bt.setOnClickListener(onClickListener);
        return contentView;
    }
}
