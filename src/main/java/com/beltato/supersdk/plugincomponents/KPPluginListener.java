/*
 * Fans out login, registration, logout, payment and data-upload events to each listener plugin
 * created under the "plugin_listener" key. Because it implements the listener interface itself,
 * callers can treat the whole set as one listener. Every method follows the same pattern: it
 * returns when the list is null, and otherwise calls each plugin in order, discarding any
 * exception so one failing plugin does not stop the rest.
 */
package com.beltato.supersdk.plugincomponents;

import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.pluginface.PluginIListener;

import java.util.List;

/**
 * 将各个回调依次分发给所有监听插件
 */
public class KPPluginListener implements PluginIListener {

    /**
     * Created on the first getInstance call; every caller shares this instance and its plugin
     * list.
     */
    private static KPPluginListener instance = null;
    private List<PluginIListener> component;

    /* 获取单例 */
    public static KPPluginListener getInstance() {
        if (instance == null) {
            instance = new KPPluginListener();
        }
        return instance;
    }

    public void init() {
        // Must run before events are dispatched, or they are dropped. An empty list from the
        // factory makes every event a no-op, just as null does.
        component = ComponentFactory.getInstance().createPlugins("plugin_listener");
    }

    @Override
    public void onLoginCanceled() {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            // The empty catch drops any exception silently, so the next plugin still receives the
            // event.
            try {
                item.onLoginCanceled();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLoginFailed() {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                item.onLoginFailed();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                // The same UserInfo reference goes to every plugin in turn, so a change one plugin
                // makes to it is seen by the plugins after it.
                item.onLoginSuccess(userInfo);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onLogout(boolean resultMsg) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                item.onLogout(resultMsg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPayCancel(PayParams payParams, String message) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                // payParams and message are passed unchanged to each plugin. Cancel, failure and
                // success each reach their own plugin method.
                item.onPayCancel(payParams, message);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPayFailed(PayParams payParams, String message) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                item.onPayFailed(payParams, message);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPaySuccess(PayParams payParams, String message) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                item.onPaySuccess(payParams, message);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRegistSuccess(UserInfo userInfo) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                item.onRegistSuccess(userInfo);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onUploadData(UpLoadData upLoadData, int result) {

        if (component == null) {
            return;
        }

        for (PluginIListener item : component) {
            try {
                // result is forwarded as given; this class neither checks nor interprets its
                // value.
                item.onUploadData(upLoadData, result);
            } catch (Exception e) {
            }
        }
    }
}
