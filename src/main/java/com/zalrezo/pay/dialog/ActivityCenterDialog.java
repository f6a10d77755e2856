/*
 * Shows a dialog with three swipeable pages of activity lists (all, VIP, gift), each made of a
 * pull-to-refresh list plus a text view for error and empty states. onCreate inflates the layout
 * and then runs findViews, bindListeners and initData in that order, because listeners and
 * adapters need the views that findViews looks up. A page loads its data on first visit:
 * firstRefresh fires the list's refresh listener, reloadTab starts a paged GetActivitiesTask, and
 * the tab's callback passes the reply to onDataLoaded or onLoadFailed2. Lists, page counters,
 * adapters and requests are kept per tab, and every switch uses the same index: 0 all, 1 VIP, 2
 * gift. Clicking a row opens that activity's URL in a web dialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.account.GetActivitiesTask;
import com.zalrezo.pay.adapter.ActivityCenterAdapter;
import com.zalrezo.pay.adapter.ViewPagerAdapter2;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.KPGetActivityDataCallBack;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.kpresponse.ActivityInfo;
import com.zalrezo.pay.model.kpresponse.ActivityPageInfo;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.ViewPageUtils;
import com.zalrezo.pay.widget.ViewPagerCompat;
import com.zalrezo.pay.widget.pullrefresh.RefreshListView;
import com.zalrezo.pay.widget.pullrefresh.RefreshTextView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心
 *
 */
