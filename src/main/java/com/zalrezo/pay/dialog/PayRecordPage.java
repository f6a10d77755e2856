/*
 * Shows purchase history in a two-page pager, with game consumption orders on the first page and
 * coin purchase records on the second, each page having its own list and range tags. onCreate
 * inflates both pages from one item layout, binds views and listeners, builds the two result
 * callbacks and adapters, then loads game records. A tab click switches the pager page, resets the
 * range to 7 days and reloads; a range tag sets days, and reloadCurrentTab picks the loader by
 * gameTabSelected. Each reply replaces its list, feeds the adapter and then sets the empty,
 * success or failed state.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrezo.pay.adapter.KPCoinRecordAdapter;
import com.zalrezo.pay.adapter.PayRecordAdapter;
import com.zalrezo.pay.adapter.ViewPagerAdapter2;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.KPCoinBean;
import com.zalrezo.pay.model.response.KPCoinRecordBean;
import com.zalrezo.pay.model.response.PayRecardResult;
import com.zalrezo.pay.model.response.PayRecardResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayRecordPage extends StateDialog implements View.OnClickListener
{

	/**
	 * Result callback for coin purchase records, passed to startRechargeTask. Inside this class
	 * its simple name refers to this nested interface, so the game record callback type from
	 * callback2 has to be written with its full name.
	 */
	public interface PayRecordCallback{
		public void onSuccess(KPCoinRecordBean recordBean);
		public void onFailure();
	}
	
	private View firstPage;
	private View secondPage;
	private TextView returnButton;
	private ListView gameRecordList;
	private ListView coinRecordList;
	
	private View contentView;
	private PayRecordAdapter gameRecordAdapter;
	private KPCoinRecordAdapter coinRecordAdapter;
	private RadioGroup gameTagGroup;
	private RadioButton gameOneDayTag;
	private RadioButton gameOneWeekTag;
	private RadioButton gameOneMonthTag;
	private RadioButton coinOneDayTag;
	private RadioButton coinOneWeekTag;
	private RadioButton coinOneMonthTag;
	private RadioGroup coinTagGroup;
	private TextView gameConsumeTab;
	private TextView coinPayTab;
	private ViewPager contentPager;
	
	/**
	 * 游戏消费记录listview数据集合
	 */
	private List<PayRecardResult> gameRecords = new ArrayList<PayRecardResult>();
	/**
	 * 孔币购买记录listview数据集合
	 */
	private List<KPCoinBean> coinRecords = new ArrayList<KPCoinBean>();

	List<View> pageViews = new ArrayList<View>();

	/**
	 * Decides which loader reloadCurrentTab calls; only the two tab clicks change it.
	 */
	private boolean gameTabSelected = true;

	private TextView usernameText;
	private TextView gameNameText;
	private TextView usernameDescText;
	/**
	 * 游戏消费记录回调
	 */
	private com.zalrezo.pay.callback2.PayRecordCallback gameRecordCallback;
	/**
	 * 孔币购买记录回调
	 */
	private PayRecordCallback coinRecordCallback;
	/**
	 * 查询时间范围的天数
	 */
	private int days;

	public PayRecordPage(Context context)
	{
		super(context);
	}

	/**
	 * 初始化界面监听
	 */
	private void initListener(){
        returnButton.setOnClickListener(this);

        gameOneDayTag.setOnClickListener(this);
        gameOneWeekTag.setOnClickListener(this);
        gameOneMonthTag.setOnClickListener(this);
        
        coinOneDayTag.setOnClickListener(this);
        coinOneWeekTag.setOnClickListener(this);
        coinOneMonthTag.setOnClickListener(this);
        
        gameConsumeTab.setOnClickListener(this);
        coinPayTab.setOnClickListener(this);
    }
	@Override
	public View getContentView()
	{
		// Returns the pager, not the inflated root, as the content view reported to StateDialog.
		return contentPager;
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		DialogManager.getInstance().closePayRecardDialog();
	}

	@Override
	public void onClick(View v)
	{
		
		int id = v.getId();
		if (id == returnButton.getId())
		{
			DialogManager.getInstance().closePayRecardDialog();
		}
		else if (id == gameOneDayTag.getId())
		{
		    // Day, week and month tags map to 7, 30 and 90 days. The coin page is inflated from
		    // the same layout, so its tags carry these same ids and their clicks land here too;
		    // reloadCurrentTab then loads whichever tab is selected.
		    days = 7;
		    reloadCurrentTab();
		}
		else if (id == gameOneWeekTag.getId())
		{
            days = 30;
            reloadCurrentTab();
		}
		else if (id == gameOneMonthTag.getId())
		{
            days = 90;
            reloadCurrentTab();
		}
		else if (id == gameConsumeTab.getId())
		{
			// Switching tabs always resets the range to 7 days and re-checks the first tag of that
			// page, so a range picked on the other tab is not carried over.
			gameTabSelected = true;
			contentPager.setCurrentItem(0);
			days = 7;
			gameTagGroup.check(gameOneDayTag.getId());
            gameConsumeTab.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
			coinPayTab.setBackground(null);
			reloadCurrentTab();
		}
		else if (id == coinPayTab.getId())
		{
			gameTabSelected = false;
			contentPager.setCurrentItem(1);
			days = 7;
			coinTagGroup.check(coinOneDayTag.getId());
			gameConsumeTab.setBackground(null);
			coinPayTab.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
			reloadCurrentTab();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		contentView=ReflectResource.getInstance(mContext).getLayoutView("kp_pay_record_layout");
		// Order matters: views must be bound before listeners are set, and callbacks must exist
		// before the first load passes gameRecordCallback to the request.
		setContentView(contentView);
		bindViews();
		initListener();
		createCallbacks();
		setupAdapters();
        // The first load uses days = 7, which bindViews sets.
        loadGameRecords();
	}

	/**
	 * 创建适配器
	 */
	private void setupAdapters(){
		// 消费记录适配器 
		gameRecordAdapter = new PayRecordAdapter(mContext, gameRecords);
        gameRecordList.setAdapter(gameRecordAdapter);
        // 孔币购买适配器
        coinRecordAdapter = new KPCoinRecordAdapter(mContext, coinRecords);
        coinRecordList.setAdapter(coinRecordAdapter);
        // 页面集合
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        ViewPagerAdapter2 cpAdapter = new ViewPagerAdapter2(pageViews);
        contentPager.setAdapter(cpAdapter);
	}
	
	/**
	 * 创建回调对象
	 */
	private void createCallbacks()
	{
		// 获取消费记录
		gameRecordCallback = new com.zalrezo.pay.callback2.PayRecordCallback(this.mContext)
        {
            @Override
            public void onRecordSuccess(PayRecardResultWrapper result)
            {
                // The field is replaced with the reply's list and pushed to the adapter with
                // setItems; the adapter is only created here if setupAdapters has not run. An
                // empty list calls onLoadEmpty and then still calls onLoadSuccess.
                gameRecords = result.getRdata();
                if(gameRecordAdapter == null){
                    // 装载消费记录
                    gameRecordAdapter = new PayRecordAdapter(PayRecordPage.this.mContext, gameRecords);
                    gameRecordList.setAdapter(gameRecordAdapter);
                }else{
                    gameRecordAdapter.setItems(gameRecords);
                }

                if (gameRecords.isEmpty())
                {
                	onLoadEmpty();
				}
                onLoadSuccess();
            }

            @Override
            public void onRecordFailure()
            {
                onLoadFailed();
            }
        };
        
        // 孔币购买记录
        coinRecordCallback = new PayRecordCallback()
		{
			
			@Override
			public void onSuccess(KPCoinRecordBean recordBean)
			{
				// Same handling as for game records: replace the field, update the adapter, flag
				// an empty result, then end loading.
				coinRecords = recordBean.getList();
				if(coinRecordAdapter == null){
					// 装载孔币购买记录
					coinRecordAdapter = new KPCoinRecordAdapter(mContext, coinRecords);
					coinRecordList.setAdapter(gameRecordAdapter);
				}else{
					coinRecordAdapter.setItems(coinRecords);
				}
				
				if (coinRecords.isEmpty())
				{
					onLoadEmpty();
				}
				onLoadSuccess();
			}
			
			@Override
			public void onFailure()
			{
				// Unlike the game failure path, this one also shows a toast before setting the
				// failed state.
				ToastUtil.showToast("数据加载失败", mContext);
				onLoadFailed();
			}
		};
	}

	/** 
	 * bindViews(view绑定)
	 */
	private void bindViews(){
		contentPager = (ViewPager)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_record_content_vp");

		// Both pages come from the same layout, so their widgets are found by the same names
		// within each page view.
		firstPage = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_record_vp_item_layout");
		secondPage = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_record_vp_item_layout");
		
		// 返回button
		returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");

		// 用户名字
		usernameDescText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_username_description_tv");
		usernameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_username_tv");
		// 游戏名称
		gameNameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_gamename_tv");
		
		coinPayTab = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_coin_pay");
		gameConsumeTab = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_game_consume");

        // 游戏消费记录
		gameTagGroup = (RadioGroup) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_tag_group");
        gameOneDayTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(firstPage, "beltato_one_day_tag");
        gameOneWeekTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(firstPage, "beltato_one_week_tag");
        gameOneMonthTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(firstPage, "beltato_one_month_tag");
        gameTagGroup = (RadioGroup) ReflectResource.getInstance(mContext).getWidgetView(firstPage, "beltato_tag_group");
        gameRecordList = (ListView) ReflectResource.getInstance(mContext).getWidgetView(firstPage, "beltato_recard_list_lv");

        // 孔币购买记录
        coinOneDayTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(secondPage, "beltato_one_day_tag");
        coinOneWeekTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(secondPage, "beltato_one_week_tag");
        coinOneMonthTag = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(secondPage, "beltato_one_month_tag");
        coinTagGroup = (RadioGroup) ReflectResource.getInstance(mContext).getWidgetView(secondPage, "beltato_tag_group");
        coinRecordList = (ListView) ReflectResource.getInstance(mContext).getWidgetView(secondPage, "beltato_recard_list_lv");
        
        // Both range groups start on their first tag, which matches the initial days = 7 set
        // below.
        gameTagGroup.check(gameOneDayTag.getId());
        coinTagGroup.check(coinOneDayTag.getId());
        // Phone logins show the phone number with the phone label; other logins show the account
        // name with the account label.
        if (UserUtil.getLoginResult().isTelLogin()) {
            usernameDescText.setText(ReflectResource
                    .getInstance(mContext).getString("beltato_login_loading_tel"));
            usernameText.setText(UserUtil.getLoginResult().getTele());
        } else {
            usernameDescText.setText(ReflectResource
                    .getInstance(mContext).getString("beltato_login_loading_count"));
            usernameText.setText(UserUtil.getLoginResult().getUcusername());
        }
        gameNameText.setText(PayConstants.GAME_NAME);

        days = 7;
        gameConsumeTab.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_tab_press"));
        coinPayTab.setBackground(null);
    }

	/**
	 * 重新加载(刷新)当前页面数据
	 */
	private void reloadCurrentTab() {
		if(gameTabSelected){
			loadGameRecords();
		}else{
			loadCoinRecords();
		}
	}

	/**
	 * 刷新用户信息界面
	 */
	public void refreshUserInfo() {
	    // Repeats the labels set in bindViews, reading the current login result again.
	    if (UserUtil.getLoginResult().isTelLogin()) {
	        usernameDescText.setText(ReflectResource
	            .getInstance(mContext).getString("beltato_login_loading_tel"));
	        usernameText.setText(UserUtil.getLoginResult().getTele());
	    } else {
	        usernameDescText.setText(ReflectResource
	            .getInstance(mContext).getString("beltato_login_loading_count"));
	        usernameText.setText(UserUtil.getLoginResult().getUcusername());
	    }
	    gameNameText.setText(PayConstants.GAME_NAME);
	}

	/**
     * 加载孔币购买记录
     */
    public void loadCoinRecords() {
    	this.onLoadStart();
        Date currDate = new Date();// 当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 设置要获取到哪一天
        Calendar cal = Calendar.getInstance();
        cal.setTime(currDate);
        // The start is days calendar days before now, down to the second: with days = 30 the range
        // runs from 30 days ago at the current time up to now, and both ends are formatted as
        // yyyy-MM-dd HH:mm:ss strings.
        cal.add(Calendar.DATE, -days);
        Date date = cal.getTime();
        // 开始
        String start = sdf.format(date);
        // 结束
        String end = sdf.format(currDate);
        PayManager.getInstance().startRechargeTask(mContext,coinRecordCallback,start,end,1,10000);
    }
    
	/**
	 * 加载游戏消费记录
	 */
	public void loadGameRecords()
	{
		// Forces the pager onto the game page before loading. Unlike loadCoinRecords, the day
		// count is sent as it is instead of being turned into a date range.
		contentPager.setCurrentItem(0);
		this.onLoadStart();
		PayApi.getOrderList(mContext, gameRecordCallback, 1, 10000, days);
	}
	
	// 可见性变化时不做处理
	public void onVisibilityChanged(boolean visibility)
	{
	}

}
