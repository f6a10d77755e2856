package com.zalrezo.pay.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrezo.pay.account.GetActivitiesTask;
import com.zalrezo.pay.account.VoucherPageTask;
import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.adapter.ActivityListAdapter;
import com.zalrezo.pay.adapter.NewGameAdapter;
import com.zalrezo.pay.adapter.VoucherAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.KPGetActivityDataCallBack;
import com.zalrezo.pay.callback2.NewGameListCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.kpresponse.ActivityInfo;
import com.zalrezo.pay.model.kpresponse.ActivityPageInfo;
import com.zalrezo.pay.model.kpresponse.VoucherInfo;
import com.zalrezo.pay.model.kpresponse.VoucherPage;
import com.zalrezo.pay.model.response.NewGameInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗主页：用户信息，进入账号/帮助/消息页，推荐新游、积分代金券和活动三栏。
 * 三栏各自请求（新游 342、代金券 134、活动 90），没有数据的一栏隐藏。
 */
public class HomeDialog extends StateDialog implements View.OnClickListener {

    /**
     * Rows asked for in each section of the home page.
     */
    private static final int SECTION_SIZE = 3;

    private View rootView;
    private View contentLayout;
    private TextView backButton;
    private ImageView userIcon;
    private TextView userName;
    private View accountButton;
    private View helpButton;
    private View msgButton;
    private TextView msgCountText;
    private View gameSection;
    private View voucherSection;
    private View activitySection;

    private List<NewGameInfo> games = new ArrayList<NewGameInfo>();
    private List<VoucherInfo> vouchers = new ArrayList<VoucherInfo>();
    private ArrayList<ActivityInfo> activities = new ArrayList<ActivityInfo>();
    private NewGameAdapter gameAdapter;
    private VoucherAdapter voucherAdapter;
    private ActivityListAdapter activityAdapter;

    /**
     * Sections still waiting for their reply; the loading view stays until all have answered.
     */
    private int pendingSections = 3;