public class ActivityCenterDialog extends StateDialog implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    // 所有标签
    TextView allTab;
    // VIP标签
    TextView vipTab;
    // 礼包标签
    TextView giftTab;
    // 返回
    TextView backButton;

    // 所有活动布局容器
    View allListLayout;
    // vip活动布局容器
    View vipListLayout;
    // 礼包活动布局容器
    View giftListLayout;

    // 所有活动列表
    RefreshListView allListView;
    // VIP活动列表
    RefreshListView vipListView;
    // 礼包活动列表
    RefreshListView giftListView;

    // 所有活动刷新文本框
    RefreshTextView allRefreshText;
    // VIP活动刷新文本框
    RefreshTextView vipRefreshText;
    // 礼包活动刷新文本框
    RefreshTextView giftRefreshText;


    // 所有活动adapter
    ActivityCenterAdapter allAdapter;
    // VIP活动adapter
    ActivityCenterAdapter vipAdapter;
    // 礼包活动adapter
    ActivityCenterAdapter giftAdapter;

    /**
     * The three page layouts in tab order, so ViewPager position 0, 1 and 2 matches the tab index
     * used by every switch in this class.
     */
    ArrayList<View> pageViews = new ArrayList<View>();

    /**
     * Built in initData over pageViews; the pager only shows the views in that list.
     */
    ViewPagerAdapter2 pageAdapter;

    // 根布局
    View rootView;

    // ViewPager切换控件
    private ViewPagerCompat viewPager;

    /**
     * Built once in initData; each one forwards success or failure to the shared handlers with its
     * own fixed tab index.
     */
    private KPGetActivityDataCallBack allCallback;
    private KPGetActivityDataCallBack vipCallback;
    private KPGetActivityDataCallBack giftCallback;

    /**
     * The latest request for each tab, kept so requestTab can cancel it before starting the next
     * request for that tab.
     */
    private GetActivitiesTask allRequest;
    private GetActivitiesTask vipRequest;
    private GetActivitiesTask giftRequest;


    // VIP活动列表
    private ArrayList<ActivityInfo> vipList = new ArrayList<>();
    // 礼包活动列表
    private ArrayList<ActivityInfo> giftList = new ArrayList<>();
    // 所有活动列表
    private ArrayList<ActivityInfo> allList = new ArrayList<>();
    /**
     * Tab labels in page order; onPageSelected passes this list to ViewPageUtils.setBackground so
     * the label at the selected position gets the pressed drawable.
     */
    List<TextView> tabViews = new ArrayList<>();


    // 所有活动当前页
    private int allPage = 1;
    // VIP活动当前页
    private int vipPage = 1;
    // 礼包活动当前页
    private int giftPage = 1;
    // 每一页记录数
    private int pageSize = 20;

    /**
     * Set from the constructor; when true, onDetachedFromWindow may show the session UI again.
     */
    private boolean reportOnDetach = true;

    public ActivityCenterDialog(Context context, boolean report) {
        super(context);
        reportOnDetach = report;
    }

    /**
     * The layout is attached in onCreate with setContentView, not through this method.
     */
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts, widgets and drawables are looked up by resource name at runtime through
        // ReflectResource rather than by generated ids.
        rootView = ReflectResource
                .getInstance(mContext).getLayoutView("kp_action_center");
        this.setContentView(rootView);
        findViews();
        bindListeners();
        initData();
    }

    // 用于存放所有需要用到的控件
    private void findViews() {
        viewPager = (ViewPagerCompat) ReflectResource
                .getInstance(mContext).getWidgetView(rootView, "kp_activity_center_vp");
        allTab = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "kp_activity_center_all_tv");
        vipTab = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "kp_activity_center_vip_tv");
        giftTab = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "kp_gift_center_common_tv");
        backButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "kp_activity_btn_back");
        // The all tab starts highlighted to match the first page; after that, onPageSelected moves
        // the highlight.
        allTab.setBackground(ReflectResource.getInstance(mContext)
                .getDrawable("kp_tab_press"));
        // The same list layout is inflated three times so each page gets its own list and refresh
        // text; the widgets are then found inside each copy by identical names.
        allListLayout = ReflectResource.getInstance(mContext)
                .getLayoutView("kp_pay_activity_list_layout");
        vipListLayout = ReflectResource.getInstance(mContext)
                .getLayoutView("kp_pay_activity_list_layout");
        giftListLayout = ReflectResource.getInstance(mContext)
                .getLayoutView("kp_pay_activity_list_layout");
        allListView = (RefreshListView) ReflectResource.getInstance(mContext)
                .getWidgetView(allListLayout, "beltato_content_listview");
        vipListView = (RefreshListView) ReflectResource.getInstance(mContext)
                .getWidgetView(vipListLayout, "beltato_content_listview");
        giftListView = (RefreshListView) ReflectResource.getInstance(mContext)
                .getWidgetView(giftListLayout, "beltato_content_listview");
        allRefreshText = (RefreshTextView) ReflectResource.getInstance(mContext)
                .getWidgetView(allListLayout, "beltato_content_refresh_textView");
        vipRefreshText = (RefreshTextView) ReflectResource.getInstance(mContext)
                .getWidgetView(vipListLayout, "beltato_content_refresh_textView");
        giftRefreshText = (RefreshTextView) ReflectResource.getInstance(mContext)
                .getWidgetView(giftListLayout, "beltato_content_refresh_textView");

    }

    // 用于存放所有控件的事件
    private void bindListeners() {
        backButton.setOnClickListener(this);
        allTab.setOnClickListener(this);
        vipTab.setOnClickListener(this);
        giftTab.setOnClickListener(this);

        // Pull-to-refresh resets this tab to page 1 and clears its rows before requesting, so the
        // reply fills an empty list instead of being appended after old rows.
        allListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                allPage = 1;
                allList.clear();
                allAdapter.notifyDataSetChanged();
                reloadTab(false, 0);
            }
        });
        // Load-more reuses allPage, which onDataLoaded has already moved past the last page
        // received, so it fetches the next page.
        allListView.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                reloadTab(false, 0);
            }
        });
        allListView.setOnItemClickListener(this);

        // Tapping the error or empty text starts the list's first refresh again, which goes
        // through the refresh listener above.
        allRefreshText.setRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                allListView.firstRefresh();
            }
        });


        vipListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vipPage = 1;
                vipList.clear();
                vipAdapter.notifyDataSetChanged();
                reloadTab(false, 1);
            }
        });
        vipListView.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                reloadTab(false, 1);
            }
        });
        vipListView.setOnItemClickListener(this);

        vipRefreshText.setRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vipListView.firstRefresh();
            }
        });

        giftListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                giftPage = 1;
                giftList.clear();
                giftAdapter.notifyDataSetChanged();
                reloadTab(false, 2);
            }
        });
        giftListView.setOnLoadListener(new RefreshListView.OnLoadListener() {
            @Override
            public void onLoad() {
                reloadTab(false, 2);
            }
        });
        giftListView.setOnItemClickListener(this);

        giftRefreshText.setRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                giftListView.firstRefresh();
            }
        });

        // A page's first load starts only when its list has not used firstRefresh yet, so each tab
        // fetches on its first visit and later swipes do not reload it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                ViewPageUtils.setBackground(tabViews, arg0, ReflectResource
                        .getInstance(mContext).getDrawable("kp_tab_press"), null);
                switch (arg0) {
                    case 0:
                        if (!allListView.isUseFirstRefresh()) {
                            allListView.firstRefresh();
                        }
                        break;
                    case 1:
                        if (!vipListView.isUseFirstRefresh()) {
                            vipListView.firstRefresh();
                        }
                        break;
                    case 2:
                        if (!giftListView.isUseFirstRefresh()) {
                            giftListView.firstRefresh();
                        }
                        break;
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    private void initData() {

        // All three counters restart at page 1 and every request asks for 20 rows; onDataLoaded
        // compares returned row counts against this same pageSize.
        allPage = 1;
        vipPage = 1;
        giftPage = 1;
        pageSize = 20;


        tabViews.add(allTab);
        tabViews.add(vipTab);
        tabViews.add(giftTab);


        // Each adapter wraps the same ArrayList that onDataLoaded appends to, so
        // notifyDataSetChanged is enough to show new rows; replacing the list objects would detach
        // them from their adapters.
        allAdapter = new ActivityCenterAdapter(allList, mContext);
        allListView.setAdapter(allAdapter);
        vipAdapter = new ActivityCenterAdapter(vipList, mContext);
        vipListView.setAdapter(vipAdapter);
        giftAdapter = new ActivityCenterAdapter(giftList, mContext);
        giftListView.setAdapter(giftAdapter);

        pageViews.add(allListLayout);
        pageViews.add(vipListLayout);
        pageViews.add(giftListLayout);


        pageAdapter = new ViewPagerAdapter2(pageViews);
        viewPager.setAdapter(pageAdapter);


        // The callbacks must exist before any request starts, because requestTab passes them to
        // GetActivitiesTask.
        allCallback = new KPGetActivityDataCallBack() {
            @Override
            public void onRequestSuccess(ActivityPageInfo listItems) {
                onDataLoaded(listItems, 0);
            }

            @Override
            public void onRequestFailure() {
                onLoadFailed2(0);
            }
        };
        vipCallback = new KPGetActivityDataCallBack() {
            @Override
            public void onRequestSuccess(ActivityPageInfo listItems) {
                onDataLoaded(listItems, 1);
            }

            @Override
            public void onRequestFailure() {
                onLoadFailed2(1);
            }
        };
        giftCallback = new KPGetActivityDataCallBack() {
            @Override
            public void onRequestSuccess(ActivityPageInfo listItems) {
                onDataLoaded(listItems, 2);
            }

            @Override
            public void onRequestFailure() {
                onLoadFailed2(2);
            }
        };

        // Only the all page loads at startup; the VIP and gift pages wait until onPageSelected
        // first reaches them.
        allListView.firstRefresh();
        viewPager.setCurrentItem(0);


    }


    /**
     * Moves the tab's page counter forward, ends the list's refresh or load state, and then
     * appends the returned rows. The list size is checked before the append, so it counts only
     * rows from earlier pages.
     */
    private void onDataLoaded(ActivityPageInfo listItems, int tab) {
        RefreshListView listView = null;
        RefreshTextView textView = null;
        ArrayList<ActivityInfo> list = null;
        // The state text is hidden first; the empty-result branch below can show it again.
        setStateVisible(false, tab);

        switch (tab) {
            case 0:
                listView = allListView;
                textView = allRefreshText;
                list = allList;
                // For example, after page 1 arrives allPage becomes 2, so the next load-more asks
                // for page 2.
                allPage++;
                break;
            case 1:
                listView = vipListView;
                textView = vipRefreshText;
                list = vipList;
                vipPage++;
                break;
            case 2:
                listView = giftListView;
                textView = giftRefreshText;
                list = giftList;
                giftPage++;
                break;
            default:
                break;
        }
        // A full page (20 rows or more) or missing rows ends the refresh when nothing was stored
        // yet and ends the load otherwise. For example, page 1 with 20 rows calls refreshComplete,
        // and page 2 with 20 rows on top of 20 stored calls loadComplete.
        if (null == listItems.getRows() || listItems.getRows().size() >= pageSize) {
            if (list.size() == 0 && list.size() == 0) {
                listView.refreshComplete();
            } else {
                listView.loadComplete();
            }
        } else {
            // A short page: with no stored rows and none returned, the empty message takes the
            // list's place; otherwise, for example 7 rows after 20, both the refresh and the load
            // states are ended.
            if (list.size() == 0 && list.size() == 0 && listItems.getRows().size() == 0) {
                setStateVisible(true, tab);
                textView.setErrEmpty("暂无此类活动，看看别的活动吧");
            } else {
                listView.refreshComplete();
                listView.loadComplete();
            }

        }
        // Passes the returned row count to the list view, or 0 when there are no rows.
        if (null != listItems && null != listItems.getRows()) {
            listView.setResultSize(listItems.getRows().size());
        } else {
            listView.setResultSize(0);
        }


        // Rows are appended after the state handling above, so the list-size checks there did not
        // include this page.
        if (null != listItems) {
            if (null != listItems.getRows()) {
                switch (tab) {
                    case 0:
                        allList.addAll(listItems.getRows());
                        allAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        vipList.addAll(listItems.getRows());
                        vipAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        giftList.addAll(listItems.getRows());
                        giftAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * @param tab Tab标签  0:所有活动，1：VIP活动，2：礼包活动
     */
    private void onLoadFailed2(int tab) {
        switch (tab) {
            case 0:
                if (allList.size() == 0) {
                    setStateVisible(true, 0);
                    allRefreshText.setErrText();
                } else {
                    setStateVisible(false, 0);
                    allListView.loadErr();
                }
                break;
            case 1:
                if (vipList.size() == 0) {
                    setStateVisible(true, 1);
                    vipRefreshText.setErrText();
                } else {
                    setStateVisible(false, 1);
                    vipListView.loadErr();
                }
                break;
            case 2:
                if (giftList.size() == 0) {
                    setStateVisible(true, 2);
                    giftRefreshText.setErrText();
                } else {
                    setStateVisible(false, 2);
                    giftListView.loadErr();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tab clicks only change the pager page; the page change listener then updates the highlight
     * and starts any first load.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVIPActivityCenterDialog();
        } else if (allTab.getId() == id) {
            viewPager.setCurrentItem(0);
        } else if (vipTab.getId() == id) {
            viewPager.setCurrentItem(1);
        } else if (giftTab.getId() == id) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Besides the default back handling, the dialog is closed through DialogManager, just as the
     * back button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeVIPActivityCenterDialog();
    }

    /**
     * The listeners always pass false, so the list stays visible while its request runs.
     */
    private void reloadTab(boolean error, int tab) {
        setStateVisible(error, tab);
        requestTab(tab);
    }

    /**
     * true shows the tab's refresh text and hides its list; false does the reverse. Each
     * RefreshTextView is used here as a RelativeLayout.
     */
    private void setStateVisible(boolean error, int tab) {
        RelativeLayout layout = null;
        ListView listView = null;
        switch (tab) {
            case 0:
                layout = allRefreshText;
                listView = allListView;
                break;
            case 1:
                layout = vipRefreshText;
                listView = vipListView;
                break;
            case 2:
                layout = giftRefreshText;
                listView = giftListView;
                break;
            default:
                break;
        }
        if (error) {
            layout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab标签请求接口
     *
     * @param tab Tab标签  0:所有活动，1：VIP活动，2：礼包活动
     */
    private void requestTab(int tab) {
        switch (tab) {
            case 0:
                if (null != allRequest) {
                    allRequest.cancelRequest();
                }
                allRequest = new GetActivitiesTask(mContext);
                allRequest.requestActivities(allPage, pageSize, "-2", allCallback);
                break;
            case 1:
                if (null != vipRequest) {
                    vipRequest.cancelRequest();
                }
                vipRequest = new GetActivitiesTask(mContext);
                vipRequest.requestActivities(vipPage, pageSize, "-1", vipCallback);
                break;
            case 2:
                if (null != giftRequest) {
                    giftRequest.cancelRequest();
                }
                giftRequest = new GetActivitiesTask(mContext);
                giftRequest.requestActivities(giftPage, pageSize, "0", giftCallback);
                break;
            default:
                break;
        }
    }

    /**
     * The list is chosen by the pager's current page rather than by parent, and the row id is used
     * as the index; ids outside the list, for example -1, are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = viewPager.getCurrentItem();
        ActivityInfo item = null;
        switch (index) {
            case 0:
                if (id >= allList.size() || id < 0) {
                    return;
                }
                item = allList.get((int) id);
                break;
            case 1:
                if (id >= vipList.size() || id < 0) {
                    return;
                }
                item = vipList.get((int) id);
                break;
            case 2:
                if (id >= giftList.size() || id < 0) {
                    return;
                }
                item = giftList.get((int) id);
                break;
            default:
                break;
        }
        DialogManager.getInstance().showAdvertWebDialog(mContext, item.getUrl(), "活动推荐");
    }

    /**
     * Session state is cleared each time this dialog is shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SessionManager.getInstance().clearAll();
    }

    /**
     * When reporting is on, a user is logged in, and none of the account, VIP or gift-package
     * center dialogs is showing, the session UI is shown again. Any exception or error is printed
     * and not rethrown, so the detach always completes.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (reportOnDetach && UserUtil.getLoginResult() != null
                    && !DialogManager.getInstance().isAccountCenterDialogShow()
                    && !DialogManager.getInstance().isVipCenterDialogShow()
                    && !DialogManager.getInstance().isGiftPackageCenterDialogShow()) {
                SessionManager.getInstance().showIfLoggedIn(mContext);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }
}
