/*
 * Shows gift packages on three pager pages, all, VIP and civilian, each a ListView with its own
 * GiftListAdapter. onCreate calls findViews, initListeners and setupViews in that order. Listeners
 * need the found tabs, and setupViews starts the first load with giftsCallback, which
 * initListeners creates. A page's data is requested when it is selected. The result goes to the
 * adapter chosen by the first gift's dataType, and a per-page loaded flag stops later selections
 * from requesting it again. onLoadStart and onLoadSuccess from StateDialog bracket each load.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.account.GetGiftsTask;
import com.zalrezo.pay.adapter.GiftListAdapter;
import com.zalrezo.pay.adapter.ViewPagerAdapter2;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.KPGetGiftsListCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.util.ViewPageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog显示礼包信息
 */
public class UserGiftPackageDialog extends StateDialog implements View.OnClickListener {

    View rootView;
    TextView backButton;
    ViewPager viewPager;
    ListView allListView, vipListView, civilianListView;

    ViewPagerAdapter2 pagerAdapter;
    GiftListAdapter allAdapter, vipAdapter, civilianAdapter;
    private KPGetGiftsListCallBack giftsCallback;
    /**
     * Page order 0 all, 1 VIP, 2 civilian is the index used by onClick, onPageSelected and
     * loadTabData.
     */
    List<View> pages = new ArrayList<View>();

    /**
     * 所有人的礼包列表
     */
    private ArrayList<GiftInfo> allGifts = new ArrayList<GiftInfo>();
    /**
     * VIP礼包列表
     */
    private ArrayList<GiftInfo> vipGifts = new ArrayList<GiftInfo>();
    /**
     * 平民礼包列表
     */
    private ArrayList<GiftInfo> civilianGifts = new ArrayList<GiftInfo>();

    private TextView allTab, vipTab, civilianTab;
    /**
     * Kept in the same order as pages, so a page index also selects its tab for highlighting.
     */
    List<TextView> tabs = new ArrayList<TextView>();

    /**
     * A flag becomes true only when a non-empty result whose first item has the matching dataType
     * arrives. Empty or failed results leave it false, so selecting that page again sends another
     * request.
     */
    private boolean allLoaded = false, vipLoaded = false, civilianLoaded = false;

