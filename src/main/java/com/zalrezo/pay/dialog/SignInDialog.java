/*
 * Shows a full-window sign-in panel with the user's sign-in days, the campaign description and
 * validity period, and an app icon with a download-or-open button. The days appear as a vertical
 * list in portrait and as a horizontal list in landscape. onCreate inflates the layout for the
 * current orientation, binds views and registers a GetSignInfoCallBack in CallbackRegistry, then
 * starts the sign-in task and the APK info request, whose callbacks fill the views when results
 * arrive. Tapping the background, the back key, the button or the icon closes the dialog through
 * DialogManager; the background tap and the back key also refresh the account center. show sizes
 * the window to the display width and to the display height minus the status bar.
 */
package com.zalrezo.pay.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.adapter.SignGridAdapter;
import com.zalrezo.pay.adapter.SignListAdapter;
import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.callback.GetSignInfoCallBack;
import com.zalrezo.pay.callback2.ApkInfoCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.model.response.UCSignInfoResult;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.Utils;
import com.zalrezo.pay.widget.HorizontialListView;
import com.beltato.supersdk.utils.PackageUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SignInDialog extends BaseNothingDialog {
    View contentView;

    TextView functionText;
    TextView signTimeText;
    ListView signListView;
    HorizontialListView signGridView;
    SignListAdapter signInAdapter;
    TextView downloadButton;
    ImageView appIcon;

    public SignInDialog(Context context) {
        super(context);

        // Window features must be requested before any content is set, so this happens in the
        // constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //加载contentview
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_PORT) {
            contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_sign_in_list_port");
        } else {
            contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_sign_in_list_land");
        }

        // A tap on the root view does what the back key does: it closes the dialog and refreshes
        // the account center.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().closeAccountSignInDialog();
                DialogManager.getInstance().refreshAccountCenterDialog(true);
            }
        });
        setContentView(contentView);

        //初始化控件
        bindViews();

        //请求数据
        requestSignInfo();

        // requestSignInfo ran first, so the sign-info callback is registered before loadAppInfo
        // starts the sign-in task.
        loadAppInfo();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true; every other key returns false without calling super,
        // so it skips the default dialog key handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                DialogManager.getInstance().closeAccountSignInDialog();
                DialogManager.getInstance().refreshAccountCenterDialog(true);
                return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();

        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a 1080x1920 display with a visible frame top of 72 gives a 1080x1848
        // window.
        p.width = (int) (d.getWidth());
        Rect frame = new Rect();
        // Requires mContext to be or wrap an Activity, because findActivity returns null
        // otherwise.
        findActivity(mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the activity's visible display frame is taken as the status bar height.
        int statusBarHeight = frame.top;//状态栏高度
        p.height = (int) (d.getHeight()
                - statusBarHeight);
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
    }

    private void loadAppInfo() {
        PayManager.getInstance().startSignInTask(mContext);
        PayApi.getApkInfo(mContext, new ApkInfoCallback(mContext) {
            @Override
            public void onSuccess(APKResultInfo UCApkInfo) {
                // An error while showing the icon is only logged, so the button label below is
                // still set.
                try {
                    LogUtil.i("icon:" + UCApkInfo.getAppicon());
                    ImageLoader.getInstance().displayImage(UCApkInfo.getAppicon(), appIcon);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }

                // The label depends on whether the package named in the APK info is installed; a
                // failed request gets a third label with ">>".
                if (PackageUtil.isPackageInstalled(SignInDialog.this.mContext, UCApkInfo.getPackname())) {
                    downloadButton.setText("立即打开");
                } else {
                    downloadButton.setText("下载并安装");
                }
            }

            @Override
            public void onError() {
                downloadButton.setText("下载并安装>>");
            }
        });
    }

    private void bindViews() {
        functionText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_sign_funtion_tv");
        signTimeText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_activity_sign_time_tv");
        // Only one of signListView and signGridView is bound; the other stays null, so each later
        // use must check the same screen type.
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_PORT) {
            signListView = (ListView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_sign_lv");
        } else {
            signGridView = (HorizontialListView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_sign_sign_gv");
        }
        downloadButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_sign_download");
        appIcon = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_app_icon");

        downloadButton.setVisibility(View.INVISIBLE);
    }


    private void requestSignInfo() {
        // Repeats the outside-touch setting so this method has it in place before the result
        // arrives.
        setCanceledOnTouchOutside(true);//触摸外部可关闭

        CallbackRegistry.getInstance().setGetSignInfoCallBack(new GetSignInfoCallBack() {

            @Override
            public void onRequestSuccess(UCSignInfoResult ucSignInfoResult) {
                if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_PORT) {
                    //创建adapter
                    signInAdapter = new SignListAdapter(mContext, ucSignInfoResult.getUserSignInfo());
                    // Portrait builds a fresh SignListAdapter from the result's sign list and
                    // sizes the list view to its children through Utils.
                    signListView.setAdapter(signInAdapter);
                    Utils.setListViewHeightBasedOnChildren(signListView, 0);
                } else {
                    SignGridAdapter signGridAdapter = new SignGridAdapter(mContext, ucSignInfoResult.getUserSignInfo());

                    //滚动到最后一个已完成的项目
                    scrollToCompletedItem(ucSignInfoResult.getUserSignInfo());

                    // The scroll to the last completed item is requested before this adapter is
                    // attached.
                    signGridView.setAdapter(signGridAdapter);
                    Utils.setListViewWidthBasedOnChildren(signGridView, 0);
                }

                // The strategy description is parsed as HTML, and LinkMovementMethod makes its
                // links tappable.
                Spanned spanned = Html.fromHtml(ucSignInfoResult.getSignStrategy().getSginDESC());
                functionText.setText(spanned);
                functionText.setMovementMethod(LinkMovementMethod.getInstance());
                // Shows the validity period as the begin and end times joined by "/".
                signTimeText.setText("活动有效期：" + ucSignInfoResult.getSignStrategy().getBeginTime() + "/" + ucSignInfoResult.getSignStrategy().getEndTime());

            }

            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("签到数据加载失败", mContext);
            }
        });

        // The download button and the app icon do the same thing: they record the download stat,
        // jump and close, without refreshing the account center.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计下载点击
                UserStatsParams.getUserStatsParams(mContext).saveUserAct(UserStatsParams.UserAct.HOME_SIGN_DOWNLOAD);

                FlbJumpManager.getInstance().jumpToFlbApk(mContext, false, true, 3, "");
                DialogManager.getInstance().closeAccountSignInDialog();
            }
        });

        appIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计下载点击
                UserStatsParams.getUserStatsParams(mContext).saveUserAct(UserStatsParams.UserAct.HOME_SIGN_DOWNLOAD);

                FlbJumpManager.getInstance().jumpToFlbApk(mContext, false, true, 3, "");

                DialogManager.getInstance().closeAccountSignInDialog();
            }
        });

    }

    /**
     * 滚动到已完成的最后一项
     */
    private int scrollToCompletedItem(List<UCSignInfoResult.UserSignInfoBean> signInfoList) {
        // Keeps the last index whose complete flag is 1. For example, flags [1,1,0,1,0] give 3; if
        // no item is complete, the result stays -1 and no scroll happens.
        int completeItem = -1;
        for (int i = 0; i < signInfoList.size(); i++) {
            if (signInfoList.get(i).getComplete() == 1) {
                completeItem = i;
            }
        }
        if (completeItem != -1) {
            signGridView.scrollTo(completeItem);
        }

        return completeItem;
    }

    /**
     * Unwraps nested ContextWrapper base contexts until it finds an Activity; it returns null for
     * a null context or for a chain that ends without an Activity.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

}
