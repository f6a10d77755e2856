package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.DesUtil;
import com.google.gson.Gson;
import com.zalrezo.pay.account.BindingStatusTask;
import com.zalrezo.pay.account.CheckCodeTask;
import com.zalrezo.pay.account.EmailCodeCheckTask;
import com.zalrezo.pay.account.EmailPasswordTask;
import com.zalrezo.pay.account.FindAccountEmailTask;
import com.zalrezo.pay.account.SendEmailCodeTask;
import com.zalrezo.pay.account.SendTelCodeTask;
import com.zalrezo.pay.account.TelPasswordTask;
import com.zalrezo.pay.callback.LoginCallBack;
import com.zalrezo.pay.callback.RegisterCallBack;
import com.zalrezo.pay.callback.RequestBindingInfoCallBack;
import com.zalrezo.pay.callback2.ExitAdvertCallback;
import com.zalrezo.pay.callback2.LoginHttpCallback;
import com.zalrezo.pay.callback2.LogoParamCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.UserGameMsgCallback;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.UserInfo;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.model.response.RegisterResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.model.response.UserGameMsgResultWrapper;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.egret.android_template.GameRun;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Accounts;
import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountsProbeTest {

    final List<Object> events = new ArrayList<>();

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        if (v == null) return ShadowToast.getTextOfLatestToast();
        int id = v.getResources().getIdentifier("pay_toast_message_tv", "id", v.getContext().getPackageName());
        TextView tv = v.findViewById(id);
        return tv == null ? null : tv.getText().toString();
    }

    @Test
    public void probe() throws Exception {
        Backend backend = Backend.start();
        Accounts accounts = backend.accounts();
        GameRun run = GameRun.launch().throughAuth();
        Activity a = run.activity;
        System.out.println("DEEP=" + KPSuperSDK.getDeepChannel());
        CallbackRegistry.getInstance().setLoginCallBack(new LoginCallBack() {
            public void onLoginSuccess(UserInfo u) { events.add(u); }
            public void onLoginFailed() { events.add("loginFailed"); }
            public void onLoginCanceled() { events.add("loginCanceled"); }
        });
        CallbackRegistry.getInstance().setRegisterCallBack(new RegisterCallBack() {
            public void onRegisterSuccess(RegisterResult r) { events.add(r); }
            public void onRegisterFailed() { events.add("registerFailed"); }
        });

        // 320 register by name
        PayApi.registerUser(a, "tester01", null, "pass123", null);
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof RegisterResult), 5000));
        RegisterResult reg = (RegisterResult) events.stream().filter(e -> e instanceof RegisterResult).findFirst().get();
        assertEquals("tester01", reg.getUsername());
        run.settle(4500); // the client's own login after register (SwitchAccountDialog 3s)
        System.out.println("AFTER REGISTER events=" + events + " toast=" + toast() + " req=" + backend.requests);
        events.clear();

        // taken name
        PayApi.registerUser(a, "tester01", null, "pass123", null);
        run.settle(1500);
        System.out.println("TAKEN toast=" + toast());
        assertEquals("该账号已被注册", toast());

        // wrong password
        PayApi.loginUser(a, "tester01", "wrong99", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.contains("loginFailed"), 5000));
        System.out.println("WRONG toast=" + toast());
        assertEquals("密码错误", toast());
        events.clear();
        PayApi.loginUser(a, "nobody99", "wrong99", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.contains("loginFailed"), 5000));
        assertEquals("账号不存在", toast());
        events.clear();

        // right password
        PayApi.loginUser(a, "tester01", "pass123", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof UserInfo), 5000));
        UserInfo u = (UserInfo) events.get(0);
        System.out.println("LOGIN user=" + u.getUsername() + " openid=" + u.getOpenid() + " token=" + u.getToken());
        assertEquals("tester01", u.getUsername());
        assertTrue(run.waitFor(() -> UserUtil.getUcUserInfoResult() != null, 5000)); // 68
        assertEquals("tester01", UserUtil.getUcUserInfoResult().getUsername());
        run.settle(1000);
        System.out.println("AFTER LOGIN req=" + backend.requests + " texts=" + run.texts());

        // 332, 340, 351, 328, 137
        final List<Object> got = new ArrayList<>();
        PayApi.getFloatWindowConfig(a, new LogoParamCallback(a) {
            public void onLogoParam(LogoParamInfo info) { got.add("logo" + info.getCount()); }
        });
        PayApi.getHomeAdvert(a, "1", new ExitAdvertCallback(a) {
            public void onResult(List<String> imgs, List<String> urls) { got.add("exit" + imgs); }
        });
        PayApi.readGameMessage(a, 1, 100, "0", new UserGameMsgCallback(a) {
            public void onGetSuccess(UserGameMsgResultWrapper w) { got.add("msgs" + w.getRdata().size()); }
            public void onGetFailed() { got.add("msgsFailed"); }
        });
        CallbackRegistry.getInstance().setQueryMsgCallBack(r -> {
            try {
                got.add("count" + DesUtil.decode(r.getData().toString()));
            } catch (Exception e) {
                got.add(e);
            }
        });
        PayApi.getUserMessageCount(a);
        SuperApi.getServerTime(a, (code, body) -> {
            try {
                ResultWrapper w = new Gson().fromJson(body, ResultWrapper.class);
                got.add("heart" + new JSONObject(DesUtil.decode(w.getData().toString())).getString("status"));
            } catch (Exception e) {
                got.add(e);
            }
        });
        assertTrue(run.waitFor(() -> got.size() >= 5, 5000));
        System.out.println("GOT=" + got);
        assertTrue(got.contains("logo0") && got.contains("exit[]") && got.contains("msgs0") && got.contains("count0") && got.contains("heart0"));
        Robolectric.buildService(PushMsgService.class).create().startCommand(0, 1);
        run.waitFor(() -> backend.requests.contains("137"), 5000);
        run.settle(1500);
        System.out.println("137 req=" + backend.requests.contains("137") + " toast=" + toast());

        // 313 role upload, 382 logout
        KPSuperConstants.USER_OPENID = u.getOpenid();
        KPSuperConstants.USER_TOKEN = u.getToken();
        UpLoadData role = new UpLoadData();
        role.setServerID("s1");
        role.setServerName("一区");
        role.setRoleId("r1");
        role.setRoleName("勇者");
        role.setRoleLevel(7);
        SuperApi.uploadRoleInfo(a, role);
        assertTrue(run.waitFor(() -> !accounts.roles("tester01").isEmpty(), 5000));
        System.out.println("ROLES=" + accounts.roles("tester01"));
        SuperApi.reportLogout(a, "");
        run.settle(1000);

        // phone: 43 send (quick login), 317 code login
        events.clear();
        new SendTelCodeTask(a).requestTelCode("13800000001", 0, "RegisterByTelDialog");
        assertTrue(run.waitFor(() -> accounts.lastCode("13800000001") != null, 5000));
        run.settle(300);
        System.out.println("SMS toast=" + toast() + " code=" + accounts.lastCode("13800000001"));
        PayApi.loginByCode(a, "13800000001", "000000".equals(accounts.lastCode("13800000001")) ? "111111" : "000000", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.contains("loginFailed"), 5000));
        assertEquals("验证码错误", toast());
        events.clear();
        PayApi.loginByCode(a, "13800000001", accounts.lastCode("13800000001"), new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof UserInfo), 5000));
        System.out.println("CODE LOGIN user=" + ((UserInfo) events.get(0)).getUsername() + " tel=" + UserUtil.getLoginResult().getTele()
                + " isTel=" + UserUtil.getLoginResult().getIsTelLogin());
        String phoneUser = ((UserInfo) events.get(0)).getUsername();

        // find password by phone: 43 (BusType 3), 44, 36, then login by phone + new password
        new SendTelCodeTask(a).requestTelCode("13900000009", 3, "CheckTelDialog");
        run.settle(1500);
        System.out.println("UNKNOWN PHONE toast=" + toast());
        assertEquals("该手机号未绑定账号", toast());
        new SendTelCodeTask(a).requestTelCode("13800000001", 3, "CheckTelDialog");
        run.settle(1500);
        String code = accounts.lastCode("13800000001");
        ShadowToast.reset();
        new CheckCodeTask(a).requestCheck("13800000001", "999999".equals(code) ? "888888" : "999999");
        run.settle(1500);
        assertEquals("验证码错误", toast());
        ShadowToast.reset();
        new CheckCodeTask(a).requestCheck("13800000001", code);
        run.settle(1500);
        System.out.println("CHECK OK toast=" + toast());
        new TelPasswordTask(a).resetPassword("13800000001", code, "newpass 1");
        run.settle(1500);
        System.out.println("RESET toast=" + toast());
        events.clear();
        PayApi.loginUser(a, "13800000001", "newpass 1", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof UserInfo), 5000));
        assertEquals(phoneUser, ((UserInfo) events.get(0)).getUsername());

        // 41 binding status
        final List<Object> bind = new ArrayList<>();
        CallbackRegistry.getInstance().setRequestBindingInfoCallBack(new RequestBindingInfoCallBack() {
            public void onRequestSuccess(UCAccountBindingStatusResult r) { bind.add(r.getTel() + "/" + r.getValidTel() + "/" + r.getValidEmail()); }
            public void onRequetFailed() { bind.add("failed"); }
        });
        BindingStatusTask bst = new BindingStatusTask(a);
        bst.setBizType(2);
        bst.requestBindingStatus(1, "13800000001");
        assertTrue(run.waitFor(() -> !bind.isEmpty(), 5000));
        System.out.println("BIND=" + bind);
        assertEquals("13800000001/1/0", bind.get(0));

        // e-mail: 39, 64, 65, 67
        accounts.bindEmail("tester01", "t01@mail.example");
        new FindAccountEmailTask(a).sendFindAccountEmail("t01@mail.example");
        assertTrue(run.waitFor(() -> accounts.lastMail("t01@mail.example") != null, 5000));
        assertEquals("tester01", accounts.lastMail("t01@mail.example"));
        UserUtil.setLoginResult(null);
        SendEmailCodeTask sec = new SendEmailCodeTask(a);
        sec.setDialogTag("CheckEmailDialog");
        sec.requestEmailCode("t01@mail.example");
        assertTrue(run.waitFor(() -> accounts.lastCode("t01@mail.example") != null, 5000));
        ShadowToast.reset();
        EmailCodeCheckTask ect = new EmailCodeCheckTask(a);
        ect.setDialogType("x");
        ect.submitEmailCode("t01@mail.example", accounts.lastCode("t01@mail.example"));
        run.settle(1500);
        assertEquals(null, toast());
        EmailPasswordTask ept = new EmailPasswordTask(a);
        ept.setFlowType("x");
        ept.changePassword("t01@mail.example", accounts.lastCode("t01@mail.example"), "mailpass9");
        run.settle(1500);
        System.out.println("EMAIL RESET toast=" + toast());
        events.clear();
        PayApi.loginUser(a, "tester01", "mailpass9", new LoginHttpCallback(a));
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof UserInfo), 5000));

        // 319 captcha + 318 default register, 321 register by phone
        events.clear();
        UserUtil.setLoginResult(null);
        PayApi.registerUser(a, null, null, "defpass1", "");
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof RegisterResult), 5000));
        String def = ((RegisterResult) events.get(0)).getUsername();
        System.out.println("DEFAULT user=" + def + " texts=" + run.texts());
        PayApi.getActivityInfo(a);
        run.settle(1500);
        PayApi.registerUser(a, null, null, "defpass1", "ZZZZ");
        run.settle(1500);
        System.out.println("BAD CAPTCHA toast=" + toast() + " events=" + events);
        assertEquals("验证码错误", toast());
        events.clear();
        new SendTelCodeTask(a).requestTelCode("13800000001", 1, "RegisterByTelDialog");
        run.settle(1500);
        assertEquals("该手机号已注册", toast());
        new SendTelCodeTask(a).requestTelCode("13700000002", 1, "RegisterByTelDialog");
        run.settle(1500);
        PayApi.registerUser(a, null, "13700000002", "telpass1", accounts.lastCode("13700000002"));
        assertTrue(run.waitFor(() -> events.stream().anyMatch(e -> e instanceof RegisterResult), 5000));
        run.settle(4500);
        System.out.println("PHONE REG events=" + events + " toast=" + toast());
        System.out.println("REQ=" + backend.requests);
    }
}