    public UserGiftPackageDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tab i moves the pager to page i. A change of page fires onPageSelected, which highlights
        // the tab and loads the page's data.
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeUserGiftPackageDIalog();
        } else if (allTab.getId() == id) {
            viewPager.setCurrentItem(0);
        } else if (vipTab.getId() == id) {
            viewPager.setCurrentItem(1);
        } else if (civilianTab.getId() == id) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_bag_my_index");
        setContentView(rootView);
        findViews();
        initListeners();
        setupViews();
    }

    private void initListeners() {
        backButton.setOnClickListener(this);
        allTab.setOnClickListener(this);
        vipTab.setOnClickListener(this);
        civilianTab.setOnClickListener(this);

        // Passed to every GetGiftsTask in loadTabData. For example, a list whose first item has
        // dataType 1 replaces the VIP adapter's contents and sets vipLoaded.
        giftsCallback = new KPGetGiftsListCallBack() {
            @Override
            public void onRequestSuccess(ArrayList<GiftInfo> giftArray) {
                GiftInfo gift;
                // An empty list changes no adapter and no flag, and neither does a dataType other
                // than 0, 1 or 2. Either way onLoadSuccess still ends the loading state.
                if (giftArray.size() > 0) {
                    gift = giftArray.get(0);
                    switch (gift.getDataType()) {
                        case 0:
                            allAdapter.setGifts(giftArray);
                            allLoaded = true;
                            break;
                        case 1:
                            vipAdapter.setGifts(giftArray);
                            vipLoaded = true;
                            break;
                        case 2:
                            civilianAdapter.setGifts(giftArray);
                            civilianLoaded = true;
                            break;
                    }
                }
                onLoadSuccess();
            }

            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("礼包数据加载失败！", mContext);
                // On failure the loading state is ended the same way as on success, after the
                // toast.
                onLoadSuccess();
            }
        };

        // Registers a callback with the same routing in CallbackRegistry for results delivered
        // through the registry; only its failure toast text differs from giftsCallback.
        CallbackRegistry.getInstance().setKPGetGiftsListCallBack(new KPGetGiftsListCallBack() {

            @Override
            public void onRequestSuccess(ArrayList<GiftInfo> giftArray) {
                GiftInfo gift;
                if (giftArray.size() > 0) {
                    gift = giftArray.get(0);
                    switch (gift.getDataType()) {
                        case 0:
                            allAdapter.setGifts(giftArray);
                            allLoaded = true;
                            break;
                        case 1:
                            vipAdapter.setGifts(giftArray);
                            vipLoaded = true;
                            break;
                        case 2:
                            civilianAdapter.setGifts(giftArray);
                            civilianLoaded = true;
                            break;
                    }
                }
                onLoadSuccess();
            }

            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("礼包中心数据加载失败！", mContext);
                onLoadSuccess();
            }
        });
    }


    private void findViews() {
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_giftbag_btn_back_tv");
        viewPager = (ViewPager) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_giftbag_vp");

        allTab = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_bag_myall_tv");
        vipTab = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_gifts_tv");
        civilianTab = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_civilian_gifts_tv");
    }

    private void setupViews() {
        tabs.add(allTab);
        tabs.add(vipTab);
        tabs.add(civilianTab);

        // The three page views are created in code rather than taken from the layout.
        allListView = new ListView(mContext);
        vipListView = new ListView(mContext);
        civilianListView = new ListView(mContext);

        // Each adapter starts on its own empty list; setGifts later supplies the loaded data.
        allAdapter = new GiftListAdapter(allGifts, mContext);
        allListView.setAdapter(allAdapter);
        vipAdapter = new GiftListAdapter(vipGifts, mContext);
        vipListView.setAdapter(vipAdapter);
        civilianAdapter = new GiftListAdapter(civilianGifts, mContext);
        civilianListView.setAdapter(civilianAdapter);
        pages.add(allListView);
        pages.add(vipListView);
        pages.add(civilianListView);
        pagerAdapter = new ViewPagerAdapter2(pages);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is shown first and onPageSelected does not fire for the initial page, so its tab
        // is highlighted here by hand.
        allTab.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Highlights the tab at the selected index via ViewPageUtils, then requests that
                // page's data if it has not been loaded yet.
                ViewPageUtils.setBackground(tabs, arg0, ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"), null);
                loadTabData(arg0);
            }
        });
        // Page 0 is loaded explicitly for the same reason the first tab is highlighted by hand.
        // onLoadStart then shows the loading state until a callback calls onLoadSuccess.
        loadTabData(0);
        onLoadStart();
    }

    /**
     * Each page sends a different first argument, "-2", "-1" or "0", and the same remaining
     * arguments. For example, page 1 with vipLoaded false calls requestGifts("-1", "1", "",
     * "10000", "1", 1, giftsCallback). Page numbers other than 0 to 2 send nothing.
     */
    private void loadTabData(int page) {
        switch (page) {
            case 0:
                if (!allLoaded) {
                    new GetGiftsTask(mContext).requestGifts("-2", "1", "", "10000", "1", page, giftsCallback);
                }
                break;
            case 1:
                if (!vipLoaded) {
                    new GetGiftsTask(mContext).requestGifts("-1", "1", "", "10000", "1", page, giftsCallback);
                }
                break;
            case 2:
                if (!civilianLoaded) {
                    new GetGiftsTask(mContext).requestGifts("0", "1", "", "10000", "1", page, giftsCallback);
                }
                break;
        }
    }

    @Override
    public View getContentView() {
        return viewPager;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then DialogManager closes the dialog through its
        // own path.
        super.onBackPressed();
        DialogManager.getInstance().closeUserGiftPackageDIalog();
    }

}
