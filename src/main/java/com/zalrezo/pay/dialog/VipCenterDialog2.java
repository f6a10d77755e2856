/*
 * Builds the VIP center: avatar and name, VIP level with growth progress and a tip bubble, a
 * privilege grid, a gift-package list and an auto-scrolling activity banner. onCreate inflates the
 * layout, then initViews finds the widgets and shows empty placeholders. Next, setListeners
 * registers the response callbacks, and initAdapters binds the adapters and fires four requests,
 * whose callbacks fill the views as replies arrive. The constructor hides the SDK float window and
 * reads the screen metrics used to size the growth image. Attaching starts the banner and clears
 * SessionManager; detaching cancels both task requests, stops the banner and may show the float
 * again.
 */
package com.zalrezo.pay.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrezo.pay.account.GetGiftsTask;
import com.zalrezo.pay.account.VipActTask;
import com.zalrezo.pay.adapter.GiftPackageAdapter;
import com.zalrezo.pay.adapter.VipActBannerAdapter;
import com.zalrezo.pay.adapter.VipTypeGridAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.KPGetGiftsListCallBack;
import com.zalrezo.pay.callback.KPVipActCallBack;
import com.zalrezo.pay.callback.PrivilegeTypeInfoCallBack;
import com.zalrezo.pay.callback.UCGetUserInfoCallBack;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.model.kpresponse.VipActInfo;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.VipPTypeListResult;
import com.zalrezo.pay.model.response.VipPrivilegeTypeResult;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.zalrezo.pay.widget.AutoScrollViewPager;
import com.zalrezo.pay.widget.CircleImageView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP中心Dialog
 */

