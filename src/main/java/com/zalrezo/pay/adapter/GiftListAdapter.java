/*
 * Lists gifts as rows showing name, expiry text and image; tapping a row's content area opens the
 * gift detail dialog through DialogManager. Rows reuse a cached ViewHolder kept in the view tag,
 * and setGifts swaps the backing list and redraws.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GiftListAdapter extends BaseAdapter {
	ArrayList<GiftInfo> gifts;

	private Context context;

	public GiftListAdapter(ArrayList<GiftInfo> gifts, Context context) {
		this.gifts = gifts;
		this.context = context;
	}

	@Override
	public int getCount() {
		return gifts.size();

	}

	@Override
	public Object getItem(int arg0) {
		return gifts.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, whatever its position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = ReflectResource.getInstance(context).getLayoutView("kp_gifts_packages_item_layout");
			holder = new ViewHolder();
			holder.getLabel = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_bag_get_tv");
			holder.image = (ImageView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_bag_img_iv");
			holder.timeLabel = (TextView) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_bag_time_tv");
			holder.layout = (LinearLayout) ReflectResource.getInstance(context).getWidgetView(convertView, "kp_gift_content_ly");
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final GiftInfo gift = gifts.get(position);
		// A null entry leaves the recycled row's earlier texts and image in place.
		if (gift != null) {
			holder.getLabel.setText(gift.getGiftName());
			// The label puts "有效期至:" before the end time and shows getEndTime as returned.
			holder.timeLabel.setText("有效期至:" + gift.getEndTime());
			ImageLoader.getInstance().displayImage(gift.getImageStr(), holder.image, ImageLoaderOptions.getListOptions(context));

		}
		
		// The listener is set again on every bind so it captures the gift at this position, not
		// the one from the row's earlier use.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				DialogManager.getInstance().showGetGiftDetailsDialog(context, gift, false);
			}
		});

		return convertView;
	}

	/**
	 * Replaces the list reference and notifies, so the visible rows rebind from the new list.
	 */
	public void setGifts(ArrayList<GiftInfo> gifts) {
		this.gifts = gifts;
		notifyDataSetChanged();
	}

	class ViewHolder {
		public ImageView image;
		public TextView getLabel;
		public TextView timeLabel;
		public LinearLayout layout;
	}

}
