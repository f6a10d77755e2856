// Stand-in for the UC game SDK's cn.uc.gamesdk.UCGameSdk (sign-in/billing service, not served by any registry) and the
// UC account server behind it. It takes no money: init succeeds; login makes up one UC account for this device and
// hands out a new session id for it, which the account server knows until the account logs out (verifySession is the
// server's session check); pay answers the pay screen closed unpaid; logout and exit succeed. Events go, on the main
// thread, to the registered receivers' @Subscribe methods.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final int INIT_SUCCESS = 1;
    private static final int LOGIN_SUCCESS = 4;
    private static final int PAY_USER_EXIT = 8;
    private static final int LOGOUT_SUCCESS = 13;
    private static final int EXIT_SUCCESS = 15;
    private static final UCGameSdk SDK = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<SDKEventReceiver>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    /** this device's UC account, made up at its first login */
    private String accountId;
    /** session id → UC account id, for the sessions handed out and not ended */
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        checkActivity(activity);
        Log.d(TAG, "initSdk " + params);
        initialized = true;
        send(INIT_SUCCESS, null);
    }

    public void login(Activity activity, String extra) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        if (accountId == null) {
            accountId = String.valueOf(100000000 + new Random().nextInt(900000000));
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, accountId);
        send(LOGIN_SUCCESS, sid);
    }

    /** The account server's session check: the UC account id of a session it handed out and hasn't ended, else null. */
    public String verifySession(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkReady(activity);
        float amount = 0f;
        try {
            amount = Float.parseFloat(String.valueOf(params.get("amount")));
        } catch (NumberFormatException e) {
            Log.d(TAG, "pay amount " + params.get("amount"));
        }
        // No order is created here, so there is no UC order id.
        send(PAY_USER_EXIT, new OrderInfo(null, amount, 0, ""));
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkActivity(activity);
        // logging out ends the account's sessions
        sessions.clear();
        send(LOGOUT_SUCCESS, null);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        checkActivity(activity);
        send(EXIT_SUCCESS, null);
    }

    public void submitRoleData(Activity activity, SDKParams params) {
        Log.d(TAG, "submitRoleData " + params);
    }

    private void checkActivity(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException("activity is null");
        }
    }

    private void checkReady(Activity activity) throws AliLackActivityException, AliNotInitException {
        checkActivity(activity);
        if (!initialized) {
            throw new AliNotInitException("initSdk has not succeeded");
        }
    }

    private void send(final int event, final Object arg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SDKEventReceiver receiver : receivers) {
                    deliver(receiver, event, arg);
                }
            }
        });
    }

    private static void deliver(SDKEventReceiver receiver, int event, Object arg) {
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, arg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "event " + event + " to " + method, e);
                }
            }
        }
    }
}
