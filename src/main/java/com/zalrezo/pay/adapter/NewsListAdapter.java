/*
 * Lists game messages, each with a title, a formatted time and a read or unread icon. A tap marks
 * the message read in the local store for the logged-in user and sends a count-change broadcast if
 * it was unread. It then refreshes the list and opens the message URL in a web dialog. A long
 * press asks for confirmation in a float dialog and, on confirm, hides the message in the store
 * and drops it from the list. Both handlers return early when there is no login result.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.dialog2.NewsFloatDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.GameMsgInfo;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsListAdapter extends BaseListAdapter<GameMsgInfo> {

	/**
	 * Parses a fourteen-digit year-to-second time string, which outputFormat then renders at
	 * minute precision with separators.
	 */
	SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public NewsListAdapter(Context context, List<GameMsgInfo> items) {
		super(context);

		this.items = items;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		NewsItemHolder holder;

		if (rowView == null) {
			rowView = ReflectResource.getInstance(context).getLayoutView("kp_item_news");
			holder = new NewsItemHolder();

			holder.iconView = (ImageView) ReflectResource.getInstance(context).getWidgetView(rowView, "kp_privilege_img1");
			holder.titleView = (TextView) ReflectResource.getInstance(context).getWidgetView(rowView, "kp_privilege_h1");
			holder.dateView = (TextView) ReflectResource.getInstance(context).getWidgetView(rowView, "kp_privilege_date");

			rowView.setTag(holder);
		} else {
			holder = (NewsItemHolder) rowView.getTag();
		}

		GameMsgInfo info = items.get(position);

		holder.titleView.setText(info.getGameMsg().getMtitle());

		// If the time does not parse, the raw string is shown unchanged rather than leaving the
		// date empty.
		try {
			Date myDate = inputFormat.parse(info.getGameMsg().getMtime());

			holder.dateView.setText(outputFormat.format(myDate));
		} catch (ParseException e) {
			holder.dateView.setText(info.getGameMsg().getMtime());
		}

		// Only an isRead value of 1 counts as read; any other value gets the closed icon.
		if (info.getIsRead() == 1) {
			holder.iconView.setBackground(ReflectResource.getInstance(context).getDrawable("kp_file_open"));
		} else {
			holder.iconView.setBackground(ReflectResource.getInstance(context).getDrawable("kp_file_close"));
		}

		holder.position = position;

		// Listeners are set again on each bind; they read the position from the tag, so one shared
		// instance serves every row.
		rowView.setOnClickListener(clickListener);
		rowView.setOnLongClickListener(longClickListener);

		return rowView;
	}

	public static class NewsItemHolder {

		ImageView iconView;

		TextView titleView;

		TextView dateView;

		int position;
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View view) {

			final int position = ((NewsItemHolder) view.getTag()).position;

			if (UserUtil.getLoginResult() == null) {
				return;
			}
			
			final GameMsgInfo info = items.get(position);

			GameMsgDao dao = new GameMsgDao(context);

			// The read state is stored under the user's openid and the message id.
			dao.markAsRead(UserUtil.getLoginResult().getOpenid(), info
							.getGameMsg().getMid());

			// The broadcast is sent only the first time a message is read, so reopening a read
			// message leaves the count alone.
			if (info.getIsRead() != 1) {
				PushMsgService.sendCountChangeBroadcast(context);
			}

			// Updates the in-memory item as well, so the refresh below shows the open icon without
			// reloading.
			info.setIsRead(1);

			NewsListAdapter.this.notifyDataSetChanged();

			DialogManager.getInstance().showAdvertWebDialog(context,
					info.getGameMsg().getUrl(), info.getGameMsg().getMtitle());
		}
	};

	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		public boolean onLongClick(View view) {
			final int position = ((NewsItemHolder) view.getTag()).position;

			if (UserUtil.getLoginResult() == null) {
				// Returns true even without a login, so the long press is consumed.
				return true;
			}

			final GameMsgInfo info = items.get(position);
			
			NewsFloatDialog  dialog = new NewsFloatDialog(context);
			dialog.setResultListener(new NewsFloatDialog.ResultListener() {
				
				@Override
				public void onResult(boolean confirm) {
					
			        if(confirm){
						
						GameMsgDao dao = GameMsgDao.getInstance(context);
						
						dao.hideMessage(UserUtil.getLoginResult().getOpenid(), info.getGameMsg().getMid());
						
						// Removes by object rather than by index, so the captured message is the
						// one dropped even if positions shifted while the dialog was open.
						items.remove(info);
						
						notifyDataSetChanged();
					}
				}
			});
			
			dialog.customShow();

			// Consuming the long press keeps the click handler from also firing.
			return true;
		}
	};

	@Override
	public void notifyDataSetChanged() {

		super.notifyDataSetChanged();
	}

}