public class VipCenterDialog2 extends StateDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    View rootView;
    TextView backButton;
    TextView userNameView;
    ImageView levelUpWayImage;
    TextView moreVipButton;
    TextView vipSetButton;
    TextView levelView;
    TextView expValueView;
    ProgressBar expProgressBar;
    TextView tipsView;
    GridView privilegeGrid;
    ListView giftListView;
    VipTypeGridAdapter privilegeAdapter;
    LinearLayout noGiftLayout;
    LinearLayout noActivityLayout;
    AutoScrollViewPager adViewPager;
    VipActBannerAdapter activityAdapter;
    GiftPackageAdapter giftAdapter;

    /**
     * Null until the privilege-type reply arrives; the more button checks for that before using
     * the list.
     */
    ArrayList<VipPTypeListResult> privilegeTypeList;
    /**
     * giftList and activityList are created once and never reassigned. The adapters built in
     * initAdapters hold these same instances, so after a callback changes their contents,
     * notifyDataSetChanged is enough.
     */
    ArrayList<GiftInfo> giftList = new ArrayList<GiftInfo>();
    ArrayList<VipActInfo> activityList = new ArrayList<VipActInfo>();

    LinearLayout tipsLayout;
    TextView activityMoreButton;
    TextView giftMoreButton;
    CircleImageView userAvatar;

    /**
     * Both tasks are created in initAdapters and cancelled in onDetachedFromWindow; the two
     * callbacks are built in setListeners.
     */
    private GetGiftsTask giftListRequest;
    private VipActTask activityRequest;
    private KPVipActCallBack activityCallback;
    private KPGetGiftsListCallBack giftsCallback;

    /**
     * Only widthPixels is read, to scale the growth-way image once it loads.
     */
    DisplayMetrics displayMetrics;

    /**
     * Changed only through setRegistered and read when the dialog detaches.
     */
    boolean registered = false;

    public VipCenterDialog2(Context context) {
        super(context);
        BeltatoMainPay.closeSdkFloatWindowDontJuage();
        displayMetrics = new DisplayMetrics();
        Context context1 = mContext;
        // An Application context has no window, so its resource metrics are used. Any other
        // context is unwrapped to its Activity, and the default display's metrics are read into
        // the new object.
        if (context1 instanceof Application) {
            displayMetrics = context1.getApplicationContext().getResources().getDisplayMetrics();
        } else {
            // A non-Application context must wrap an Activity, since the metrics are read through
            // that Activity's window manager.
            Activity activity = scanForActivity(context1);
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    /**
     * Recurses down the ContextWrapper base-context chain until it reaches an Activity; null
     * input, or a context that is neither an Activity nor a wrapper, yields null.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        return null;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adViewPager != null) {
            adViewPager.startAutoScroll();
        }
        SessionManager.getInstance().clearAll();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeVipCenterDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVipCenterDialog();
        } else if (id == levelUpWayImage.getId()) {
            PayManager.getInstance().startUserGrowthTask(mContext);
        } else if (id == moreVipButton.getId()) {
            // selectPrivilege(0) marks the first type as selected before the privilege center
            // opens; with no list yet, or an empty one, a toast says there is no data to show.
            if (privilegeTypeList != null && privilegeTypeList.size() > 0) {
                selectPrivilege(0);
                DialogManager.getInstance().showPrivilegeCenterDialog(mContext, privilegeTypeList);
            } else {
                ToastUtil.showToast("暂无数据显示", mContext);
            }
        } else if (vipSetButton.getId() == id) {
            DialogManager.getInstance().showVipPrivilegeSetDialog(mContext);
        } else if (giftMoreButton.getId() == id) {
            DialogManager.getInstance().showmGiftPackageCenterDialog(mContext);
        } else if (activityMoreButton.getId() == id) {
            DialogManager.getInstance().showVIPActivityCenterDialog(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_vip");
        setContentView(rootView);
        initViews();
        setListeners();
        initAdapters();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any exception or error in this block is caught and printed, so it never leaves
        // onDetachedFromWindow. Because the banner stop and the float check sit in the same try,
        // they are skipped if a cancel throws.
        try {
            activityRequest.cancelRequest();
            giftListRequest.cancelRequest();
            if (adViewPager != null) {
                adViewPager.stopAutoScroll();
            }
            // The float is shown again only when a caller marked it registered through
            // setRegistered, although onAttachedToWindow always hides it.
            if (registered) {
                SessionManager.getInstance()
                        .showIfLoggedIn(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // For a click from giftListView, the row id, cast to int, indexes giftList. From any other
        // parent, g stays null and the detail dialog is still opened with null.
        GiftInfo g = null;

        if (parent.getId() == giftListView.getId()) {
            g = giftList.get((int) id);
        }
        DialogManager.getInstance().showGetGiftDetailsDialog(mContext, g, false);
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        levelUpWayImage.setOnClickListener(this);
        moreVipButton.setOnClickListener(this);
        vipSetButton.setOnClickListener(this);
        giftMoreButton.setOnClickListener(this);
        activityMoreButton.setOnClickListener(this);

        // Registered during onCreate, before initAdapters starts the user-info task; a success
        // also stores the result through UserUtil.
        CallbackRegistry.getInstance().setUCGetUserInfoCallBack(new UCGetUserInfoCallBack() {
            @Override
            public void onRequestSuccess(NewUCUserInfoResult result) {
                UserUtil.setUcUserInfoResult(result);
                if (result.getVipInfo() != null) {
                    // The level shows as "V" plus the VIP number, and the growth text reads
                    // current value over next threshold.
                    levelView.setText("V" + result.getVipInfo().getVIP());
                    expValueView.setText(result.getVipInfo().getGrowthValue() + "/" +
                            result.getVipInfo().getNextVipGrowthValue());
                    // Despite the names, max holds the current growth and cur holds the next
                    // threshold. With growth 300 and threshold 500, the text is "300/500", the
                    // bar's maximum is 500 and its progress is 300.
                    int max = (int) (result.getVipInfo().getGrowthValue());
                    int cur = Integer.valueOf(result.getVipInfo().getNextVipGrowthValue());
                    expProgressBar.setMax(cur);
                    expProgressBar.setProgress(max);
                }
                // The bubble appears only when vipInfo, its hint and a non-empty bubble text are
                // all present; otherwise the whole tips layout is removed.
                if (result.getVipInfo() != null && result.getVipInfo().getHint() != null && !TextUtils.isEmpty(result.getVipInfo().getHint().getBubbleContent())) {
                    tipsView.setText(result.getVipInfo().getHint().getBubbleContent());
                    tipsLayout.setVisibility(View.VISIBLE);
                } else {
                    tipsLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRequestFailure() {

            }
        });

        CallbackRegistry.getInstance().setPrivilegeTypeInfoCallBack(new PrivilegeTypeInfoCallBack() {
            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("特权数据加载失败", mContext);
            }

            @Override
            public void onRequestSuccess(VipPrivilegeTypeResult result) {
                // Kept for the more button and the grid taps, which open the privilege center with
                // this list.
                privilegeTypeList = result.getPTypeList();
                ImageLoader.getInstance().displayImage(result.getGrowthImgPath(),
                        levelUpWayImage,
                        ImageLoaderOptions.getLandOptions(mContext),
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                // scale the image height to the screen width, keeping its aspect ratio
                                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
                                // Integer math multiplies before dividing: a 1080-pixel-wide
                                // screen and a 750 by 300 image give 1080*300/750 = 432 pixels of
                                // height, while the width stays the view's current width.
                                p.height = displayMetrics.widthPixels * loadedImage.getHeight() / loadedImage.getWidth();
                                p.width = view.getWidth();
                                view.setLayoutParams(p);
                                ((ImageView) view).setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }
                        });
                // The grid adapter is built on the same list object stored in privilegeTypeList,
                // so selectPrivilege's flag changes are what the grid and the privilege center
                // both see.
                privilegeAdapter = new VipTypeGridAdapter(mContext, result.getPTypeList());
                privilegeGrid.setAdapter(privilegeAdapter);
                privilegeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectPrivilege(position);
                        DialogManager.getInstance().showPrivilegeCenterDialog(mContext, privilegeTypeList);
                    }
                });
            }
        });

        activityCallback =  new KPVipActCallBack() {

            @Override
            public void onRequestSuccess(List<VipActInfo> result) {
                // Clearing first makes each reply replace the banner items instead of appending to
                // them.
                activityList.clear();
                // A null result leaves the list empty.
                if (result != null) {
                    activityList.addAll(result);
                }

                // The banner shows only when at least one activity came back, and only that branch
                // notifies the adapter; otherwise the empty layout takes its place.
                if (result != null && result.size() > 0) {
                    activityAdapter.notifyDataSetChanged();

                    adViewPager.setVisibility(View.VISIBLE);
                    noActivityLayout.setVisibility(View.GONE);
                } else {
                    adViewPager.setVisibility(View.GONE);
                    noActivityLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRequestFailure() {

            }
        };

        giftsCallback = new KPGetGiftsListCallBack() {

            @Override
            public void onRequestSuccess(ArrayList<GiftInfo> results) {
                // A null list changes nothing, so the views keep whatever they showed; an empty
                // list swaps in the empty layout.
                if (results != null) {
                    if (results.size() > 0) {
                        giftList.clear();
                        // A shallow clone of the reply is copied into giftList, the adapter's
                        // backing list; Utils then recomputes the list view's height, passing 88,
                        // after the rows change.
                        giftList.addAll((ArrayList<GiftInfo>) results.clone());
                        giftAdapter.notifyDataSetChanged();
                        Utils.setListViewHeightBasedOnDp(giftListView,88);
                        giftListView.setVisibility(View.VISIBLE);
                        noGiftLayout.setVisibility(View.GONE);
                    } else {
                        giftListView.setVisibility(View.GONE);
                        noGiftLayout.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onRequestFailure() {
                // A failed request shows the empty layout and a toast saying the gift data could
                // not be fetched.
                giftListView.setVisibility(View.GONE);
                noGiftLayout.setVisibility(View.VISIBLE);
                ToastUtil.showToast("礼包数据获取失败", mContext);
            }
        };
        // Gift row taps are routed to this dialog's onItemClick.
        giftListView.setOnItemClickListener(this);

    }

    private void initViews() {
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_back_bt"
        );
        userNameView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_user_name"
        );
        levelUpWayImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_level_up_way_iv"
        );
        moreVipButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_more_vip_tv"
        );

        vipSetButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_set_tv"
        );
        levelView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_level_tv"
        );
        expValueView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_exp_value_tv"
        );
        expProgressBar = (ProgressBar) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_exp_pb"
        );
        tipsView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_tips_tv"
        );
        tipsLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_popwindow_ly"
        );
        privilegeGrid = (GridView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_privilege_gv"
        );
        giftListView = (ListView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_gift_package_lv"
        );
        noGiftLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_no_gift_ly"
        );
        noActivityLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_activity_nodata_ly"
        );

        adViewPager = (AutoScrollViewPager) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_ad_view_icv"
        );

        LinearLayout giftLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_gift_ly"
        );

        activityMoreButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_action_more_tv"
        );
        giftMoreButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_more_giftpackage_tv"
        );

        userAvatar = (CircleImageView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_vip_user_iv"
        );
        // Zero width and the fully transparent colour 0x00FFFFFF (alpha 0) draw the avatar with no
        // visible border.
        userAvatar.setBorderWidth(0);
        userAvatar.setBorderColor(0x00FFFFFF);

        // Until replies arrive, the gift list and the banner start hidden behind their empty
        // layouts.
        giftListView.setVisibility(View.GONE);
        noGiftLayout.setVisibility(View.VISIBLE);

        noActivityLayout.setVisibility(View.VISIBLE);
        adViewPager.setVisibility(View.GONE);

        ImageLoader.getInstance().displayImage(UserUtil.getLoginResult().getImg(),
                userAvatar,
                ImageLoaderOptions.getAccountImageOptions(mContext));

        // The banner's timing, cycling and border animation are configured here, before
        // initAdapters gives the pager its adapter.
        adViewPager.setInterval(3000);
        adViewPager.setSlideBorderMode(0);

        adViewPager.setCycle(true);
        adViewPager.setBorderAnimation(true);

    }

    /**
     * Decides whether onDetachedFromWindow asks SessionManager to show the float again.
     */
    public void setRegistered(boolean reg) {
        registered = reg;
    }

    /**
     * Every entry gets loaded set to false, and only the index given gets selected set to true. In
     * a list of four, passing 2 selects only the third entry; an out-of-range index leaves none
     * selected.
     */
    private void selectPrivilege(int selected) {
        for (int i = 0; i < privilegeTypeList.size(); i++) {
            privilegeTypeList.get(i).setLoaded(false);
            if (i == selected) {
                privilegeTypeList.get(i).setSelected(true);
            } else {
                privilegeTypeList.get(i).setSelected(false);
            }
        }

    }

    /**
     * setListeners must run first, because giftsCallback and activityCallback are created there
     * and handed to the tasks here; onCreate keeps that order.
     */
    private void initAdapters() {
        activityAdapter = new VipActBannerAdapter(mContext, activityList);
        adViewPager.setAdapter(activityAdapter);

        giftAdapter = new GiftPackageAdapter(giftList, mContext);
        giftListView.setAdapter(giftAdapter);

        // A phone login, marked by "1", shows the phone number; any other value shows the account
        // user name.
        if ("1".equals(UserUtil.getLoginResult().getIsTelLogin())) {
            userNameView.setText(UserUtil.getLoginResult().getTele());
        } else {
            userNameView.setText(UserUtil.getLoginResult().getUcusername());
        }


        // The user-info and privilege-type replies reach the callbacks set in CallbackRegistry.
        // The gift and activity tasks take their callbacks directly and are kept in fields so that
        // detach can cancel them.
        PayManager.getInstance().startGetUserInfoTask(mContext);
        PayManager.getInstance().startPrivilegeTypeTask(mContext);

        giftListRequest = new GetGiftsTask(mContext);
        giftListRequest.requestGifts("-2",
                "0", "", "3", "1", -0x01, giftsCallback);

        activityRequest = new VipActTask(mContext);
        activityRequest.loadVipActs(activityCallback);

    }

    /**
     * Only redraws the rows: if any entry shares g's gift id, the whole adapter is notified once.
     * The list contents are not changed, and a gift that is not in the list triggers nothing.
     */
    public void refreshGift(GiftInfo g) {
        for (GiftInfo info : giftList) {
            if (info.getGiftId() == g.getGiftId()) {
                giftAdapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
