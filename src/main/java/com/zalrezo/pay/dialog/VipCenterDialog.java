/*
 * Shows the VIP privilege center, with one tab and one ViewPager page per VIP type, and loads each
 * type's privilege list when its page is shown. setupPages builds a ListView per type, creates the
 * tabs, selects the type marked selected and fetches its list. Paging and tab clicks go through
 * onPageSelected, which highlights the tab, moves the selected flag and fetches the list if that
 * type is not loaded yet. Each fetch goes through callbackFor, which records the requesting index
 * in resultType and then forwards to the shared privilegeListCallBack. StateDialog's onLoadStart
 * and onLoadSuccess bracket each fetch, with the pager as the content view.
 */
package com.zalrezo.pay.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.account.PrivilegeListTask;
import com.zalrezo.pay.adapter.PrivilegeListAdapter;
import com.zalrezo.pay.adapter.ViewPagerAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.UCGetPrivilegeListCallBack;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.VipPTypeListResult;
import com.zalrezo.pay.util.ViewPageUtils;
import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VipCenterDialog extends StateDialog implements View.OnClickListener {
    View rootView;
    TextView backButton;
    ViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    /**
     * Holds the most recently created adapter, from setupPages or a successful fetch. Each page
     * keeps its own adapter through its ListView.
     */
    PrivilegeListAdapter privilegeAdapter;
    LinearLayout tabLayout;
    HorizontalScrollView tabScrollView;
    UCGetPrivilegeListCallBack privilegeListCallBack;
    /**
     * One view per VIP type, in vipTypes order, so index i here, in vipTypes and in tabLayout's
     * children always means the same type. A page with no data has its ListView swapped for a text
     * view.
     */
    private List<View> pageViews;
    List<TextView> tabViews = new ArrayList<TextView>();
    /**
     * The caller's list. setSelected and setLoaded change its elements, so those objects end up
     * recording which type is selected and which has loaded.
     */
    private List<VipPTypeListResult> vipTypes;
    /**
     * Index of the type whose fetch result is being handed to privilegeListCallBack.
     */
    private int resultType = -1;
    /**
     * Starts empty, and every page's first adapter wraps it, so each ListView shows nothing until
     * its own fetch installs a new adapter.
     */
    List<NewUCUserInfoResult.PrivilegeListBean> privileges = new ArrayList<NewUCUserInfoResult.PrivilegeListBean>();

    public VipCenterDialog(Context context, List<VipPTypeListResult> vipPTypes) {
        super(context);
        this.vipTypes = vipPTypes;
    }

    @Override
    public View getContentView() {
        // The pager is the view this dialog hands to StateDialog as its content.
        return viewPager;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the dialog manager also closes the privilege center.
        DialogManager.getInstance().closePrivilegeCenterDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closePrivilegeCenterDialog();
        }
        for (TextView tabV : tabViews) {
            if (tabV.getId() == id) {
                tabV.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vipcenter_viplist");
        setContentView(rootView);
        findViews();
        bindListeners();
        setupPages();
    }


    /**
     * With vipTypes null or empty, nothing is built and the pager gets no adapter. Otherwise the
     * highlighting, scrolling and first fetch happen only when some type is marked selected, and
     * if several are marked, the last one wins. For example, three types with the second marked
     * selected give selectedTable 1: tab 1 is highlighted after 400 ms, its list is fetched if not
     * loaded, and the pager opens at page 1.
     */
    private void setupPages() {

        List<View> list = new ArrayList<>();
        pageViews = new ArrayList<>();
        PrivilegeListAdapter adapter = null;
        int selectedTable = -1;
        if (this.vipTypes != null && this.vipTypes.size() > 0) {
            for (int i = 0; i < this.vipTypes.size(); i++) {
                View content = null;
                ListView lv = new ListView(mContext);
                // The divider is made fully transparent so only the 10 dp gap separates rows. If
                // the drawable cannot be loaded or cast, the error is ignored and the list keeps
                // its default divider.
                try {
                    GradientDrawable drawable = (GradientDrawable) ReflectResource.getInstance(mContext).getDrawable("kp_divider_pay");
                    drawable.setColor(Color.argb(0, 0, 0, 0));
                    lv.setDivider(drawable);
                } catch (Exception e) {

                }
                lv.setDividerHeight(ScreenUtils.dip2px(mContext, 10));
                adapter = new PrivilegeListAdapter(mContext, privileges);
                privilegeAdapter = adapter;
                lv.setAdapter(adapter);
                content = lv;

                pageViews.add(content);
                if (vipTypes.get(i).isSelected()) {

                    selectedTable = i;
                }
            }


            // Tabs must exist before the loop below, which reads tabLayout's children by index.
            createTabs();

            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pageViews);
            this.pagerAdapter = pagerAdapter;

            viewPager.setAdapter(pagerAdapter);
            if (selectedTable != -1) {
                for (int i = 0; i < this.vipTypes.size(); i++) {
                    // Every tab is reset to white, and the flags end with only the chosen type
                    // selected.
                    tabLayout.getChildAt(i).setBackgroundColor(Color.WHITE);
                    if (i == selectedTable) {
                        this.vipTypes.get(i).setSelected(true);
                    } else {
                        this.vipTypes.get(i).setSelected(false);
                    }

                }
                final int finalSelectedTable = selectedTable;
                // A one-off timer fires after 400 ms and hands the index to scrollHandler, because
                // the TimerTask runs on the timer's own thread and views must be changed on the
                // handler's thread.
                Timer timer = new Timer();
                // Scroll to the selected tab once the tabs have been laid out
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        scrollHandler.sendEmptyMessage(finalSelectedTable);
                    }
                }, 400);
                // A type already loaded is not fetched again. onLoadStart is matched by
                // onLoadSuccess in both callback paths.
                if (!this.vipTypes.get(selectedTable).isLoaded()) {
                    onLoadStart();
                    // callbackFor binds this request to selectedTable, so the reply fills that
                    // page.
                    new PrivilegeListTask(mContext).getPrivilegeList2(this.vipTypes.get(selectedTable).getID(), "100", "1", callbackFor(selectedTable));
                }
                viewPager.setCurrentItem(selectedTable);
            }
        }
    }

    /**
     * Created along with the dialog, so handleMessage runs on the looper of the thread that built
     * it. msg.what is the tab index, and that tab is highlighted and scrolled to its left edge.
     */
    final Handler scrollHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            View view = tabLayout.getChildAt(msg.what);
            view.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
            tabScrollView.smoothScrollTo(view.getLeft(), view.getTop());
        }
    };

    private void bindListeners() {

        backButton.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Every tab is reset to white before one is highlighted, and exactly one type is
                // left selected. Each fetch carries the index of the type that requested it.
                for (int i = 0; i < vipTypes.size(); i++) {
                    tabLayout.getChildAt(i).setBackgroundColor(Color.WHITE);
                    if (i == arg0) {
                        vipTypes.get(i).setSelected(true);
                    } else {
                        vipTypes.get(i).setSelected(false);
                    }

                }
                View view = tabLayout.getChildAt(arg0);
                view.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
                tabScrollView.smoothScrollTo(view.getLeft(), view.getTop());
                // loaded is set only when a ListView page receives data. A null result or a
                // failure leaves the type unloaded, so selecting that page again fetches again.
                if (!vipTypes.get(arg0).isLoaded()) {
                    onLoadStart();
                    new PrivilegeListTask(mContext).getPrivilegeList2(vipTypes.get(arg0).getID(), "100", "1", callbackFor(arg0));
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // This shared handler reads resultType, so each success has to reach it through
        // callbackFor, which sets that field first. The failure path does not use the index.
        privilegeListCallBack = new UCGetPrivilegeListCallBack() {
            @Override
            public void onRequestSuccess(List<NewUCUserInfoResult.PrivilegeListBean> privileges) {
                // The result is applied to the type that made the request, even if another tab
                // has been selected since.
                for (int i = 0; i < vipTypes.size(); i++) {
                    if (i == resultType) {
                        if (privileges == null) {
                            TextView noText = new TextView(mContext);
                            noText.setText("暂无数据");
                            // A null list replaces the page at that index with a text view showing
                            // the no-data message.
                            pageViews.remove(i);
                            pageViews.add(i, noText);

                        } else {
                            View view = pageViews.get(i);
                            if (view instanceof ListView) {
                                // A new adapter over the returned list replaces the initial empty
                                // one, and only then is the type marked loaded.
                                privilegeAdapter = new PrivilegeListAdapter(mContext, privileges);
                                ((ListView) view).setAdapter(privilegeAdapter);
                                vipTypes.get(i).setLoaded(true);
                            }

                        }
                    }
                }
                // The pager refreshes from pageViews and the loading state ends on every success,
                // even when resultType matches no page.
                pagerAdapter.notifyDataSetChanged();
                onLoadSuccess();
            }

            @Override
            public void onRequestFailure() {
                ToastUtil.showToast("特权中心数据加载失败", mContext);
                // A failure shows a toast and ends the loading state, leaving the type unloaded.
                onLoadSuccess();
            }
        };

    }

    /**
     * resultType is written just before forwarding, and the shared handler reads it in the same
     * call. For example, if page 2's reply arrives after the user has moved to page 0, resultType
     * becomes 2 and page 2 is filled.
     */
    private UCGetPrivilegeListCallBack callbackFor(final int type) {
        return new UCGetPrivilegeListCallBack() {
            @Override
            public void onRequestSuccess(List<NewUCUserInfoResult.PrivilegeListBean> privileges) {
                resultType = type;
                privilegeListCallBack.onRequestSuccess(privileges);
            }

            @Override
            public void onRequestFailure() {
                privilegeListCallBack.onRequestFailure();
            }
        };
    }

    private void createTabs() {

        for (int i = 0; i < vipTypes.size(); i++) {
            // Each tab is a fresh inflation of the item layout, sized 105 by 48 dp with 6 dp side
            // margins, converted to pixels for this screen.
            TextView text = (TextView) ReflectResource.getInstance(mContext).getLayoutView("kp_indexitem_layout");

            text.setText(this.vipTypes.get(i).getPTypeName());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = ScreenUtils.dip2px(mContext, 48);
            lp.width = ScreenUtils.dip2px(mContext, 105);
            lp.leftMargin = ScreenUtils.dip2px(mContext, 6);
            lp.rightMargin = ScreenUtils.dip2px(mContext, 6);
            final int position = i;
            text.setLayoutParams(lp);
            text.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    ViewPageUtils.setBackground(tabViews, position, ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"), null);

                    // When position differs from the current page, this fires onPageSelected,
                    // which sets the highlight and selected flags and starts any fetch for that
                    // position.
                    viewPager.setCurrentItem(position);

                }
            });
            // A type already marked selected in the supplied list gets the pressed background as
            // soon as its tab is created.
            if (vipTypes.get(i).isSelected()) {
                text.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
            }
            // Tabs are added in vipTypes order, so tabLayout's child i is tab i, which setupPages,
            // scrollHandler and onPageSelected rely on.
            tabLayout.addView(text);

        }

    }

    private void findViews() {
        LinearLayout byFindViewWithIdName = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_list_tab_ly");
        viewPager = (ViewPager) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_privilege_center_vp");
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_back_tv");
        tabScrollView = ((HorizontalScrollView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_index_hsv"));
        tabLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_index_ly");

    }
}
