/*
 * Shows help entries as an accordion list in which tapping a row opens or closes its content
 * panel. A map of open flags, one per position, is rebuilt with every row closed whenever the
 * adapter is constructed or notified of a data change. getView paints each row from that map. The
 * click handler flips the flag and repaints the tapped row in place, without a full refresh.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.model.response.UserHelpResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpListAdapter extends BaseListAdapter<UserHelpResult> implements View.OnClickListener {

	/**
	 * Open flag for each item index, filled with false for every index by initCheckStates;
	 * getView, onClick and updateItemState unbox these values, so each bound position needs an
	 * entry.
	 */
	private Map<Integer, Boolean> checkedStates;

	public HelpListAdapter(Context context, List<UserHelpResult> items) {
		super(context);
		this.items = items;
		// Must run after items is assigned, because the map is sized from the list.
		initCheckStates();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		HelpItemHolder holder;

		if (rowView == null) {
			rowView = ReflectResource.getInstance(context).getLayoutView("kp_pay_help_item_layout");
			holder = new HelpItemHolder();

			LinearLayout closeLayout = (LinearLayout) ReflectResource.getInstance(context).getWidgetView(rowView, "beltato_help_close_layout");
			holder.openLayout = (LinearLayout) ReflectResource.getInstance(context).getWidgetView(rowView, "beltato_help_open_layout");
			holder.contentView = (TextView) ReflectResource.getInstance(context).getWidgetView(rowView, "beltato_help_content_tv");
			holder.titleView = (TextView) ReflectResource.getInstance(context).getWidgetView(rowView, "beltato_help_title_tv");
			holder.iconView = (TextView) ReflectResource.getInstance(context).getWidgetView(rowView, "beltato_help_icon_tv");

			rowView.setTag(holder);
			// The adapter itself handles taps; the listener is attached only when a row is first
			// inflated, and recycled rows keep it.
			rowView.setOnClickListener(this);
		} else {
			holder = (HelpItemHolder) rowView.getTag();
		}

		// Refreshed on each bind because a recycled row may now show a different position than the
		// one it was created for.
		holder.position = position;

		UserHelpResult userHelpResult = items.get(position);

		holder.titleView.setText(userHelpResult.getTitle());
		holder.contentView.setText(userHelpResult.getContent());

		// Open rows show the content panel, the up icon and the close title colour; closed rows
		// get the reverse.
		if (checkedStates.get(position)) {
			holder.openLayout.setVisibility(View.VISIBLE);
			holder.iconView.setBackgroundDrawable(ReflectResource.getInstance(context).getDrawable("kp_pay_icon_up"));
			holder.titleView.setTextColor(ReflectResource.getInstance(context).getColor("kp_pay_msg_close"));
		} else {
			holder.openLayout.setVisibility(View.GONE);
			holder.iconView.setBackgroundDrawable(ReflectResource.getInstance(context).getDrawable("kp_pay_icon_down"));
			holder.titleView.setTextColor(ReflectResource.getInstance(context).getColor("kp_pay_msg_open"));
		}

		return rowView;
	}

	/**
	 * Widget cache kept in the row tag; position links a tap back to the item currently bound to
	 * that row.
	 */
	public static class HelpItemHolder {

		TextView titleView;

		TextView contentView;

		TextView iconView;

		LinearLayout openLayout;
		int position;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();

		// Every data change collapses all rows, since the flag map is rebuilt after the parent
		// notification.
		initCheckStates();
	}

	@Override
	public void onClick(View v) {

		// The tag is the holder set in getView, so its position is the one from the last bind.
		HelpItemHolder holder = (HelpItemHolder) v.getTag();

		int position = holder.position;

		// Example: a closed row at position 2 is made visible, gets the up icon and has its flag
		// stored as true; the title colour then follows in updateItemState.
		if (checkedStates.get(position)) {
			holder.openLayout.setVisibility(View.GONE);
			holder.iconView.setBackgroundDrawable(ReflectResource.getInstance(context).getDrawable("kp_pay_icon_down"));

			checkedStates.put(position, false);
		} else {
			holder.openLayout.setVisibility(View.VISIBLE);
			holder.iconView.setBackgroundDrawable(ReflectResource.getInstance(context).getDrawable("kp_pay_icon_up"));

			checkedStates.put(position, true);
		}

		updateItemState(holder);
	}

	/**
	 * Sets only the title colour from the stored flag, using the same colours getView picks for
	 * that state.
	 */
	public void updateItemState(HelpItemHolder holder) {

		int position = holder.position;

		if (checkedStates.get(position)) {
			holder.titleView.setTextColor(ReflectResource.getInstance(context).getColor("kp_pay_msg_close"));

		} else {
			holder.titleView.setTextColor(ReflectResource.getInstance(context).getColor("kp_pay_msg_open"));
		}
	}

	public void initCheckStates() {
		checkedStates = new HashMap<Integer, Boolean>();

		for (int i = 0; i < items.size(); i++) {
			checkedStates.put(i, false);
		}
	}
}
