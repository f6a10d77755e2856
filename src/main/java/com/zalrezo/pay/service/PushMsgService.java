package com.zalrezo.pay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.CallbackTask;
import com.zalrezo.pay.base.DeviceParamRequest;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.IReceiveMsgCallBack;
import com.zalrezo.pay.callback.QueryMsgCallBack;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.UserGameMsgCallback;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.request.SocketRequest;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.SDKSocketInfo;
import com.zalrezo.pay.model.response.SocketResultWrapper;
import com.zalrezo.pay.model.response.UserGameMsgResult;
import com.zalrezo.pay.model.response.UserGameMsgResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPWebSokectClient;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.DesUtil;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 推送消息服务（登录成功后由 LoginHttpCallback 重启）：
 * 先同步未读消息数（351）和新的游戏消息（328，从本地最大消息 id 之后），
 * 再按服务器的长连接配置（137）连上 WebSocket，连接后发连接消息、每 hearbeat 秒发保持消息；
 * 推来的游戏消息存入 GameMsgDao，并广播未读数变化。
 */
public class PushMsgService extends Service implements TaskCallback2, IReceiveMsgCallBack {

    private static final String TAG = "pushmsg";

    /**
     * Socket message type of a user message; 0 (connected) and 1 (keep-alive) carry no data.
     */
    private static final int SOCKET_MSG_USER = 2;

    private final Gson gson = new Gson();
    /**
     * Socket callbacks post stored messages here, so the database is written on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null if the config fetch fails or gives no URL, so a later start fetches the config
     * again.
     */
    private KPWebSokectClient socketClient;
    /**
     * Stays null when the config gives no positive hearbeat.
     */
    private ScheduledExecutorService heartbeat;

