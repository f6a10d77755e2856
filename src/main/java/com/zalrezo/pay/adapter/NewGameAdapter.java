/*
 * Shows new games as rows with icon, name, size and a download button. getView inflates or reuses
 * a row; ViewHolder.bindViews looks up its widgets once, and ViewHolder.bind fills them from the
 * game at that position. The download URL rides on the button's tag, and a click records the act
 * and hands the URL to FlbJumpManager.downloadApk.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.NewGameInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserStatsParams;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NewGameAdapter extends BaseAdapter {
	/**
	 * Shared across calls and reset by each getView; the inner ViewHolder reads the adapter's
	 * context.
	 */
	ViewHolder holder;
	private List<NewGameInfo> games;

	private Context context;

	public NewGameAdapter(List<NewGameInfo> gameList, Context context) {
		this.games = gameList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return games.size();
	}

	@Override
	public Object getItem(int arg0) {
		return games.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ReflectResource.getInstance(context).getLayoutView("kp_item_home_game");
			holder = new ViewHolder();
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NewGameInfo newGameInfo = games.get(position);
		holder.bind(newGameInfo);
		return convertView;
	}

	class ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView size;
		public View download;

		public void bindViews(View root) {
			icon = (ImageView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_iv_newgame_icon1");
			title = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_iv_newgame_title1");
			size = (TextView) ReflectResource.getInstance(context).getWidgetView(root, "beltato_btn_newgame_size1");
			download = ReflectResource.getInstance(context).getWidgetView(root, "beltato_btn_newgame_down1");
		}

		public void bind(final NewGameInfo game) {

			// Appending "" turns a null icon or name into the text "null" rather than throwing.
			ImageLoader.getInstance().displayImage(game.getGameico() + "", icon, ImageLoaderOptions.getAccountImageOptions(context));
			title.setText(game.getGamename() + "");

			try {
				// Portrait screens hide the size. Other screens show it divided by 1024 with one
				// decimal, so "20480" gives "20.0 MB".
				if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_PORT) {
					size.setVisibility(View.GONE);
				}

				else {
					float sizeMB = (float) (Double.parseDouble(game.getGamesize()) / 1024);

					size.setText(String.format("%.1f MB", sizeMB));
					size.setVisibility(View.VISIBLE);
				}

			} catch (Exception e) {
				// A size that is null or not a number lands here and hides the size view instead
				// of failing the whole row.
				e.printStackTrace();
				size.setVisibility(View.GONE);
			}

			// The URL is kept on the view tag, so the click reads it back from the clicked view.
			download.setTag((game.getGameurl() + ""));
			download.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.HOME_GAME_DOWNLOAD);
					String downloadUrl = (arg0.getTag() + "");
					FlbJumpManager.downloadApk(context, downloadUrl, null, false, new FlbJumpManager.DownloadCallback() {
					});
				}
			});

		}
	}

}