    public HomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
            rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_new_index_land");
        } else {
            rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_new_index");
        }
        setContentView(rootView);
        findViews();
        bindUser();
        // Runs after findViews, because the callbacks write into the adapters that findViews
        // creates.
        loadSections();
    }

    private void findViews() {
        ReflectResource res = ReflectResource.getInstance(mContext);
        contentLayout = res.getWidgetView(rootView, "kp_content_ly");
        backButton = (TextView) res.getWidgetView(rootView, "beltato_btn_back");
        userIcon = (ImageView) res.getWidgetView(rootView, "beltato_iv_user_icon");
        userName = (TextView) res.getWidgetView(rootView, "beltato_iv_user_name");
        accountButton = res.getWidgetView(rootView, "beltato_account_bt");
        helpButton = res.getWidgetView(rootView, "beltato_help_bt");
        msgButton = res.getWidgetView(rootView, "beltato_msg_bt");
        msgCountText = (TextView) res.getWidgetView(rootView, "beltato_msg_tv_count");
        gameSection = res.getWidgetView(rootView, "beltato_layout_newgame");
        voucherSection = res.getWidgetView(rootView, "beltato_layout_vouchers");
        activitySection = res.getWidgetView(rootView, "beltato_layout_activties");

        ListView gameList = (ListView) res.getWidgetView(rootView, "beltato_layout_ll_newgamelist");
        ListView voucherList = (ListView) res.getWidgetView(rootView, "kp_home_ll_vouchers");
        ListView activityList = (ListView) res.getWidgetView(rootView, "beltato_lv_acts");
        // Each adapter holds one of these same lists, so the callbacks add rows in place and then
        // notify.
        gameAdapter = new NewGameAdapter(games, mContext);
        gameList.setAdapter(gameAdapter);
        voucherAdapter = new VoucherAdapter(vouchers, mContext);
        voucherList.setAdapter(voucherAdapter);
        activityAdapter = new ActivityListAdapter(activities, mContext);
        activityList.setAdapter(activityAdapter);
        activityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes activities directly. This works because the adapter shows that
                // same list in the same order.
                DialogManager.getInstance().showAdvertWebDialog(mContext, activities.get(position).getUrl(), "活动推荐");
            }
        });

        backButton.setOnClickListener(this);
        accountButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        msgButton.setOnClickListener(this);
    }

    private void bindUser() {
        if (UserUtil.getLoginResult() != null) {
            userName.setText(UserUtil.getLoginResult().getUcusername());
            ImageLoader.getInstance().displayImage(UserUtil.getLoginResult().getImg(), userIcon,
                    ImageLoaderOptions.getAccountImageOptions(mContext));
        }
        // Unread = server messages not yet read plus game messages not yet read.
        int unread = Math.max(UserUtil.getMsgCount(), 0) + GameMsgDao.getInstance(mContext).countUnread();
        // A negative server count adds nothing, so only the game count shows then.
        if (unread > 0) {
            msgCountText.setText(String.valueOf(unread));
            msgCountText.setVisibility(View.VISIBLE);
        } else {
            msgCountText.setVisibility(View.GONE);
        }
    }

    private void loadSections() {
        // All three sections start hidden; onSectionLoaded shows only the ones that got rows.
        gameSection.setVisibility(View.GONE);
        voucherSection.setVisibility(View.GONE);
        activitySection.setVisibility(View.GONE);
        // Each of the three requests below must end in exactly one onSectionLoaded call.
        // pendingSections starts at 3 to match, and the loading view stays until it reaches 0.
        onLoadStart();
        PayApi.getNewGameList(mContext, SECTION_SIZE, new NewGameListCallback(mContext) {
            @Override
            public void onGetSuccess(List<NewGameInfo> list) {
                games.addAll(list);
                gameAdapter.notifyDataSetChanged();
                onSectionLoaded(gameSection, games.size());
            }

            @Override
            public void onGetFail() {
                onSectionLoaded(gameSection, 0);
            }
        });
        // Asks for page "1" with SECTION_SIZE as text, that is "3" rows.
        new VoucherPageTask(mContext).loadVoucherPages(SECTION_SIZE + "", "1", new VoucherPageTask.VoucherPageCallback() {
            @Override
            public void onRequestSuccess(VoucherPage vp) {
                // A null page or null rows counts as an empty reply, not a failure, but it still
                // ends the wait for this section.
                if (vp != null && vp.getRows() != null) {
                    vouchers.addAll(vp.getRows());
                    voucherAdapter.notifyDataSetChanged();
                }
                onSectionLoaded(voucherSection, vouchers.size());
            }

            @Override
            public void onRequestFailure() {
                onSectionLoaded(voucherSection, 0);
            }
        });
        // "-2" asks for every kind of activity.
        new GetActivitiesTask(mContext).requestActivities(1, SECTION_SIZE, "-2", new KPGetActivityDataCallBack() {
            @Override
            public void onRequestSuccess(ActivityPageInfo page) {
                // A null page or null rows counts as an empty reply and still ends the wait.
                if (page != null && page.getRows() != null) {
                    activities.addAll(page.getRows());
                    activityAdapter.notifyDataSetChanged();
                }
                onSectionLoaded(activitySection, activities.size());
            }

            @Override
            public void onRequestFailure() {
                onSectionLoaded(activitySection, 0);
            }
        });
    }

    /**
     * Shows a section that got rows. Once every section has answered, the content replaces the
     * loading view, or the empty view shows when no section has anything.
     */
    private void onSectionLoaded(View section, int rows) {
        // Visibility is set per reply, so a section can appear before the others answer.
        section.setVisibility(rows > 0 ? View.VISIBLE : View.GONE);
        pendingSections--;
        if (pendingSections == 0) {
            // The empty view shows only when all three lists are empty; one section with rows
            // shows the content.
            if (games.isEmpty() && vouchers.isEmpty() && activities.isEmpty()) {
                onLoadEmpty();
            } else {
                onLoadSuccess();
            }
        }
    }

    @Override
    public View getContentView() {
        return contentLayout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeHomeDialog();
        } else if (id == accountButton.getId()) {
            DialogManager.getInstance().showAccountCenterDialog(mContext, 1, true);
        } else if (id == helpButton.getId()) {
            DialogManager.getInstance().showAccountCenterDialog(mContext, 2, true);
        } else if (id == msgButton.getId()) {
            DialogManager.getInstance().showAccountCenterDialog(mContext, 3, true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key goes through closeHomeDialog as well, the same way as the back button.
        DialogManager.getInstance().closeHomeDialog();
    }

    /**
     * The float button is hidden while its home page is open; the dismiss listener given to
     * DialogManager.showHomeDialog brings it back.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SessionManager.getInstance().clearAll();
    }
}