    /**
     * Tells the open account pages that the unread counts changed; they re-read the game messages
     * from GameMsgDao and the server message count from UserUtil.
     */
    public static void sendCountChangeBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalrezo.pay.service.msg");
        // The extra carries only the server message count; receivers re-read game messages from
        // GameMsgDao.
        intent.putExtra("msg_count_broadcast", UserUtil.getMsgCount());
        context.sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a login there is no openid to sync for. The service stops and the system does
        // not restart it.
        if (UserUtil.getLoginResult() == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Runs on every start, so each restart after login catches up even when the socket is
        // already open.
        syncMessages();
        // Only a start with no socket fetches the config, so repeated starts do not open a second
        // socket.
        if (socketClient == null) {
            new CallbackTask(this, this).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the count callback set in syncMessages.
        CallbackRegistry.getInstance().setQueryMsgCallBack(null);
        // The heartbeat is stopped before the socket is closed, so that a late tick cannot
        // reconnect the closed socket.
        if (heartbeat != null) {
            heartbeat.shutdownNow();
        }
        if (socketClient != null) {
            socketClient.close();
        }
    }

    /**
     * Catches up with what arrived while no socket was open.
     */
    private void syncMessages() {
        final Context context = getApplicationContext();
        final String openid = UserUtil.getLoginResult().getOpenid();
        // Registered before the count request below is sent.
        CallbackRegistry.getInstance().setQueryMsgCallBack(new QueryMsgCallBack() {
            @Override
            public void onQuerySuccess(ResultWrapper result) {
                // The data is the unread server message count, DES encoded like every PayApi reply.
                try {
                    if (HttpToolkit.checkSign(result, context) && result.getCode() == 1 && result.getData() != null) {
                        // A bad sign, a code other than 1 or a data value that does not parse
                        // leaves the stored count and sends no broadcast.
                        UserUtil.setMsgCount(Integer.parseInt(DesUtil.decode(result.getData().toString().trim()).trim()));
                        sendCountChangeBroadcast(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        PayApi.getUserMessageCount(context);
        // Asks only for messages after the largest id already stored for this openid.
        PayApi.readGameMessage(context, 1, 100, GameMsgDao.getInstance(context).getMaxMsgId(openid),
                new UserGameMsgCallback(context) {
                    @Override
                    public void onGetSuccess(UserGameMsgResultWrapper wrapper) {
                        if (wrapper != null) {
                            // getRdata may be null; saveMessages ignores null and empty lists.
                            saveMessages(openid, wrapper.getRdata());
                        }
                    }

                    @Override
                    public void onGetFailed() {
                    }
                });
    }

    private void saveMessages(String openid, List<UserGameMsgResult> messages) {
        if (messages == null || messages.isEmpty()) {
            // Nothing is stored, so no broadcast is sent.
            return;
        }
        GameMsgDao.getInstance(getApplicationContext()).saveMessages(openid, messages);
        sendCountChangeBroadcast(getApplicationContext());
    }

    // ---------- socket config (137), fetched by CallbackTask ----------

    @Override
    public void onPreExecute() {
    }

    @Override
    public Object doInBackground() throws BaseException {
        DeviceParamRequest<String> request = new DeviceParamRequest<String>(this);
        request.buildParams(null);
        request.buildRequest();
        String url = request.toUrl(NetAddressUriSetting.getInstance(this).loadKey(NetAddressUriSetting.GET_SOCKET_CONFIG));
        String result = HttpToolkit.getInstance().doGet(url);
        // A timeout becomes an error instead of being parsed as a reply.
        if (HttpToolkit.TIMEOUT.equals(result)) {
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        }
        return result;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData((String) response, SDKSocketInfo.class);
            // The socket is opened only when the code check, the signature and code 1 all pass.
            if (CheckUtil.checkCode(wrapper, this) && HttpToolkit.checkSign(wrapper, this) && wrapper.getCode() == 1) {
                connect((SDKSocketInfo) wrapper.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancle(Object response) {
    }

    @Override
    public void onfailure(Object response) {
        CLog.d(TAG, "长连接配置获取失败:" + response);
    }

    /**
     * Opens the socket and, with a heartbeat time set, sends a keep-alive every hearbeat seconds;
     * a tick that finds the socket closed reconnects it instead.
     */
    private void connect(SDKSocketInfo info) throws Exception {
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            return;
        }
        socketClient = new KPWebSokectClient(new URI(info.getUrl()), new Draft_6455(), this);
        socketClient.connect();
        // With no positive hearbeat, nothing sends keep-alives and nothing reconnects a dropped
        // socket.
        if (info.getHearbeat() > 0) {
            heartbeat = Executors.newSingleThreadScheduledExecutor();
            // Fixed delay: with hearbeat 30 the first tick comes 30 s after connect, and each
            // later tick comes 30 s after the previous one ends.
            heartbeat.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // A socket that is neither open nor closed is skipped until the next tick.
                    if (socketClient.isOpen()) {
                        send(SocketRequest.creatSocketProtectMsg());
                    } else if (socketClient.isClosed()) {
                        socketClient.reconnect();
                    }
                }
            }, info.getHearbeat(), info.getHearbeat(), TimeUnit.SECONDS);
        }
    }

    private void send(SocketRequest request) {
        socketClient.send(gson.toJson(request));
    }

    // ---------- socket events ----------

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Announces the connection before any keep-alive is sent.
        send(SocketRequest.creatSocketMsgConnected());
    }

    /**
     * A user message carries the new game messages in MsgData (mid, mtitle, mtime, mcontent, url).
     */
    @Override
    public void onReceive(String message) {
        CLog.d(TAG, "收到消息:" + message);
        try {
            final SocketResultWrapper<List<UserGameMsgResult>> result = gson.fromJson(message,
                    new TypeToken<SocketResultWrapper<List<UserGameMsgResult>>>() {
                    }.getType());
            // Only type 2 carries messages. A message that arrives with no login is dropped.
            if (result != null && result.getSocketMsgType() == SOCKET_MSG_USER && UserUtil.getLoginResult() != null) {
                // The openid is read on the socket thread when the message arrives, not later when
                // the post runs.
                final String openid = UserUtil.getLoginResult().getOpenid();
                // stored on the main thread, where the rest of the app reads the message database (one connection)
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveMessages(openid, result.getMsgData());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Only logged here; the heartbeat tick does the reconnect.
        CLog.d(TAG, "连接关闭:" + code + "," + reason);
    }

    @Override
    public void onError(Exception ex) {
        CLog.d(TAG, "连接错误:" + ex);
    }
}
