/*
 * Turns a list of activity records into rows of the activity-center layout. On first use getView
 * inflates the layout through ReflectResource and caches the looked-up widgets in a ViewHolder
 * stored as the row's tag. On each call it fills image, VIP badge, title, remark and time range
 * from the record at that position. The list is the caller's own, kept by reference.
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

public class ActivityCenterAdapter extends BaseAdapter {
	private ArrayList<ActivityInfo> activities;

	private Context context;

	public ActivityCenterAdapter(ArrayList<ActivityInfo> activityList, Context context) {
		this.activities = activityList;
		this.context = context;
	}

	/**
	 * Equality check over the array's elements; a null array throws NullPointerException.
	 */
	public boolean containsString(String[] array, String elementToCheck) {
		return Arrays.asList(array).contains(elementToCheck);
	}

	@Override
	public int getCount() {
		return activities.size();
	}

	@Override
	public Object getItem(int arg0) {
		return activities.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The row id is simply its position.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (null == convertView) {
			convertView = ReflectResource.getInstance(context).getLayoutView("kp_activity_center_item_layout");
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

		// The loader fetches the record's image and sets it into holder.image itself, using the
		// activity options from ImageLoaderOptions.
		ImageLoader.getInstance().displayImage(actInfo.getSDKImageStr(), holder.image, ImageLoaderOptions.getActOptions(context));
		// The badge shows only when the comma-separated grade list lacks a "0": "1,3" shows it,
		// while "0,2" or a null grade hides it.
		if (actInfo.getVIPGrade() == null) {//做空判断
			holder.vipIcon.setVisibility(View.GONE);
		} else {
			String vipGrade = actInfo.getVIPGrade();
			if (containsString(vipGrade.split(","), "0")) {
				holder.vipIcon.setVisibility(View.GONE);
			} else {
				holder.vipIcon.setVisibility(View.VISIBLE);
			}
		}
		holder.title.setText(actInfo.getTitle());
		holder.content.setText(actInfo.getRemark());
		// Joins the two formatted times with "~", as in begin~end.
		holder.time.setText(ObjectUtil.GetTime(actInfo.getBeginTime()) + "~" + ObjectUtil.GetTime(actInfo.getEndTime()));
		return convertView;
	}

	/**
	 * Holds a row's widgets so that recycled rows skip the lookups by name.
	 */
	class ViewHolder {
		public ImageView image;
		public ImageView vipIcon;
		public TextView title;
		public TextView content;
		public TextView time;
	}
}
