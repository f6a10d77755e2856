/*
 * Listener plugin whose nine callbacks (data upload, login success, failure and cancel, logout,
 * registration and the three pay outcomes) all have empty bodies, so every event it receives is
 * dropped.
 */
package com.beltato.plugin;

import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.pluginface.PluginIListener;

public class PluginListener implements PluginIListener {
    @Override
    public void onUploadData(UpLoadData upLoadData, int dataType) {

    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {

    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    public void onLoginCanceled() {

    }

    @Override
    public void onLogout(boolean showViewOrInterface) {

    }

    @Override
    public void onRegistSuccess(UserInfo userInfo) {

    }

    @Override
    public void onPaySuccess(PayParams payParams, String message) {

    }

    @Override
    public void onPayFailed(PayParams payParams, String message) {

    }

    @Override
    public void onPayCancel(PayParams payParams, String message) {

    }
}
