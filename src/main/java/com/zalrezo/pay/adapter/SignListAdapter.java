/*
 * Renders daily sign-in rewards as list rows, each with a day label, a points value and a bag icon
 * that is grey once the day is complete and yellow before that. On every bind the adapter finds
 * the last completed day that comes right before an uncompleted one, and gives that row a
 * highlight background and a today marker. Rows at odd positions get a shaded background.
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

public class SignListAdapter extends
		BaseAdapter {

	private Context context;
	List<UserSignInfoBean> signList;

	public SignListAdapter(Context context, List<UserSignInfoBean> signList) {

		this.context = context;

		this.signList = signList;
	}

	/**
	 * Scans adjacent pairs and returns the first index whose item is complete while the next is
	 * not, else -1; lists of size 0 or 1 return -1 at once. Example: flags 1,0,1,0 give 0, and
	 * flags 0,1,1 give -1.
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
		// A null list is treated as empty.
		if(signList!=null){
			return signList.size();
		}else{
			return 0;
		}

	}

	@Override
	public Object getItem(int position) {
		// Only a null list is guarded here; an out-of-range position on a list still throws.
		if(signList!=null){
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

		SignListHolder holder;

		if (rowView == null) {
			rowView = ReflectResource.getInstance(context).getLayoutView(
					"kp_sign_in_item_layout");
			holder = new SignListHolder();

			holder.dayText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_date_tv");
			holder.signedIcon = (ImageView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_in_iv");
			holder.creditText = (TextView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_credit_tv");
			holder.bagIcon = (ImageView) ReflectResource.getInstance(context)
					.getWidgetView(rowView, "kp_sign_iv");
			holder.itemLayout = (LinearLayout) ReflectResource.getInstance(
					context).getWidgetView(rowView, "kp_sign_item_ly");

			rowView.setTag(holder);
		} else {
			holder = (SignListHolder) rowView.getTag();
		}

		UserSignInfoBean signResult = signList.get(position);

		// Only the final row carries a plus sign after the day number; with completeDay 6 the
		// label becomes "第7+天".
		if (position + 1 == signList.size()) {
			holder.dayText
					.setText("第" + (signResult.getCompleteDay() + 1) + "+天");
		} else {
			holder.dayText
					.setText("第" + (signResult.getCompleteDay() + 1) + "天");
		}

		// For an integral value of 5 the text reads "+5积分".
		holder.creditText.setText("+" + signResult.getIntegral() + "积分");

		// Evaluated for every row, so one bind walks the full list.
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

		// Opaque ARGB shade, set only for odd positions.
		if ((position % 2) != 0) {
			holder.itemLayout.setBackgroundColor(0xffe3ecf3);
		}

		// Runs after the completion branch, so the highlighted row's bag turns yellow even though
		// the day is complete, and the signed icon background switches to the today image.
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

	class SignListHolder {

		public TextView dayText;

		public ImageView bagIcon;

		public TextView creditText;

		public ImageView signedIcon;

		public LinearLayout itemLayout;
	}

}
