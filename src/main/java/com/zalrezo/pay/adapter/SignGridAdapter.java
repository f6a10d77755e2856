/*
 * Renders daily sign-in rewards in a grid, one cell per day, with a day label, a points value and
 * a grey or yellow bag icon depending on completion. Each bind scans the whole list for the last
 * completed day that is directly followed by an uncompleted one, and that cell gets a highlight
 * colour and a today marker. Odd positions get a shaded background.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.model.response.UCSignInfoResult.UserSignInfoBean;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.List;

public class SignGridAdapter extends
		BaseAdapter {

	private Context context;
	List<UserSignInfoBean> signList;

	public SignGridAdapter(Context context, List<UserSignInfoBean> signList) {

		this.context = context;

		this.signList = signList;
	}

	/**
	 * Returns the first index i whose item is complete while item i+1 is not, or -1 when there are
	 * fewer than two items or no such boundary. Example: flags 1,1,0,0 give 1, flags 1,1,1 give -1
	 * and flags 0,0 give -1.
	 */
	private int findCurrentSignIndex() {
		int index = -1;

		if (this.signList.size() > 1) {
			for (int i = 0; i < this.signList.size() - 1; i++) {
				if (this.signList.get(i).getComplete() == 1
						&& this.signList.get(i + 1).getComplete() == 0) {
					index = i;
					break;
				}
			}
		}

		return index;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows no cells.
		if(signList!=null){
			return signList.size();
		}else{
			return 0;
		}

	}

	@Override
	public Object getItem(int position) {
		// An empty or null list yields null, but an out-of-range position on a non-empty list
		// still throws.
		if(signList!=null&&signList.size()>0){
			return signList.get(position);
		}else{
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		SignGridHolder holder;

		if (rowView == null) {
			rowView = ReflectResource.getInstance(context).getLayoutView(
					"kp_sign_grid_item");
			holder = new SignGridHolder();

			holder.dayText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_data_tv");
			holder.bagIcon = (ImageView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_data_iv");
			holder.valueText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_value_tv");
			holder.signedIcon = (ImageView) ReflectResource.getInstance(
					context).getWidgetView(rowView, "kp_is_sign_iv");
			holder.itemLayout = (LinearLayout) ReflectResource.getInstance(
					context).getWidgetView(rowView, "kp_sign_item_ly");

			rowView.setTag(holder);
		} else {
			holder = (SignGridHolder) rowView.getTag();
		}

		UserSignInfoBean signResult = signList.get(position);

		// The last cell's label gets a plus sign; for completeDay 6 it reads "第7+天", while other
		// cells read "第N天" with N equal to completeDay plus 1.
		if (position + 1 == signList.size()) {
			holder.dayText
					.setText("第" + (signResult.getCompleteDay() + 1) + "+天");
		} else {
			holder.dayText
					.setText("第" + (signResult.getCompleteDay() + 1) + "天");
		}

		// The points text is a plus sign, the integral value and a suffix, so a value of 10 gives
		// "+10积分".
		holder.valueText.setText("+" + signResult.getIntegral() + "积分");

		// Recomputed for every cell, so each bind costs one pass over the list.
		int index = findCurrentSignIndex();

		if (signResult.getComplete() == 1) {
			holder.signedIcon.setVisibility(View.VISIBLE);
			holder.bagIcon.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_sign_icon_bag_grey"));
		} else {
			holder.signedIcon.setVisibility(View.GONE);
			holder.bagIcon.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_sign_icon_bag_yellow"));
		}

		// Opaque ARGB colour, set here only for odd positions.
		if ((position % 2) != 0) {
			holder.itemLayout.setBackgroundColor(0xffe3ecf3);
		}

		// Applied after the completion branch, so the highlighted cell shows the yellow bag even
		// though it is complete, and its signed icon background becomes the today image.
		if (position == index) {
			// Highlight the most recently signed day
			holder.itemLayout.setBackgroundColor(0xffafdfe6);
			holder.bagIcon.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_sign_icon_bag_yellow"));
			holder.signedIcon.setBackground(ReflectResource.getInstance(context)
					.getDrawable("kp_sign_text_today_icon"));
		}

		return rowView;
	}

	class SignGridHolder {

		public TextView dayText;

		public ImageView bagIcon;

		public TextView valueText;

		public ImageView signedIcon;

		public LinearLayout itemLayout;
	}

}
