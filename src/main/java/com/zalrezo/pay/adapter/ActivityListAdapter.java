/*
 * Builds home-page activity rows from a list of activity records, each showing image, VIP badge,
 * title, remark and a begin~end time. Rows are inflated once from the home layout through
 * ReflectResource, with their widgets cached in a ViewHolder set as the tag. Every getView call
 * rebinds the record at that position. The caller's list is held by reference.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.model.kpresponse.ActivityInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.ObjectUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivityListAdapter extends BaseAdapter {
	private ArrayList<ActivityInfo> activities;

	private Context context;

	public ActivityListAdapter(ArrayList<ActivityInfo> activityList, Context context) {
		this.activities = activityList;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Throws NullPointerException if the adapter was built with a null list.
		return activities.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activities.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Compares with equals over the array's elements; used on the split VIP grade string.
	 */
	public boolean containsString(String[] array, String elementToCheck) {
		return Arrays.asList(array).contains(elementToCheck);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (null == convertView) {
			convertView = ReflectResource.getInstance(context).getLayoutView("kp_home_act_item");
			holder = new ViewHolder();

			holder.image = (ImageView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_activity_img_iv");
			holder.vipIcon = (ImageView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_is_vip_activity_iv");
			holder.title = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_activity_title_tv");
			holder.content = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_activity_content_tv");
			holder.time = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_activity_time_tv");
			LinearLayout activityLayout = (LinearLayout)ReflectResource.getInstance(context).getWidgetView(convertView, "kp_activity_ly");
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ActivityInfo actInfo = activities.get(position);

		// ImageLoader fills holder.image from the record's image string with the activity options.
		ImageLoader.getInstance().displayImage(actInfo.getSDKImageStr(), holder.image, ImageLoaderOptions.getActOptions(context));
		if (actInfo.getVIPGrade() == null) {//做空判断
			holder.vipIcon.setVisibility(View.GONE);
		} else {
			String vipGrade = actInfo.getVIPGrade();
			// Any "0" among the comma-separated grades hides the badge: "0" or "2,0" hides it, and
			// "3" shows it. A null grade also hides it.
			if (containsString(vipGrade.split(","), "0")) {
				holder.vipIcon.setVisibility(View.GONE);
			} else{
				holder.vipIcon.setVisibility(View.VISIBLE);
			}
		}
		holder.title.setText(actInfo.getTitle());
		holder.content.setText(actInfo.getRemark());
		// Both times pass through ObjectUtil.GetTime and are joined by "~".
		holder.time.setText(ObjectUtil.GetTime(actInfo.getBeginTime()) + "~" + ObjectUtil.GetTime(actInfo.getEndTime()));
		return convertView;
	}

	/**
	 * One row's widgets, kept as the row's tag to skip lookups on reuse.
	 */
	class ViewHolder {
		public ImageView image;
		public ImageView vipIcon;
		public TextView title;
		public TextView content;
		public TextView time;
	}
}
