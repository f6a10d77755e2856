package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.account.GetGiftsTask;
import com.zalrezo.pay.adapter.GiftAdapter;
import com.zalrezo.pay.adapter.ViewPagerAdapter2;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.KPGetGiftsListCallBack;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.ViewPageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包中心：全部 / VIP / 普通三栏礼包（GetGiftsTask "91"，不限于已领取的），每栏第一次显示时加载。
 */
public class GiftCenterDialog extends StateDialog implements View.OnClickListener {

    /**
     * The VipGrade filter of each tab, in tab order: all, VIP, common.
     */
    private static final String[] TAB_GRADES = {"-2", "-1", "0"};

    private View rootView;
    private TextView backButton;
    private ViewPager viewPager;
    private List<TextView> tabs = new ArrayList<TextView>();
    private List<ArrayList<GiftInfo>> giftLists = new ArrayList<ArrayList<GiftInfo>>();
    private List<GiftAdapter> adapters = new ArrayList<GiftAdapter>();
    /**
     * loaded[i] turns true only after tab i was filled from a non-empty reply. An empty or failed
     * reply leaves it false, so selecting that tab again asks again.
     */
    private boolean[] loaded = new boolean[TAB_GRADES.length];
    private KPGetGiftsListCallBack giftsCallback;

    /**
     * Decides whether detaching from the window may show the float button again.
     */
    private boolean reportOnDetach = true;

    /**
     * With report false, closing this dialog never brings the float back by itself.
     */
    public GiftCenterDialog(Context context, boolean report) {
        super(context);
        reportOnDetach = report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_bag_center");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_gift_center_btn_back_tv");
        viewPager = (ViewPager) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_giftpackage_center_vp");
        tabs.add((TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_gift_center_all_tv"));
        tabs.add((TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_gift_center_vip_tv"));
        tabs.add((TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_gift_center_common_tv"));
        backButton.setOnClickListener(this);

        List<View> pages = new ArrayList<View>();
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
            ArrayList<GiftInfo> gifts = new ArrayList<GiftInfo>();
            GiftAdapter adapter = new GiftAdapter(gifts, mContext);
            ListView listView = new ListView(mContext);
            listView.setAdapter(adapter);
            giftLists.add(gifts);
            adapters.add(adapter);
            pages.add(listView);
        }
        viewPager.setAdapter(new ViewPagerAdapter2(pages));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ViewPageUtils.setBackground(tabs, position, ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"), null);
                loadTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // GetGiftsTask stamps every gift with the tab index passed as data type, so the reply
        // finds its tab.
        giftsCallback = new KPGetGiftsListCallBack() {
            @Override
            public void onRequestSuccess(ArrayList<GiftInfo> giftArray) {
                if (giftArray.size() > 0) {
                    // The tab comes from the first gift alone. An empty reply names no tab, so no
                    // list changes and that tab stays unloaded.
                    int tab = giftArray.get(0).getDataType();
                    if (tab >= 0 && tab < giftLists.size()) {
                        giftLists.get(tab).clear();
                        giftLists.get(tab).addAll(giftArray);
                        adapters.get(tab).notifyDataSetChanged();
                        loaded[tab] = true;
                    }
                }
                // The loading state ends on every reply, whether it was empty or arrived for a tab
                // other than the one showing.
                onLoadSuccess();
            }

            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("礼包中心数据加载失败！", mContext);
                // A failure also ends the loading state, and the tab stays unloaded for a later
                // retry.
                onLoadSuccess();
            }
        };
        // onPageSelected does not fire for the first page.
        tabs.get(0).setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
        // The loading state shows until the first reply for tab 0 ends it.
        onLoadStart();
        loadTab(0);
    }

    /**
     * No request in flight is tracked. Switching back to a tab before its reply arrives sends a
     * second request for it.
     */
    private void loadTab(int tab) {
        if (!loaded[tab]) {
            new GetGiftsTask(mContext).requestGifts(TAB_GRADES[tab], "0", "", "10000", "1", tab, giftsCallback);
        }
    }

    /**
     * A gift claimed elsewhere (details page, check-code dialog) takes the place of the row with
     * the same gift id, so the list shows it as claimed.
     */
    public void refreshGift(GiftInfo giftInfo) {
        // Every tab is searched, because the same gift id can sit in more than one list. Every
        // matching row is replaced, and every adapter is told.
        for (int tab = 0; tab < giftLists.size(); tab++) {
            ArrayList<GiftInfo> gifts = giftLists.get(tab);
            for (int i = 0; i < gifts.size(); i++) {
                if (gifts.get(i).getGiftId() == giftInfo.getGiftId()) {
                    gifts.set(i, giftInfo);
                }
            }
            adapters.get(tab).notifyDataSetChanged();
        }
    }

    @Override
    public View getContentView() {
        return viewPager;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeGiftPackageCenterDialog();
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == id) {
                // setCurrentItem fires onPageSelected, which highlights and loads the tab. Tapping
                // the tab already showing fires nothing.
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeGiftPackageCenterDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This pairs with onDetachedFromWindow, which may bring the float back.
        SessionManager.getInstance().clearAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The float comes back only if no other float page that hid it is still open.
        if (reportOnDetach && UserUtil.getLoginResult() != null
                && !DialogManager.getInstance().isAccountCenterDialogShow()
                && !DialogManager.getInstance().isVipCenterDialogShow()) {
            SessionManager.getInstance().showIfLoggedIn(mContext);
        }
    }
}
